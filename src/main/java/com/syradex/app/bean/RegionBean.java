/*
 * Holds one province, city and region triple, each level as a code and name string. It offers an
 * empty constructor and a full one, plus getters and setters. toString reports only the province
 * name.
 */
package com.syradex.app.bean;

public class RegionBean {
    /**
     * The fields are protected, so subclasses and same-package classes can reach them without the
     * accessors.
     */
    protected String city_code;
    protected String city_name;
    protected String province_code;
    protected String province_name;
    protected String region_code;
    protected String region_name;

    /**
     * Leaves all six fields null, to be filled later through the setters.
     */
    public RegionBean() {
    }

    /**
     * The parameters run province, city, region, each as code then name, which differs from the
     * field declaration order, so positional arguments must follow this order.
     */
    public RegionBean(String province_code, String province_name, String city_code, String city_name, String region_code, String region_name) {
        this.province_code = province_code;
        this.province_name = province_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.region_code = region_code;
        this.region_name = region_name;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getRegion_code() {
        return region_code;
    }

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    /**
     * Returns only province_name, so a display built from toString shows the province even for a
     * city entry; for example, new RegionBean("a","Alpha","b","Beta","c","Gamma").toString() gives
     * "Alpha", and an unset name gives null.
     */
    @Override
    public String toString() {
        return province_name;
    }
}
