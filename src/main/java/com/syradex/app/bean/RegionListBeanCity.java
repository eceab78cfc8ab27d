/*
 * Wraps a single list of RegionBeanCity entries, which is read and replaced whole through its
 * getter and setter.
 */
package com.syradex.app.bean;

import java.util.List;

public class RegionListBeanCity {
    private List<RegionBeanCity> result;

    public List<RegionBeanCity> getResult() {
        return result;
    }

    public void setResult(List<RegionBeanCity> result) {
        this.result = result;
    }
}
