/*
 * Models the list response for discount bundles: a ResultBean with the bundle entries, the bundle
 * quota's end time and a platform-store flag. The fields are unannotated and are bound by their
 * exact names, and nested objects and lists are null when absent. Each bundle entry keeps its id,
 * name, state, discounted price and count as Strings.
 */
package com.syradex.app.addact.youhuitaocan;

import java.util.List;

public class YouHuiTCListBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<BundlingListBean> bundling_list;
        private BundlingQuotaBean bundling_quota;
        /**
         * The is prefix stays in the field name to match the key, which gives the accessors the
         * names isIsPlatformStore and setIsPlatformStore.
         */
        private boolean isPlatformStore;

        public List<BundlingListBean> getBundling_list() {
            return bundling_list;
        }

        public void setBundling_list(List<BundlingListBean> bundling_list) {
            this.bundling_list = bundling_list;
        }

        public BundlingQuotaBean getBundling_quota() {
            return bundling_quota;
        }

        public void setBundling_quota(BundlingQuotaBean bundling_quota) {
            this.bundling_quota = bundling_quota;
        }

        public boolean isIsPlatformStore() {
            return isPlatformStore;
        }

        public void setIsPlatformStore(boolean isPlatformStore) {
            this.isPlatformStore = isPlatformStore;
        }

        public static class BundlingListBean {
            private String bl_discount_price;
            private String bl_id;
            private String bl_name;
            /**
             * State is a String here, while YouHuiTcDetailBean holds bl_state as an int, so code
             * comparing the two must convert one side.
             */
            private String bl_state;
            /**
             * Count arrives as a String; parse it before using it as a number.
             */
            private String count;

            public String getBl_discount_price() {
                return bl_discount_price;
            }

            public void setBl_discount_price(String bl_discount_price) {
                this.bl_discount_price = bl_discount_price;
            }

            public String getBl_id() {
                return bl_id;
            }

            public void setBl_id(String bl_id) {
                this.bl_id = bl_id;
            }

            public String getBl_name() {
                return bl_name;
            }

            public void setBl_name(String bl_name) {
                this.bl_name = bl_name;
            }

            public String getBl_state() {
                return bl_state;
            }

            public void setBl_state(String bl_state) {
                this.bl_state = bl_state;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }

        public static class BundlingQuotaBean {
            /**
             * Long end time of the bundle quota; 0 means the key was absent or held zero.
             */
            private long blquota_endtime;

            public long getBlquota_endtime() {
                return blquota_endtime;
            }

            public void setBlquota_endtime(long blquota_endtime) {
                this.blquota_endtime = blquota_endtime;
            }
        }
    }
}
