/*
 * Base activity for the payment screens: each instance is passed to FyActivityManager when created
 * and removed from it by class when destroyed. Creation fails with an exception when the launching
 * intent's action is the empty string. Subclasses share the network check, the check on where a
 * request came from, and the user-cancel flow, which reports to FyPay.fyPayCallBack and then calls
 * FyActivityManager.exitAppaction.
 */
package com.talvatia.mobile.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.talvatia.mobile.FyPay;
import com.talvatia.mobile.bean.OrderBean;
import com.talvatia.mobile.util.DialogUtils;
import com.talvatia.mobile.util.NetworkUtil;

import java.util.HashMap;

/**
 * 基础Activity
 */
public abstract class FyBaseActivity extends Activity {

    /*网页传过来的请求操作*/
    public static final String ACTION_PAY = "com.talvatia.mobile.action_pay";

    /*请求来源Activity的key*/
    protected static final String FROM_ACTIVITY = "from_activity";
    
    /**
     * 存放data数据
     */
    private static HashMap<String, String> dataMap = new HashMap<String, String>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the activity is added to FyActivityManager, so an intent it rejects
        // never gets added. Only an action equal to the empty string is rejected; an intent with
        // no action at all passes.
        checkRequestAction();
        FyActivityManager.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 放弃支付
     */
    public void giveUpPay() {
        DialogUtils.showDialog(this, "放弃支付？", "提示", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int witch) {
                dialog.dismiss();
                // The callback may be cleared, so the cancel code "0001" and the order bundle are
                // sent only when it is set; closing the screens still happens either way.
                if (FyPay.fyPayCallBack != null) {
                    FyPay.fyPayCallBack.onPayComplete("0001", "用户取消支付", OrderBean.getInstance()
                            .getmBundle());
                }
                finish();
                FyActivityManager.exitAppaction();
            }
        });
    }

    /**
     * 检查支付接口回调是否为空
     */
    private void checkCallBackIsNull() {
        // When no payment callback is set, a one-button dialog that the user cannot cancel leads
        // straight to exitAppaction.
        if (FyPay.fyPayCallBack == null) {
            DialogUtils.showDialogOneBtn(this, "操作超时，请重新支付", "提示", false,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            FyActivityManager.exitAppaction();
                        }
                    });
        }
    }

    /**
     * 检查请求过来的Action 不为空字符串
     */
    private void checkRequestAction() {
        if ("".equals(getIntent().getAction())) {
            throw new IllegalArgumentException("illegal request");
        }
    }

    /**
     * 检查Intent是否来自同一个类
     * 
     * @param className
     */
    protected void checkReqIllegal(String className) {
        Bundle bundle = getIntent().getExtras();
        // A request passes only when its extras hold FROM_ACTIVITY with exactly the given class
        // name; missing extras or any other value throws.
        if (bundle == null || !className.equals(bundle.getString(FROM_ACTIVITY))) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The map is static, so values put here are shared by every screen for the life of the
     * process.
     */
    public static void putMap(String key, String value) {
        dataMap.put(key, value);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal goes by class rather than by instance, matching how the activity is looked up
        // there.
        FyActivityManager.removeActivity(this.getClass());
    }

    /**
     * 检查网络连接情况
     * 
     * @return 可用返回 true ,反之
     */
    protected final boolean checkNetwork() {
        // A network type of -1 is taken to mean no connection; the user sees a short toast and the
        // caller gets false.
        if (NetworkUtil.getNetworkType(this) == -1) {
            Toast.makeText(this, "网络不可用，请链接互联网", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
