/*
 * Holds a response carrying one bargain activity's details: a numeric code, a message, and a
 * result that wraps the activity record plus a platform-store flag. It is a plain mutable bean
 * with getters and setters and no logic. Each nested class mirrors one level of nesting, and no
 * field is checked or defaulted beyond Java's zero, false and null.
 */
package com.syradex.app.addact.kanjia;

public class BargainListDetailInfo {

    /**
     * Numeric status of the response. Which values count as success is not decided here, so
     * callers compare it themselves.
     */
    private int code;
    private String message;
    /**
     * Null until set, so callers reading the activity should check both result and its
     * bargain_info for null.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Second level: the activity record and a flag about the store.
     */
    public static class ResultBean {

        private BargainInfoBean bargain_info;
        /**
         * The accessors are isIsPlatformStore and setIsPlatformStore, so JavaBeans-style
         * introspection still maps them to the property isPlatformStore.
         */
        private boolean isPlatformStore;

        public boolean isIsPlatformStore() {
            return isPlatformStore;
        }

        public void setIsPlatformStore(boolean isPlatformStore) {
            this.isPlatformStore = isPlatformStore;
        }

        public BargainInfoBean getBargain_info() {
            return bargain_info;
        }

        public void setBargain_info(BargainInfoBean bargain_info) {
            this.bargain_info = bargain_info;
        }

        /**
         * One bargain activity: ids linking member, store, quota and goods, plus display names,
         * pricing, limits, counts, remark, time window, state and an editable flag.
         */
        public static class BargainInfoBean {

            /**
             * Key of the activity. BargainActListAdapter passes its own bean's bargain_id on as a
             * String extra when opening the order list.
             */
            private int bargain_id;
            private int member_id;
            private String member_name;
            private String store_name;
            private int store_id;
            /**
             * Ids default to 0 when never set, which cannot be told apart from a real id of 0.
             */
            private int bargainquota_id;
            private String bargain_name;
            private int bargain_goods_id;
            private String bargain_goods_name;
            /**
             * The image is a String reference, and nothing here loads or checks it.
             */
            private String bargain_goods_image;
            /**
             * Monetary amounts (goods price and floor price) are kept as String, so no rounding
             * happens here and any arithmetic needs parsing first.
             */
            private String bargain_goods_price;
            private int bargain_goods_commonid;
            /**
             * Limit, duration and total are whole numbers held as int, so fractional values cannot
             * be stored.
             */
            private int bargain_limit;
            private int bargain_time;
            private String bargain_floorprice;
            private int bargain_total;
            /**
             * bargain_max is a String while bargain_total is an int, so the two cannot be compared
             * without converting bargain_max.
             */
            private String bargain_max;
            private String bargain_remark;
            /**
             * Begin and end times are 32-bit ints, so values must not exceed 2147483647.
             * BargainActListAdapter formats the same-named fields of its own bean through
             * AppTools.timestampTotime.
             */
            private int bargain_begintime;
            private int bargain_endtime;
            /**
             * Numbered state. BargainActListAdapter treats the values 0 to 3 of its own bean's
             * same-named field as distinct action sets.
             */
            private int bargain_state;
            private boolean editable;

            /**
             * Each accessor below only reads or writes its field, with no validation or
             * conversion.
             */
            public int getBargain_id() {
                return bargain_id;
            }

            public void setBargain_id(int bargain_id) {
                this.bargain_id = bargain_id;
            }

            public int getMember_id() {
                return member_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public int getBargainquota_id() {
                return bargainquota_id;
            }

            public void setBargainquota_id(int bargainquota_id) {
                this.bargainquota_id = bargainquota_id;
            }

            public String getBargain_name() {
                return bargain_name;
            }

            public void setBargain_name(String bargain_name) {
                this.bargain_name = bargain_name;
            }

            public int getBargain_goods_id() {
                return bargain_goods_id;
            }

            public void setBargain_goods_id(int bargain_goods_id) {
                this.bargain_goods_id = bargain_goods_id;
            }

            public String getBargain_goods_name() {
                return bargain_goods_name;
            }

            public void setBargain_goods_name(String bargain_goods_name) {
                this.bargain_goods_name = bargain_goods_name;
            }

            public String getBargain_goods_image() {
                return bargain_goods_image;
            }

            public void setBargain_goods_image(String bargain_goods_image) {
                this.bargain_goods_image = bargain_goods_image;
            }

            public String getBargain_goods_price() {
                return bargain_goods_price;
            }

            public void setBargain_goods_price(String bargain_goods_price) {
                this.bargain_goods_price = bargain_goods_price;
            }

            public int getBargain_goods_commonid() {
                return bargain_goods_commonid;
            }

            public void setBargain_goods_commonid(int bargain_goods_commonid) {
                this.bargain_goods_commonid = bargain_goods_commonid;
            }

            public int getBargain_limit() {
                return bargain_limit;
            }

            public void setBargain_limit(int bargain_limit) {
                this.bargain_limit = bargain_limit;
            }

            public int getBargain_time() {
                return bargain_time;
            }

            public void setBargain_time(int bargain_time) {
                this.bargain_time = bargain_time;
            }

            public String getBargain_floorprice() {
                return bargain_floorprice;
            }

            public void setBargain_floorprice(String bargain_floorprice) {
                this.bargain_floorprice = bargain_floorprice;
            }

            public int getBargain_total() {
                return bargain_total;
            }

            public void setBargain_total(int bargain_total) {
                this.bargain_total = bargain_total;
            }

            public String getBargain_max() {
                return bargain_max;
            }

            public void setBargain_max(String bargain_max) {
                this.bargain_max = bargain_max;
            }

            public String getBargain_remark() {
                return bargain_remark;
            }

            public void setBargain_remark(String bargain_remark) {
                this.bargain_remark = bargain_remark;
            }

            public int getBargain_begintime() {
                return bargain_begintime;
            }

            public void setBargain_begintime(int bargain_begintime) {
                this.bargain_begintime = bargain_begintime;
            }

            public int getBargain_endtime() {
                return bargain_endtime;
            }

            public void setBargain_endtime(int bargain_endtime) {
                this.bargain_endtime = bargain_endtime;
            }

            public int getBargain_state() {
                return bargain_state;
            }

            public void setBargain_state(int bargain_state) {
                this.bargain_state = bargain_state;
            }

            public boolean isEditable() {
                return editable;
            }

            public void setEditable(boolean editable) {
                this.editable = editable;
            }
        }
    }
}
