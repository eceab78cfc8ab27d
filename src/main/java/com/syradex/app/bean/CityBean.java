/*
 * Pairs a city name with its list of DistrictBean entries. Both start null, and the getter hands
 * back the same list instance, so edits to that list change this bean.
 */
package com.syradex.app.bean;

import java.util.List;

public class CityBean {
    private List<DistrictBean> districtList;
    private String name;

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictBean> districtList) {
        this.districtList = districtList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
