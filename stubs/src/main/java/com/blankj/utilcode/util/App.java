// Stand-in for AndroidUtilCode (com.blankj.utilcode; the served 1.30.7 needs AndroidX at run time): only the members this app calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class App {
    static Application get() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }

    /**
     * Activities are read by reflection from hidden ActivityThread fields, and any failure yields
     * an empty list, so finishActivity then does nothing. AndroidUtilCode tracks activities
     * through lifecycle callbacks.
     */
    static List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            Object thread = at.getMethod("currentActivityThread").invoke(null);
            Field f = at.getDeclaredField("mActivities");
            f.setAccessible(true);
            for (Object record : ((Map<?, ?>) f.get(thread)).values()) {
                Field a = record.getClass().getDeclaredField("activity");
                a.setAccessible(true);
                Object activity = a.get(record);
                if (activity != null) list.add((Activity) activity);
            }
        } catch (Exception ignored) {
        }
        return list;
    }
}
