package com.syradex.app.recriver;

/**
 * Helpers of the push receiver.
 */
public class ExampleUtil {

    /** True for null, "" and text that is only whitespace. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
