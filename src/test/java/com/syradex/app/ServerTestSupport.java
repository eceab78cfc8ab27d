package com.syradex.app;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** Starts the stand-in shop server once per test JVM, and runs the main looper until the app's answer is in. */
public final class ServerTestSupport {
    private ServerTestSupport() {
    }

    public static ShopServer server() {
        try {
            return ShopServer.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
}
