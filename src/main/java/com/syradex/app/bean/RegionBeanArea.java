/*
 * toString returns the inherited region_name field instead of the default object text.
 */
package com.syradex.app.bean;

public class RegionBeanArea extends RegionBean {
    @Override
    public String toString() {
        return region_name;
    }
}
