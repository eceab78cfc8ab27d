/*
 * Holds a bare list of RegionBean, so each element's toString shows only its province name.
 */
package com.syradex.app.bean;

import java.util.List;

public class RegionListBean {
    private List<RegionBean> result;

    public List<RegionBean> getResult() {
        return result;
    }

    public void setResult(List<RegionBean> result) {
        this.result = result;
    }
}
