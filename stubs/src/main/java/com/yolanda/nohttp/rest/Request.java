// Stand-in for the unserved library NoHttp (package com.yolanda.nohttp): only the members this app calls.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.error.NetworkError;
import com.yolanda.nohttp.error.ParseError;
import com.yolanda.nohttp.error.TimeoutError;
import com.yolanda.nohttp.error.URLError;
import com.yolanda.nohttp.error.UnKnownHostError;
import com.yolanda.nohttp.tools.MultiValueMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public abstract class Request<T> {
    private final String url;
    private final RequestMethod method;
    private final MultiValueMap<String, Object> params = new MultiValueMap<>();
    private final MultiValueMap<String, String> headers = new MultiValueMap<>();
    private int connectTimeout = 10000;
    volatile boolean canceled;
    int responseCode;
    private volatile HttpURLConnection connection;
    private Object tag;

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    protected abstract T parse(String body) throws Exception;

    public void add(String key, String value) {
        params.add(key, value == null ? "" : value);
    }

    public void add(String key, int value) {
        params.add(key, Integer.toString(value));
    }

    public void add(String key, long value) {
        params.add(key, Long.toString(value));
    }

    public void add(String key, float value) {
        params.add(key, Float.toString(value));
    }

    public void add(String key, double value) {
        params.add(key, Double.toString(value));
    }

    public void add(String key, boolean value) {
        params.add(key, Boolean.toString(value));
    }

    public void add(String key, File file) {
        params.add(key, file);
    }

    public void addHeader(String key, String value) {
        headers.add(key, value);
    }

    public void setConnectTimeout(int millis) {
        connectTimeout = millis;
    }

    public String url() {
        return url;
    }

    public MultiValueMap<String, Object> getParamKeyValues() {
        return params;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    void cancel() {
        canceled = true;
        HttpURLConnection c = connection;
        if (c != null) c.disconnect();
    }

    T execute() throws Exception {
        String body;
        try {
            body = send();
        } catch (SocketTimeoutException e) {
            throw new TimeoutError(e.getMessage(), e);
        } catch (UnknownHostException e) {
            throw new UnKnownHostError(e.getMessage(), e);
        } catch (MalformedURLException | IllegalArgumentException e) {
            throw new URLError(e.getMessage(), e);
        } catch (IOException e) {
            throw new NetworkError(e.getMessage(), e);
        }
        try {
            return parse(body);
        } catch (Exception e) {
            throw new ParseError(e.getMessage(), e);
        }
    }

    private String send() throws IOException {
        boolean multipart = false;
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, List<Object>> e : params.entrySet()) {
            for (Object v : e.getValue()) {
                if (v instanceof File) {
                    multipart = true;
                    continue;
                }
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(v.toString(), "UTF-8"));
            }
        }
        String target = url;
        if (method == RequestMethod.GET && form.length() > 0) target += (url.contains("?") ? "&" : "?") + form;
        HttpURLConnection c = (HttpURLConnection) new URL(target).openConnection();
        connection = c;
        if (canceled) throw new IOException("Canceled");
        c.setConnectTimeout(connectTimeout);
        c.setReadTimeout(Math.max(connectTimeout, 10000));
        c.setRequestMethod(method.name());
        for (Map.Entry<String, List<String>> h : headers.entrySet()) {
            for (String v : h.getValue()) c.addRequestProperty(h.getKey(), v);
        }
        if (method == RequestMethod.POST) {
            c.setDoOutput(true);
            byte[] data;
            if (multipart) {
                String boundary = "----NoHttpBoundary" + System.nanoTime();
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                writeMultipart(buf, boundary);
                data = buf.toByteArray();
                c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            } else {
                data = form.toString().getBytes(StandardCharsets.UTF_8);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            }
            c.setFixedLengthStreamingMode(data.length);
            try (OutputStream out = c.getOutputStream()) {
                out.write(data);
            }
        }
        try {
            responseCode = c.getResponseCode();
            InputStream in = responseCode >= 400 ? c.getErrorStream() : c.getInputStream();
            if (in == null) return "";
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream is = in) {
                byte[] b = new byte[8192];
                for (int n; (n = is.read(b)) != -1; ) buf.write(b, 0, n);
            }
            return buf.toString(StandardCharsets.UTF_8.name());
        } finally {
            c.disconnect();
            connection = null;
        }
    }

    private void writeMultipart(OutputStream out, String boundary) throws IOException {
        for (Map.Entry<String, List<Object>> e : params.entrySet()) {
            for (Object v : e.getValue()) {
                StringBuilder head = new StringBuilder("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(e.getKey()).append('"');
                if (v instanceof File) {
                    File f = (File) v;
                    String type = URLConnection.guessContentTypeFromName(f.getName());
                    head.append("; filename=\"").append(f.getName()).append("\"\r\nContent-Type: ").append(type == null ? "application/octet-stream" : type);
                }
                out.write(head.append("\r\n\r\n").toString().getBytes(StandardCharsets.UTF_8));
                if (v instanceof File) {
                    try (InputStream in = new FileInputStream((File) v)) {
                        byte[] b = new byte[8192];
                        for (int n; (n = in.read(b)) != -1; ) out.write(b, 0, n);
                    }
                } else {
                    out.write(v.toString().getBytes(StandardCharsets.UTF_8));
                }
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }
}
