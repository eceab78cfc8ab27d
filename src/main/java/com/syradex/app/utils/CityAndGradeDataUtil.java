/*
 * Each public method rebuilds fresh lists from the shared InitProvinceDatas instance, which data()
 * loads on first use. All three methods walk the provinces in the same order, which keeps their
 * indexes aligned. A province missing from the city map still gets an empty entry at its index
 * instead of shifting later positions.
 */
package com.syradex.app.utils;

import android.content.Context;

import com.syradex.app.bean.JsonBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Province, city and district lists for a three-level picker, built from the region data that
 * InitProvinceDatas reads from assets. The three lists run in parallel: getCityList().get(p)
 * belongs to getProvinceList().get(p), and getAreaCityList().get(p).get(c) to that city.
 */
public class CityAndGradeDataUtil {

    private static InitProvinceDatas data(Context context) {
        InitProvinceDatas datas = InitProvinceDatas.getInstance();
        // Loading runs only while mProvinceDatas is still null, so repeated calls reuse the data
        // already read.
        if (datas.mProvinceDatas == null) {
            datas.initProvinceDatas(context.getApplicationContext());
        }
        return datas;
    }

    private static String[] provinces(Context context) {
        String[] p = data(context).mProvinceDatas;
        // If loading still left no provinces, every list built from here is empty rather than
        // failing.
        return p == null ? new String[0] : p;
    }

    private static String[] cities(InitProvinceDatas datas, String province) {
        String[] c = datas.mCitisDatasMap.get(province);
        // An unknown province yields an empty array, so the caller still adds one empty city list
        // at that province's index.
        return c == null ? new String[0] : c;
    }

    public static List<JsonBean> getProvinceList(Context context) {
        ArrayList<JsonBean> list = new ArrayList<>();
        for (String name : provinces(context)) {
            JsonBean bean = new JsonBean();
            bean.setPickerViewText(name);
            list.add(bean);
        }
        return list;
    }

    public static List<ArrayList<String>> getCityList(Context context) {
        InitProvinceDatas datas = data(context);
        ArrayList<ArrayList<String>> list = new ArrayList<>();
        for (String province : provinces(context)) {
            list.add(new ArrayList<>(Arrays.asList(cities(datas, province))));
        }
        return list;
    }

    public static List<ArrayList<ArrayList<String>>> getAreaCityList(Context context) {
        InitProvinceDatas datas = data(context);
        ArrayList<ArrayList<ArrayList<String>>> list = new ArrayList<>();
        for (String province : provinces(context)) {
            ArrayList<ArrayList<String>> cityAreas = new ArrayList<>();
            for (String city : cities(datas, province)) {
                String[] areas = datas.mDistrictDatasMap.get(city);
                ArrayList<String> areaList = new ArrayList<>();
                if (areas == null || areas.length == 0) {
                    // the picker needs one entry per column
                    areaList.add("");
                } else {
                    areaList.addAll(Arrays.asList(areas));
                }
                // Exactly one district list is added per city, so getAreaCityList().get(p).size()
                // equals getCityList().get(p).size().
                cityAreas.add(areaList);
            }
            list.add(cityAreas);
        }
        return list;
    }
}
