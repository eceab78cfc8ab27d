/*
 * Holds one page of a bargain listing as a plain, mutable data holder with no logic. The outer
 * object carries an int status code and a message, and its ResultBean carries the paging fields
 * and a list of BargainListBean entries. Each entry holds the flat attributes of one bargain item.
 * Data goes in only through the setters and comes out through the getters, in any order. Nothing
 * is checked, so a field that was never set reads as 0, false or null by Java's defaults.
 */
package com.syradex.app.bean;

import java.util.List;

public class HomeBargainBean {

    /**
     * Stays 0 until setCode runs, so a 0 here can mean either an unset bean or a code of zero; the
     * class gives no meaning to any value.
     */
    private int code;
    private String message;
    /**
     * Null until setResult is called, so callers must check it before reading page_total, hasmore
     * or bargain_list.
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
     * Paging wrapper: page_total and hasmore are stored side by side but never compared, so the
     * class does not keep them consistent with each other or with the list size.
     */
    public static class ResultBean {

        private int page_total;
        private boolean hasmore;
        /**
         * Null until set; the getter and setter pass the same List reference through without
         * copying, so a caller that adds to or clears the returned list changes what this bean
         * holds.
         */
        private List<BargainListBean> bargain_list;

        public int getPage_total() {
            return page_total;
        }

        public void setPage_total(int page_total) {
            this.page_total = page_total;
        }

        public boolean isHasmore() {
            return hasmore;
        }

        public void setHasmore(boolean hasmore) {
            this.hasmore = hasmore;
        }

        public List<BargainListBean> getBargain_list() {
            return bargain_list;
        }

        public void setBargain_list(List<BargainListBean> bargain_list) {
            this.bargain_list = bargain_list;
        }

        /**
         * Flat record for one bargain entry; its field and accessor names keep the snake_case form
         * as written, for example getBargain_goods_id, and callers must use those exact names.
         */
        public static class BargainListBean {

            /**
             * Id fields here are int, so an absent id and an id of 0 look the same to anyone
             * reading the getter.
             */
            private int bargain_id;
            private String bargain_name;
            private int bargain_goods_id;
            private String bargain_goods_name;
            /**
             * The two image fields are stored independently: setting bargain_goods_image leaves
             * bargain_goods_image_url unchanged, and the other way round.
             */
            private String bargain_goods_image;
            private String bargain_goods_image_url;
            /**
             * The price is kept as a String, not a number; any arithmetic, such as comparing it
             * with bargain_floorprice, needs a parse by the caller, which can fail on non-numeric
             * text.
             */
            private String bargain_goods_price;
            private int bargain_goods_commonid;
            private String bargain_limit;
            private String bargain_time;
            private String bargain_floorprice;
            private String bargain_total;
            private String bargain_max;
            private String bargain_remark;
            /**
             * Begin and end times are Strings with no parsing here, so their format and order are
             * whatever the setter received; the bean never checks that begintime comes before
             * endtime.
             */
            private String bargain_begintime;
            private String bargain_endtime;
            /**
             * The state is free text in a String, unlike the int pintuan_state in this package, so
             * comparisons must use string equality.
             */
            private String bargain_state;
            private int store_id;
            private String store_name;
            private int member_id;
            private String member_name;
            private int bargainquota_id;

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

            public String getBargain_limit() {
                return bargain_limit;
            }

            public void setBargain_limit(String bargain_limit) {
                this.bargain_limit = bargain_limit;
            }

            public String getBargain_time() {
                return bargain_time;
            }

            public void setBargain_time(String bargain_time) {
                this.bargain_time = bargain_time;
            }

            public String getBargain_floorprice() {
                return bargain_floorprice;
            }

            public void setBargain_floorprice(String bargain_floorprice) {
                this.bargain_floorprice = bargain_floorprice;
            }

            public String getBargain_total() {
                return bargain_total;
            }

            public void setBargain_total(String bargain_total) {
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

            public String getBargain_begintime() {
                return bargain_begintime;
            }

            public void setBargain_begintime(String bargain_begintime) {
                this.bargain_begintime = bargain_begintime;
            }

            public String getBargain_endtime() {
                return bargain_endtime;
            }

            public void setBargain_endtime(String bargain_endtime) {
                this.bargain_endtime = bargain_endtime;
            }

            public String getBargain_state() {
                return bargain_state;
            }

            public void setBargain_state(String bargain_state) {
                this.bargain_state = bargain_state;
            }

            /**
             * The accessors for the _url image field sit after the others but behave the same way,
             * returning the stored String as is.
             */
            public String getBargain_goods_image_url() {
                return bargain_goods_image_url;
            }

            public void setBargain_goods_image_url(String bargain_goods_image_url) {
                this.bargain_goods_image_url = bargain_goods_image_url;
            }
        }
    }
}
