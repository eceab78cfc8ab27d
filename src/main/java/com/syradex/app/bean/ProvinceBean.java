/*
 * Pairs a province name with a list of CityBean entries; both stay null until set, and getCityList
 * returns the stored list itself.
 */
package com.syradex.app.bean;

import java.util.List;

public class ProvinceBean {
    private List<CityBean> cityList;
    private String name;

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
