/*
 * Checks that the nearby gas station screen lists stations around a known position, first by
 * distance and then, after the price filter is tapped, by price. The test signs in, grants fine
 * location and plants a GPS last-known fix in Robolectric's shadow LocationManager before the
 * screen opens. It then waits for a station row and reads the first row's name and distance.
 */
package com.syradex.app.view.activity;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.open;
import static com.syradex.app.mine.MineUi.shown;
import static com.syradex.app.mine.MineUi.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Gas stations near the position fix, nearest first, then cheapest first (on a tall screen: the header fills a small one). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class GasStationsTest {

    @Test
    public void stationsNearTheFixAreListedByDistanceThenByPrice() {
        ServerTestSupport.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // The activity cannot read the fix planted below unless this permission is granted first.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2750);
        fix.setLongitude(120.1440);
        fix.setTime(System.currentTimeMillis());
        // The shadow returns this fix as the GPS provider's last known location, so no location
        // updates have to be simulated.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        NearbyGasStationAct stations = open(NearbyGasStationAct.class);
        // Station rows arrive asynchronously after the screen opens, so the test waits until a
        // station_name view exists before it reads the first row.
        ServerTestSupport.idleUntil("the stations", () -> stations.findViewById(R.id.station_name) != null);
        answered();
        assertEquals("壳牌天目山路加油站", shown(stations, R.id.station_name));
        assertEquals("0.15km", shown(stations, R.id.station_distance));
        // After the tap a different station is first, which shows the list was re-sorted by price
        // rather than kept in distance order.
        tap(stations, R.id.price_filter_btn);
        answered();
        assertEquals("中石油莫干山路加油站", shown(stations, R.id.station_name));
    }
}
