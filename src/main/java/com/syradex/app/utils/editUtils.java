package com.syradex.app.utils;

import android.content.Context;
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
        // This toggles the keyboard, so it hides it only when it is already open.
        if (imm.isActive())
        {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
