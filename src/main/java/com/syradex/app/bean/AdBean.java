/*
 * A flat holder for one ad's link text, link id and two int codes, link_type and target, with no
 * nested objects. The int codes read 0 when absent, while the String fields read null.
 */
package com.syradex.app.bean;

public class AdBean {
    private String ad_link;
    private String link_id;
    private int link_type;
    private int target;

    public String getAd_link() {
        return ad_link;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public int getLink_type() {
        return link_type;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }
}
