/*
 * Wraps data holding two lists: ad entries, each with one ad_code string, and info entries.
 */
package com.syradex.app.bean;

import java.util.List;

public class BrandListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<AdBean> ad;
        private List<InfoBean> info;

        public List<AdBean> getAd() {
            return ad;
        }

        public void setAd(List<AdBean> ad) {
            this.ad = ad;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class AdBean {
            private String ad_code;

            public String getAd_code() {
                return ad_code;
            }

            public void setAd_code(String ad_code) {
                this.ad_code = ad_code;
            }
        }

        /**
         * InfoBean declares no fields, so the elements of the info list carry no data here; only
         * the list's size is kept.
         */
        public static class InfoBean {
        }
    }
}
