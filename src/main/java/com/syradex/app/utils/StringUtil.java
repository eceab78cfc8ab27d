/*
 * Two text helpers: a null-or-empty check, and a builder that colours each digit, plus each dot
 * lying between two digits, with a one-character ForegroundColorSpan.
 */
package com.syradex.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class StringUtil {

    public static boolean isEmpty(String str) {
        // Whitespace counts as content, so " " is not empty.
        return str == null || str.length() == 0;
    }

    /** The text with every number in it (digits and their decimal points) shown in red. */
    public static SpannableStringBuilder setNumColor(Context context, String str) {
        return colorNumbers(str, Color.parseColor("#FF3B30"));
    }

    static SpannableStringBuilder colorNumbers(String str, int color) {
        // null gives an empty builder rather than an exception.
        SpannableStringBuilder builder = new SpannableStringBuilder(str == null ? "" : str);
        int len = builder.length();
        for (int i = 0; i < len; i++) {
            char c = builder.charAt(i);
            // A dot is coloured only between two digits: in "v1.5." the first dot is coloured, the
            // trailing one is not, nor the dot of ".5".
            boolean point = c == '.' && i > 0 && i + 1 < len
                    && Character.isDigit(builder.charAt(i - 1)) && Character.isDigit(builder.charAt(i + 1));
            if (Character.isDigit(c) || point) {
                // One span per character, so 12.5 gets four spans; EXCLUSIVE_EXCLUSIVE keeps text
                // inserted at a span's edges uncoloured.
                builder.setSpan(new ForegroundColorSpan(color), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
