/*
 * toString returns the inherited city_name field instead of the default object text.
 */
package com.syradex.app.bean;

public class RegionBeanCity extends RegionBean {
    @Override
    public String toString() {
        return city_name;
    }
}
