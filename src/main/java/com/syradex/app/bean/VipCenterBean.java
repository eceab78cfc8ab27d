/*
 * Top of a nested structure: data holds an InfoBean and a list of VipBean. Neither of those
 * declares any field, so only the object shape and the list length carry anything.
 */
package com.syradex.app.bean;

import java.util.List;

public class VipCenterBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private InfoBean info;
        /**
         * vip is null until set, not an empty list.
         */
        private List<VipBean> vip;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<VipBean> getVip() {
            return vip;
        }

        public void setVip(List<VipBean> vip) {
            this.vip = vip;
        }

        public static class InfoBean {
        }

        public static class VipBean {
        }
    }
}
