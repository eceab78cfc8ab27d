// Stand-in for the unserved library NoHttp (package com.yolanda.nohttp): only the members this app calls.
package com.yolanda.nohttp.rest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yolanda.nohttp.NoHttp;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    private final ExecutorService executor;
    private final Set<Request<?>> active = ConcurrentHashMap.newKeySet();

    public RequestQueue(int threads) {
        executor = Executors.newFixedThreadPool(threads, r -> {
            Thread t = new Thread(r, "NoHttp");
            t.setDaemon(true);
            return t;
        });
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        request.canceled = false;
        active.add(request);
        // an answer that comes back after the application that asked has gone (a new one initialized NoHttp) is dropped
        final Context app = NoHttp.getContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!request.canceled) listener.onStart(what);
        });
        executor.execute(() -> {
            long start = System.currentTimeMillis();
            T result = null;
            Exception error = null;
            try {
                result = request.execute();
            } catch (Exception e) {
                error = e;
            }
            final long millis = System.currentTimeMillis() - start;
            final T body = result;
            final Exception failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                active.remove(request);
                if (request.canceled || app != NoHttp.getContext()) return;
                if (failure == null) listener.onSucceed(what, new Response<>(body, request.getTag()));
                else listener.onFailed(what, request.url(), request.getTag(), failure, request.responseCode, millis);
                listener.onFinish(what);
            });
        });
    }

    public void cancelBySign(Object sign) {
        for (Request<?> r : active) {
            if (r == sign) r.cancel();
        }
    }

    public void cancelAll() {
        for (Request<?> r : active) r.cancel();
    }

    public void stop() {
        cancelAll();
        executor.shutdownNow();
    }
}
