/*
 * Same shape as RegionListBean, but it holds RegionBeanArea elements, a distinct type, so the two
 * lists are not assignable to each other.
 */
package com.syradex.app.bean;

import java.util.List;

public class RegionListBeanArea {
    private List<RegionBeanArea> result;

    public List<RegionBeanArea> getResult() {
        return result;
    }

    public void setResult(List<RegionBeanArea> result) {
        this.result = result;
    }
}
