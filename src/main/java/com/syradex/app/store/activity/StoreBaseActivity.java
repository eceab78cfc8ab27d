/*
 * Base for store screens: a subclass supplies its layout through getLayoutId, and onCreate sets
 * that layout and binds the views. It also offers a toast for server errors, Gson parsing, and
 * cancelling CallServer requests when the screen is destroyed.
 */
package com.syradex.app.store.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.utils.AppTools;

public abstract class StoreBaseActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId runs during the base onCreate, before the subclass's own onCreate body, so
        // it must not depend on fields set there.
        setContentView(getLayoutId());

        // 注册ButterKnife
        ButterKnife.bind(this);
    }


    //错误提示
    public void handleServerError(int code, String msg) {
        AppTools.toast(msg);
    }

    //处理错误
    public void handleHttpError(int what, Exception exception) {

    }

    //json数据转java类
    public <T> T parseJsontoJava(String json, Class<T> clazz) {
        // A new Gson is made on each call; malformed JSON makes fromJson throw.
        Gson gson = new Gson();
        return gson.fromJson(json, clazz);
    }


    @Override
    protected void onDestroy() {
        // Asks the shared CallServer to cancel all its requests before the activity is torn down.
        CallServer.getRequestInstance().cancelAll();
        super.onDestroy();
    }

    /**
     * Layout布局
     *
     * @return 布局资源id
     */
    public abstract int getLayoutId();
}
