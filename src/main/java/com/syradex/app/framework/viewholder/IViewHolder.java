/*
 * Contract for objects owning a layout resource id and its inflated root view.
 */
package com.syradex.app.framework.viewholder;

import android.view.View;

public interface IViewHolder {
    View getRootView();

    /**
     * 获取布局资源ID
     *
     * @return 资源ID
     */
    int getRId();

    void setRootView(View rootView);
}
