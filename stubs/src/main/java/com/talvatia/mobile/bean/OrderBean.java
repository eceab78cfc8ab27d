// Stand-in for the FyPay payment SDK (com.talvatia.mobile, vendor SDK, only partly in src): only the members its activities call; no payment ever completes.
package com.talvatia.mobile.bean;

import android.os.Bundle;

public class OrderBean {
    private static final OrderBean INSTANCE = new OrderBean();
    private final Bundle mBundle = new Bundle();

    public static OrderBean getInstance() {
        return INSTANCE;
    }

    public Bundle getmBundle() {
        return mBundle;
    }
}
