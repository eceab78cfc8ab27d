/*
 * Callback interface with a single no-argument method, inputFinish.
 */
package com.syradex.app.utils;

public interface OnPasswordInputFinish {
    void inputFinish();
}
