// Stand-in for the FyPay payment SDK (com.talvatia.mobile, vendor SDK, only partly in src): only the members its activities call; no payment ever completes.
package com.talvatia.mobile.http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpClient {
    private static final String BASE_URL = "https://pay.example/";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void getXMLWithPostUrl(final String path, final Map<String, String> data, final HttpInterface callBack) {
        new Thread(new Runnable() {
            public void run() {
                HttpResponse res;
                try {
                    res = post(BASE_URL + path, data);
                } catch (IOException e) {
                    res = new HttpResponse(0, e.toString());
                }
                final HttpResponse r = res;
                MAIN.post(new Runnable() {
                    public void run() {
                        if (r.getHttpStatus() >= 200 && r.getHttpStatus() < 300) callBack.requestSuccess(r);
                        else callBack.requestFailed(r);
                    }
                });
            }
        }).start();
    }

    private static HttpResponse post(String url, Map<String, String> data) throws IOException {
        StringBuilder form = new StringBuilder();
        if (data != null) {
            for (Map.Entry<String, String> e : data.entrySet()) {
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
                in.close();
            }
            return new HttpResponse(status, body.toString("UTF-8"));
        } finally {
            conn.disconnect();
        }
    }
}
