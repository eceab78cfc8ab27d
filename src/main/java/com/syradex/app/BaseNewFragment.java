/*
 * Fragment counterpart of the activity base. onCreate passes non-null arguments to initBundle.
 * onCreateView inflates layoutId into the container without attaching it, binds ButterKnife to
 * that view and calls initView, and onDestroyView releases the binding. The callHttp overloads
 * build the same POST requests and queue them against the host activity.
 */
package com.syradex.app;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpFromBoy;
import com.syradex.app.nohttp.SDHttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;

public abstract class BaseNewFragment extends Fragment {
    private View mView;
    private Unbinder unbinder;

    protected void initBundle(Bundle bundle) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, mView);
        initView(mView);
        return mView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initBundle is called only when arguments exist, and onCreate runs before onCreateView,
        // so values it stores are ready for initView.
        if (getArguments() != null) {
            initBundle(getArguments());
        }
    }

    protected abstract void initView(View view);

    protected abstract int layoutId();

    //http请求
    protected <E> void callHttp(String url, int what, HttpFromBoy params, SDHttpListener<E> listener, boolean cancelAble, boolean dialog) {
        Request<String> request = NoHttp.createStringRequest("https://shop.example/api/" + url, RequestMethod.POST);
        if (params != null) {
            params.addBody(request);
        }
        // The host activity, not the fragment, is passed as the context for the queued request.
        CallServer.getRequestInstance().add(this.getActivity(), what, request, listener, cancelAble, dialog);
    }

    //http请求
    protected <E> void callHttp(String url, HttpFromBoy params, SDHttpListener<E> listener, boolean cancelAble) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here follows the view's lifetime, since the fragment instance can outlive its
        // view and get a new one from onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
