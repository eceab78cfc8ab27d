package com.syradex.app.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 
 * <br>类描述:隐藏键盘工具类
 */
public class editUtils
{
    /**
     * 隐藏键盘
     * 
     * @param context
     *            上下文
     */
    public static void hintKbOne(Context context)
    {
        // isActive reports whether any view is currently active in the input method.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // In an activity the keyboard is hidden from the focused view's window.
        if (context instanceof Activity)
        {
            View focus = ((Activity) context).getCurrentFocus();
            if (focus != null)
            {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        // For other contexts this toggles the keyboard, so it hides it only when it is already open.
        else if (imm.isActive())
        {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
