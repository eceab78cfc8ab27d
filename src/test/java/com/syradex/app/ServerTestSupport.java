package com.syradex.app;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.bean.RUserInfoBean;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.SPUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** Starts the stand-in shop server once per test JVM, and runs the main looper until the app's answer is in. */
public final class ServerTestSupport {
    /** The seeded merchant's mobile. */
    public static final String MERCHANT = "13800000001";

    private ServerTestSupport() {
    }

    public static ShopServer server() {
        // ButterKnife turns clicks back on from the main looper after each click; a test that ended before that
        // (its looper is reset between tests) would leave them off for the tests after it
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        try {
            return ShopServer.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The server back at its seeded state, and the seeded merchant signed in as the login screen leaves it:
     * the token under "user_token" and the user in SharedInfo.
     */
    public static ShopServer signIn() {
        return signIn(MERCHANT);
    }

    /** The server back at its seeded state, and the account of that mobile signed in as the login screen leaves it. */
    public static ShopServer signIn(String mobile) {
        ShopServer server = server();
        server.reset();
        RUserInfoBean user = new Gson().fromJson(server.signIn(mobile), RUserInfoBean.class);
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "user_token", user.getResult().getToken());
        SharedInfo.getInstance().setUserInfoBean(user);
        return server;
    }

    public static void idleUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out waiting for " + what, done.getAsBoolean());
    }

    /** Lays the pull-to-refresh list out, scrolls it to its end so it asks for its next page, and runs until that answer is in. */
    public static void loadMore(SuperRecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.onScrolled(0, 10);
        assertTrue("the list asked for no next page", ReflectionHelpers.<Boolean>getField(list, "loadingMore"));
        idleUntil("the next page", () -> !ReflectionHelpers.<Boolean>getField(list, "loadingMore"));
    }
}
