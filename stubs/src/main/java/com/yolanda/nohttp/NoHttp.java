// Stand-in for the unserved library NoHttp (package com.yolanda.nohttp): only the members this app calls.
package com.yolanda.nohttp;

import android.content.Context;

import com.yolanda.nohttp.download.DownloadQueue;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;

import org.json.JSONObject;

public final class NoHttp {
    private static Context context;

    public static void initialize(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return context;
    }

    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod method) {
        return new Request<JSONObject>(url, method) {
            @Override
            protected JSONObject parse(String body) throws Exception {
                return new JSONObject(body);
            }
        };
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new Request<String>(url, method) {
            @Override
            protected String parse(String body) {
                return body;
            }
        };
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue(3);
    }

    public static DownloadQueue newDownloadQueue(int threads) {
        return new DownloadQueue(threads);
    }
}
