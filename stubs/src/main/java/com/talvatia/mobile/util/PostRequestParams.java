// Stand-in for the FyPay payment SDK (com.talvatia.mobile, vendor SDK, only partly in src): the key names of its version check.
package com.talvatia.mobile.util;

public class PostRequestParams {
    public static class KEY_REMOTE_PARAM {
        public static final String remote = "version";
    }
}
