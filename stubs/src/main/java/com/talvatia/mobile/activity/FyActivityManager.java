// Stand-in for the FyPay payment SDK (com.talvatia.mobile, vendor SDK, only partly in src): only the members its activities call.
package com.talvatia.mobile.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Keeps the SDK's open screens so that the payment flow can be closed as a whole. */
public class FyActivityManager {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Forgets every open screen of the given class. */
    public static void removeActivity(Class<?> clazz) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == clazz) activities.remove(i);
        }
    }

    /** Finishes every open screen of the SDK and forgets them. */
    public static void exitAppaction() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }
}
