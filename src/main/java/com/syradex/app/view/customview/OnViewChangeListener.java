/*
 * Callback that reports a position when a view changes.
 */
package com.syradex.app.view.customview;

public interface OnViewChangeListener {
    void OnViewChange(int position);
}
