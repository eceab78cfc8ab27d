/*
 * Hosts the message screen: it inflates the layout, binds four notification-category labels with
 * ButterKnife and embeds a ChatFragment in the fl_conent container. Tapping a category opens
 * MsgActivity with a numeric type and a display title; tapping the service icon opens
 * KefuWebActivity with store extras. The Unbinder taken in onCreateView is released in
 * onDestroyView, so bound fields are valid only between those two callbacks. The inner
 * BridgeWebViewClient subclass sends tel: links to the system dialer and leaves every other URL to
 * its base class.
 */
package com.syradex.app.message;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.view.activity.KefuWebActivity;
import com.syradex.app.view.fragment.ChatFragment;

public class MessageFragment extends Fragment {
    @BindView(R.id.zytz)
    TextView zytz;
    @BindView(R.id.ddtz)
    TextView ddtz;
    @BindView(R.id.qttz)
    TextView qttz;
    @BindView(R.id.dptz)
    TextView dptz;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the view references it set.
     */
    Unbinder unbinder;
    TitleBarLayout titleBarLayout;

    public MessageFragment() {
        // Required empty public constructor
    }

    /**
     * A compile-time constant, so the branch in onCreateView is always taken.
     */
    private static final boolean isKefuEnable = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        // Binding must happen before anything reads the @BindView fields, and it ties them to this
        // particular inflated view.
        unbinder = ButterKnife.bind(this, view);

        if (isKefuEnable) {
            webViewSetting();
        }

        // 加载聊天Fragment
        SharedInfo.getInstance();
        // The child manager nests the chat fragment under this one, so it follows this fragment's
        // lifecycle rather than the activity's.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        ChatFragment chatFragment = new ChatFragment();
        // replace rather than add, so a ChatFragment already sitting in fl_conent is removed
        // instead of being stacked under a new one when the view is recreated.
        transaction.replace(R.id.fl_conent, chatFragment);
        // commit only schedules the transaction; the chat fragment is attached later on the main
        // thread, not before this method returns.
        transaction.commit();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void refresh() {
    }

    /**
     * One handler serves all five bound ids; each case builds a fresh Intent and passes it to
     * ActivityUtils.push with the target class, and the type values 1 to 4 are the ones
     * MsgActivity sends to the server.
     */
    @OnClick({R.id.zytz, R.id.ddtz, R.id.frag_message_serviceIv, R.id.qttz, R.id.dptz})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            // The service icon carries a store id of "0", a fixed store name and isKefu set to
            // false.
            case R.id.frag_message_serviceIv:
                intent = new Intent();
                intent.putExtra("store_id", "0");
                intent.putExtra("store_name", "示例商城");
                intent.putExtra("isKefu", false);
                ActivityUtils.push(getActivity(), KefuWebActivity.class, intent);
                break;
            case R.id.zytz:
                intent = new Intent();
                intent.putExtra("type", 1);
                intent.putExtra("title", "系统通知");
                ActivityUtils.push(getActivity(), MsgActivity.class, intent);
                break;
            case R.id.dptz:
                intent = new Intent();
                intent.putExtra("type", 2);
                intent.putExtra("title", "店铺通知");
                ActivityUtils.push(getActivity(), MsgActivity.class, intent);
                break;
            case R.id.ddtz:
                intent = new Intent();
                intent.putExtra("type", 3);
                intent.putExtra("title", "订单通知");
                ActivityUtils.push(getActivity(), MsgActivity.class, intent);
                break;
            case R.id.qttz:
                intent = new Intent();
                intent.putExtra("type", 4);
                intent.putExtra("title", "其他通知");
                ActivityUtils.push(getActivity(), MsgActivity.class, intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the views are released last; the fragment can outlive its view, so
        // stale references would otherwise be kept.
        unbinder.unbind();
    }

    private void webViewSetting() {

    }

    private void setJsbridge() {

    }

    /**
     * Only one callback is customised; the page start and finish overrides just call through to
     * BridgeWebViewClient.
     */
    class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * The WebResourceRequest overload exists only from Lollipop on, hence the annotation.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri url = request.getUrl();
            // Lowercased only for the prefix test, so "TEL:123" also matches, while the dial
            // intent still gets the original Uri.
            String route = url.toString().toLowerCase();
            if (!TextUtils.isEmpty(route) && route.startsWith("tel:")) {  //判断是否是拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL, url);
                // Checked first because starting an intent that no activity handles throws; with
                // no dialer installed the tap just does nothing.
                if (intent.resolveActivity(MessageFragment.this.getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
                // true is returned even when no dialer was found, so the WebView never tries to
                // load a tel: URL itself.
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

}
