/*
 * Shows a web page inside the app and sends some link taps to native screens instead of loading
 * them. The URL, title and type come from the hosting activity's Intent. onActivityCreated sets up
 * the WebView's JavaScript bridge, layout settings, back-key handling, alert dialogs and client,
 * then loads the page. MyWebViewClient intercepts each navigation: known exact URLs open native
 * activities, often after checking the login flag isLand. URLs containing "detail" open a product
 * screen, and anything else is reloaded in the same WebView. The toolbar back button injects a
 * real BACK key event, which the WebView's key listener turns into history navigation while
 * history remains.
 */
package com.syradex.app.view.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.syradex.app.Login2Act;
import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.framework.log.Log;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.MyApplication;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StatusBarUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.utils.WebReturn;
import com.syradex.app.view.activity.AssetDetailsAct;
import com.syradex.app.view.activity.OilCardPackageAct;
import com.syradex.app.view.activity.OilCardStraightAct;
import com.syradex.app.view.activity.PhoneChargeAct;
import com.syradex.app.view.activity.RegistAct;
import com.syradex.app.view.activity.VideoVipRechargeAct;
import com.syradex.app.view.viewholder.Frag_webview;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewMarkFrag extends BasicFragment<Frag_webview> {
    /**
     * Handles JSON replies for request code 0. Code 1 opens AssetDetailsAct with data.id when that
     * id is non-empty, otherwise it stores 2 under "home" and opens MainActivity. Any other code
     * shows the str field as a toast, and failures do nothing.
     */
    private final HttpListener<JSONObject> objectListener=new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject=response.get();
            com.syradex.app.framework.log.Log.e("是否为新手标",jsonObject.toString());
            Gson gson=new Gson();
            if(what==0){
                if (jsonObject.optInt("code")==1){
                    try {
                    // getJSONObject throws JSONException when "data" is missing or is not an
                    // object; the catch below only prints it, so no screen opens in that case.
                    String data = jsonObject.getJSONObject("data").optString("id");
                if (!StringUtil.isEmpty(data)){
                    Intent intent = new Intent();
                    intent.putExtra("id",data);
                    ActivityUtils.push(getActivity(), AssetDetailsAct.class, intent);
                }else{
                    SPUtil.putAndApply(getContext(),"home",2);
                    ActivityUtils.push(getActivity(), MainActivity.class);
                }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    AppTools.toast(jsonObject.optString("str"));
                }

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
    public Dialog dialog ;
    private String url;
    private String title;
    /**
     * Passed unchanged to the WebReturn JavaScript bridge.
     */
    private String type;

    /**
     * 作用：一些准备工作，如从MainActivity中得到必要的控件以及初始化变量
     *
     * @param savedInstanceState
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setStatusBarMode(getActivity(), true, R.color.white);
        //获取要显示的页面链接
        Intent intent = getActivity().getIntent();
        // Extras are read once here, and url, title and type are null when the launching Intent
        // lacks them.
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        int size = intent.getIntExtra("size",0);
        viewHolder.ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the same path as a hardware BACK press: if the WebView holds focus and has
                // history, its key listener steps back a page, otherwise the key reaches the
                // activity's own back handling.
                actionKey(KeyEvent.KEYCODE_BACK);
            }
        });
        Log.e("跳转的url", ": " + url);
        viewHolder.web_view.getSettings().setJavaScriptEnabled(true);  //设置webview支持javascript
        // Exposes a WebReturn object, built from the activity and the type extra, to page scripts
        // under the name webReturn; pages can call it only because JavaScript was enabled just
        // above.
        viewHolder.web_view.addJavascriptInterface(new WebReturn(getActivity(),type), "webReturn");
        //初始化web属性使之能访问网上页面，最后三句为使网页页面大小适应手机屏幕
        WebSettings setting = viewHolder.web_view.getSettings();
        // setMixedContentMode exists from API 21, but the check uses > so on API 21 itself the
        // default mixed-content mode is kept.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        setting.setBlockNetworkImage(false);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(false);
        setting.setUseWideViewPort(true); // 关键点
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 屏幕自适应网页,如果没有这个方法，网页不会随着屏幕大小而改变
        // Together with the wide viewport, overview mode opens the page zoomed out so its full
        // width fits the screen.
        setting.setLoadWithOverviewMode(true); // 关键点
        viewHolder.web_view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // BACK is consumed only while there is page history; returning false otherwise
                // lets the key continue to the activity.
                if (keyCode == KeyEvent.KEYCODE_BACK && viewHolder.web_view.canGoBack()) {
                    viewHolder.web_view.goBack();
                    return true;
                }
                return false;
            }
        });
        //若webview不加此语句，则打开链接时会自动跳转到系统浏览器展示页面，加了此句，便会在当前应用显示打开链接
        viewHolder.web_view.setWebViewClient(new MyWebViewClient());
        viewHolder.web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.hint_dialog));
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                builder.setCancelable(false);
                builder.create();
                builder.show();
                return true;
            }
        });

        // Loaded after the client is set, so links and redirects from the first page already pass
        // through MyWebViewClient.
        viewHolder.web_view.loadUrl(url);
        viewHolder.title_name.setText(title);
    }


    /**
     * Sends a down and an up event for keyCode as if typed on a keyboard. sendKeyDownUpSync waits
     * for the event to be handled and may not run on the main thread, hence the new thread. Any
     * failure is only printed.
     */
    public void actionKey(final int keyCode) {
        new Thread() {
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(keyCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 实现页面中的链接继续在当前webview上点击打开而不是通过系统浏览器打开
     */
    private class MyWebViewClient extends WebViewClient {
        /**
         * Returns true for every URL, so the WebView never navigates on its own; pages meant to
         * stay in the WebView are loaded explicitly in the default branch.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //拦截url并执行逻辑判断
            Log.e("=======", "拦截的url:"+url);
            switch (url) {
                case "https://shop.example/api/index/html.1": //加油卡直充 页面
                    // isLand is the shared login flag, and when it is false the login screen opens
                    // in place of the requested feature; the next three cases follow the same
                    // rule.
                    if (!MyApplication.getInstance().isLand){
                        ActivityUtils.push(getActivity(), Login2Act.class);
                    }else {
                        ActivityUtils.push(getActivity(), OilCardStraightAct.class);
                    }
                    break;
                case "https://shop.example/api/index/html.2": //加油卡套餐 页面
                    if (!MyApplication.getInstance().isLand){
                        ActivityUtils.push(getActivity(), Login2Act.class);
                    }else {
                        ActivityUtils.push(getActivity(), OilCardPackageAct.class);
                    }
                    break;
                case "https://shop.example/api/index/html.3": //快捷话费 页面
                    if (!MyApplication.getInstance().isLand){
                        ActivityUtils.push(getActivity(), Login2Act.class);
                    }else {
                        ActivityUtils.push(getActivity(), PhoneChargeAct.class);
                    }
                    break;
                case "https://shop.example/api/index/html.4": //话费充值 页面
                    if (!MyApplication.getInstance().isLand){
                        ActivityUtils.push(getActivity(), Login2Act.class);
                    }else {
                        ActivityUtils.push(getActivity(), PhoneChargeAct.class); //话费充值
                    }
                    break;
                // Opens the member recharge screen with no login check, unlike the other feature
                // links.
                case "https://shop.example/api/index/html.5": //会员充值界面
                    ActivityUtils.push(getActivity(), VideoVipRechargeAct.class); //会员充值
                    break;
                case "https://shop.example/api/index/html.6": //注册 页面
                    // Register and login links invert the check: when already logged in they only
                    // show a toast and open nothing.
                    if (MyApplication.getInstance().isLand){
                        AppTools.toast("您已登录");
                    }else {
                        ActivityUtils.push(getActivity(), RegistAct.class);
                    }
                    break;
                case "https://shop.example/api/index/html.7": //登录 页面
                    if (MyApplication.getInstance().isLand){
                        AppTools.toast("您已登录");
                    }else {
                        ActivityUtils.push(getActivity(), Login2Act.class);
                    }
                    break;
                // Stores 4 under "home" before opening MainActivity.
                case "https://shop.example/api/index/html.8":
                    SPUtil.putAndApply(getActivity(), "home", 4);
                    ActivityUtils.push(getActivity(), MainActivity.class);
                    break;
                default:
                    // Takes everything after "detail." as a product id that must parse as an int.
                    // For example, .../detail.42 gives "42", and since parseInt drops leading
                    // zeros, detail.007 gives "7".
                    if (url.contains("detail")) {
                        String id = url.substring(url.indexOf("detail."));
                        String sub = id.replace("detail.", "");
                        Intent intent = new Intent();
                        intent.putExtra("id", String.valueOf(Integer.parseInt(sub)));
                        ActivityUtils.push(getActivity(), ProductDetailAct.class, intent);
                    } else {
                        // Other links load in the same WebView; because true is returned, the
                        // WebView does not also load them itself.
                        viewHolder.web_view.loadUrl(url);
                    }
                    break;
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            System.out.println("开始加载..............");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            System.out.println("加载完成......................");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning null lets the WebView fetch every resource normally.
            return null;
        }

    }


}
