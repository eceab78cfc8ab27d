/*
 * Opens route planning in an installed Baidu, Amap or Tencent map app by building that app's URI
 * and sending an ACTION_VIEW intent fixed to its package. open does not check installation itself,
 * and startActivity throws ActivityNotFoundException when no activity of that package handles the
 * intent, so the matching installed check has to come first. Each builder appends a start only
 * when it is not exactly 0, 0, and passes place names through encode.
 */
package com.syradex.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.syradex.app.service.MyApplication;

/**
 * Route planning in an installed map app, by each app's URI scheme. A start of 0,0 means "from
 * where I am".
 */
public class MapUtil {
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String GAODE = "com.autonavi.minimap";
    private static final String TENCENT = "com.tencent.map";

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(GAODE);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(TENCENT);
    }

    private static boolean isInstalled(String pkg) {
        // With no application instance every check reports not installed; getPackageInfo throws
        // NameNotFoundException for an absent package.
        Context context = MyApplication.getInstance();
        if (context == null) return false;
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=gcj02");
        // Either coordinate being non-zero counts as a start, e.g. 0.0, 116.4 still sends an
        // origin; only exactly 0, 0 leaves it out.
        if (slat != 0 || slon != 0) {
            // For example slat 39.9, slon 116.4, sname "A" appends
            // &origin=latlng:39.9,116.4|name:A.
            uri.append("&origin=latlng:").append(slat).append(',').append(slon).append("|name:").append(encode(sname));
        }
        uri.append("&destination=latlng:").append(dlat).append(',').append(dlon).append("|name:").append(encode(dname));
        open(context, BAIDU, uri.toString());
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // The calling app's package name goes in as sourceApplication.
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=").append(context.getPackageName());
        if (slat != 0 || slon != 0) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon).append("&sname=").append(encode(sname));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(encode(dname))
                .append("&dev=0&t=0");
        open(context, GAODE, uri.toString());
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive&referer=").append(context.getPackageName());
        if (slat != 0 || slon != 0) {
            uri.append("&from=").append(encode(sname)).append("&fromcoord=").append(slat).append(',').append(slon);
        } else {
            // Without a start, Tencent's URI names CurrentLocation explicitly, where the other two
            // just leave the start out.
            uri.append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(encode(dname)).append("&tocoord=").append(dlat).append(',').append(dlon);
        open(context, TENCENT, uri.toString());
    }

    private static String encode(String s) {
        // Uri.encode percent-encodes reserved characters, so a name containing & or | cannot split
        // the query; a null name becomes empty.
        return s == null ? "" : Uri.encode(s);
    }

    private static void open(Context context, String pkg, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(pkg);
        // NEW_TASK lets the intent be started from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
