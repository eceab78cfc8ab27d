/*
 * Keeps the title text, web view and back container of frag_webview, and implements IViewHolder
 * directly, so it stores its own root view and has no Header_holder title bar fields.
 */
package com.syradex.app.view.viewholder;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;
import com.syradex.app.framework.viewholder.IViewHolder;

/** Views of frag_webview. */
public class Frag_webview implements IViewHolder {
    /**
     * This field is null until setRootView is called, and getRootView returns it as is.
     */
    private View rootView;

    @ViewInject(rid = R.id.title_name)
    public TextView title_name;
    @ViewInject(rid = R.id.web_view)
    public WebView web_view;
    /**
     * ic_back is a LinearLayout, so the back click listener is set on the whole container.
     */
    @ViewInject(rid = R.id.ic_back)
    public LinearLayout ic_back;

    @Override
    public int getRId() {
        return R.layout.frag_webview;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
