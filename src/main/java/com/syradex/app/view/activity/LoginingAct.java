/*
 * Shows the logining layout full screen and, when an IM identifier is saved, asks the IM SDK to
 * log in with it automatically. The result only goes to the log; this screen neither waits for it
 * nor moves on by itself.
 */
package com.syradex.app.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.message.AccountUtil;

public class LoginingAct extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logining);
        imAutoLogin();
        changeWindows();
    }
    private void changeWindows() {
        // Full screen is applied only on KitKat and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//全屏
            Window window = getWindow(); window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); }
    }
    /**
     * 使用已保存的IM账号自动登录
     */
    public void imAutoLogin() {
        // With no saved identifier, no login is attempted at all.
        if (!TextUtils.isEmpty(AccountUtil.getImIdentifier())) {
            TIMManager.getInstance().autoLogin(AccountUtil.getImIdentifier(), new TIMCallBack() {
                @Override

                public void onError(int i, String s) {
                    Log.e("autoLogin==", "login failed. code: " + i + " errmsg: " + s);
                }

                @Override

                public void onSuccess() {
                    Log.e("autoLogin==", "login success ");

                }
            });
        }
    }
}
