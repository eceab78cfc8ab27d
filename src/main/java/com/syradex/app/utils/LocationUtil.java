/*
 * Gets one device position through the platform LocationManager and hands it to the registered
 * ILocationCallBack as an AMapLocation on the main thread. startLocate checks permissions and the
 * service, answers at once with the newest last-known fix of any enabled provider, and otherwise
 * asks the network or GPS provider for a single update guarded by a timeout. A fix is
 * reverse-geocoded on a worker thread before being posted, while failures are posted with an error
 * code and zero coordinates. The done flag lets only the first result handled after a startLocate
 * reach the callback.
 */
package com.syradex.app.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.amap.api.location.AMapLocation;

import java.util.List;
import java.util.Locale;

/** One position fix, delivered on the main thread as an AMapLocation (error code set when none). */
public class LocationUtil {
    /**
     * Milliseconds to wait for the single update before reporting ERROR_CODE_FAILURE_LOCATION.
     */
    private static final long TIMEOUT_MS = 30000;

    /**
     * Main-looper handler for both the timeout and every result post, so the callback runs on the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ILocationCallBack callBack;
    private LocationManager manager;
    private LocationListener listener;
    /**
     * Set by the first result handled; later ones, such as a timeout firing after a fix, are
     * dropped while it is true.
     */
    private boolean done;

    public void setLocationCallBack(ILocationCallBack callBack) {
        this.callBack = callBack;
    }

    @SuppressLint("MissingPermission")
    public void startLocate(Context context) {
        final Context app = context.getApplicationContext();
        // Reset before any check so a repeated call can report again.
        done = false;
        boolean fine = ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Either permission is enough; the run fails only when both are missing.
        if (!fine && !coarse) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location permission");
            return;
        }
        if (manager == null) {
            fail(AMapLocation.ERROR_CODE_FAILURE_INIT, "no location service");
            return;
        }
        Location last = null;
        // getProviders(true) lists enabled providers only; the loop keeps the fix with the largest
        // getTime, e.g. a network fix at 5000 wins over a GPS fix at 3000.
        for (String provider : manager.getProviders(true)) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
        }
        if (last != null) {
            deliver(app, last);
            return;
        }
        // The network provider is preferred over GPS; with neither enabled the run fails at once.
        String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                : manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
        if (provider == null) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "location is switched off");
            return;
        }
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                stopLocate();
                deliver(app, location);
            }

            @Override
            public void onStatusChanged(String p, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String p) {
            }

            @Override
            public void onProviderDisabled(String p) {
            }
        };
        // The request and its listener run on the main looper; onLocationChanged cancels the
        // timeout and removes the listener before delivering.
        manager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
        // If a fix arrives first, stopLocate removes this pending timeout.
        handler.postDelayed(timeout, TIMEOUT_MS);
    }

    private final Runnable timeout = () -> {
        // The request is withdrawn first so a late fix cannot start a second delivery.
        stopLocate();
        fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no position fix");
    };

    public void stopLocate() {
        // Does not set done, so a result already being geocoded in deliver is still reported.
        handler.removeCallbacks(timeout);
        if (manager != null && listener != null) {
            manager.removeUpdates(listener);
        }
        listener = null;
    }

    /** Geocodes off the main thread, then reports on it. */
    private void deliver(final Context context, final Location location) {
        new Thread(() -> {
            // Built from the platform Location and marked LOCATION_SUCCESS whether or not an
            // address is found later.
            final AMapLocation aMap = new AMapLocation(location);
            aMap.setErrorCode(AMapLocation.LOCATION_SUCCESS);
            try {
                if (Geocoder.isPresent()) {
                    // getFromLocation blocks on a lookup, which is why deliver runs on its own
                    // thread; only one address is asked for.
                    List<Address> list = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) {
                        Address a = list.get(0);
                        aMap.setProvince(a.getAdminArea());
                        aMap.setCity(a.getLocality());
                        aMap.setDistrict(a.getSubLocality());
                        aMap.setStreet(a.getThoroughfare());
                        // getMaxAddressLineIndex is -1 for an address without lines, and the
                        // address then stays null.
                        aMap.setAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
                    }
                }
            } catch (Exception e) {
                // the position stands without an address
                e.printStackTrace();
            }
            // address is null when the geocoder is absent, fails or finds nothing; latitude and
            // longitude are always the fix's.
            post(aMap.getAddress(), location.getLatitude(), location.getLongitude(), aMap);
        }).start();
    }

    private void fail(int code, String info) {
        // Failure results carry the passive provider name, the given code and info, and
        // coordinates 0, 0.
        AMapLocation aMap = new AMapLocation(LocationManager.PASSIVE_PROVIDER);
        aMap.setErrorCode(code);
        aMap.setErrorInfo(info);
        post(null, 0, 0, aMap);
    }

    private void post(final String address, final double lat, final double lon, final AMapLocation aMap) {
        handler.post(() -> {
            // Checked and set on the main thread, so of several posts in one run only the first
            // gets through.
            if (done) return;
            done = true;
            if (callBack != null) {
                callBack.callBack(address, lat, lon, aMap);
            }
        });
    }

    public interface ILocationCallBack {
        void callBack(String address, double latitude, double longitude, AMapLocation aMapLocation);
    }
}
