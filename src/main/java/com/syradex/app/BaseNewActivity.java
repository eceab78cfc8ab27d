/*
 * Gives screens a shared shell. onCreate installs a layout with a title bar, a back button and a
 * content frame, then passes the launch Intent to initBundle. It then inflates the subclass layout
 * from layoutId into the frame, binds its views with ButterKnife and hands the inflated view to
 * initView. Subclasses also get callHttp overloads that queue POST requests through CallServer.
 * The view binding is released in onDestroy.
 */
package com.syradex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpFromBoy;
import com.syradex.app.nohttp.SDHttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;

public abstract class BaseNewActivity extends AppCompatActivity {
    private LinearLayout back;
    protected TextView title;
    private FrameLayout fl;
    private RelativeLayout titleRl;
    private Unbinder bind;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_base);
        back = (LinearLayout) findViewById(R.id.view_base_back);
        title = (TextView) findViewById(R.id.view_back_title);
        fl = (FrameLayout) findViewById(R.id.view_base_fl);
        titleRl = (RelativeLayout) findViewById(R.id.view_base_titleRl);
        // initBundle runs before init, so a subclass can read its extras before layoutId and
        // initView are called.
        Intent intent = getIntent();
        if (intent != null) {
            initBundle(intent);
        }
        init();
    }

    private void init() {
        if (!setTitleVisibility()) {
            titleRl.setVisibility(View.GONE);
        }
        // The view is inflated without a parent, so the layout root's own params are dropped; the
        // frame supplies MATCH_PARENT params when it is added.
        View view = LayoutInflater.from(this).inflate(layoutId(), null);
        // The binding targets this activity but looks up ids only inside the inflated view, so
        // annotated fields must refer to the subclass layout, not the shell.
        bind = ButterKnife.bind(this, view);
        fl.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        initView(view);
        // The back click goes through clickBack, which finishes by default; a subclass overrides
        // clickBack to intercept it.
        back.setOnClickListener(v -> clickBack());
    }

    //http请求
    protected <E> void callHttp(String url, int what, HttpFromBoy params, SDHttpListener<E> listener, boolean cancelAble, boolean dialog) {
        // url is appended to the fixed API base address, so callers pass only the path; every
        // request is a POST that yields a String response.
        Request<String> request = NoHttp.createStringRequest("https://shop.example/api/" + url, RequestMethod.POST);
        if (params != null) {
            params.addBody(request);
        }
        // what is the id given back to the listener; cancelAble and dialog are forwarded
        // unchanged, with this activity as the context.
        CallServer.getRequestInstance().add(this, what, request, listener, cancelAble, dialog);
    }

    //http请求
    protected <E> void callHttp(String url, HttpFromBoy params, SDHttpListener<E> listener, boolean cancelAble) {
        // The shorter overloads fix what to 0 and dialog to true; this one lets the caller choose
        // cancelAble, and the others also set it to true.
        callHttp(url, 0, params, listener, cancelAble, true);
    }

    //http请求
    protected <E> void callHttp(String url, HttpFromBoy params, SDHttpListener<E> listener) {
        callHttp(url, 0, params, listener, true, true);
    }

    //http请求
    protected <E> void callHttp(String url, SDHttpListener<E> listener) {
        callHttp(url, 0, null, listener, true, true);
    }

    protected abstract void initView(View view);

    protected abstract int layoutId();

    protected void clickBack() {
        finish();
    }

    //标题栏是否可见
    protected boolean setTitleVisibility() {
        return true;
    }

    protected void initBundle(Intent intent) {

    }

    @Override
    protected void onDestroy() {
        if (bind != null) {
            bind.unbind();
        }
        super.onDestroy();
    }
}
