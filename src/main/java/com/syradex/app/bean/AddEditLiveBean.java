/*
 * Mutable holder for a name, start and end times as longs, a list of SelectProduct entries and a
 * banner File. It is filled either through setters or through the five-argument constructor.
 */
package com.syradex.app.bean;

import java.io.File;
import java.util.List;

public class AddEditLiveBean {
    /**
     * name : 直播名称
     * starttime : 1516607698
     * endtime : 1516607698
     * spec : [{"cln_id":44},{"cln_id":45},{"cln_id":46},{"cln_id":94}]
     * banner : file
     */

    private String name;
    /**
     * Stored exactly as given; any unit, and any ordering against endtime, is left to the caller.
     */
    private long starttime;
    private long endtime;
    /**
     * Holds the caller's list reference as passed, so later changes to that list show through this
     * bean.
     */
    private List<SelectProduct> spec;
    private File banner;

    public String getName() {
        return name;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public void setName(String name) {
        this.name = name;
    }


    public List<SelectProduct> getSpec() {
        return spec;
    }

    public void setSpec(List<SelectProduct> spec) {
        this.spec = spec;
    }

    public File getBanner() {
        return banner;
    }

    public void setBanner(File banner) {
        this.banner = banner;
    }

    public AddEditLiveBean() {
    }

    /**
     * Assigns all five fields directly; a null spec or banner is stored as is.
     */
    public AddEditLiveBean(String name, long starttime, long endtime, List<SelectProduct> spec, File banner) {
        this.name = name;
        this.starttime = starttime;
        this.endtime = endtime;
        this.spec = spec;
        this.banner = banner;
    }
}
