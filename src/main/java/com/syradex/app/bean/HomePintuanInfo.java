/*
 * Carries one page of pintuan listing data as a mutable holder with no behaviour of its own. The
 * outer object has an int code, a message, a requestMethod string and a ResultBean. The ResultBean
 * in turn holds page_total, hasmore and a list of PintuanListBean items. Values go in only through
 * setters and come out through getters. Nothing is validated or derived, so unset ints read 0, the
 * booleans false and references null.
 */
package com.syradex.app.bean;

import java.util.List;

public class HomePintuanInfo {

    private int code;
    private String message;
    /**
     * Null until setResult runs; callers need a null check before reading the page fields or the
     * list.
     */
    private ResultBean result;
    /**
     * An extra String kept beside code and message; no method in the class reads it, it is only
     * stored and returned.
     */
    private String requestMethod;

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

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public static class ResultBean {

        private int page_total;
        /**
         * hasmore and page_total are independent fields; the class never derives one from the
         * other, so a caller paging on hasmore must not assume it agrees with page_total.
         */
        private boolean hasmore;
        private List<PintuanListBean> pintuan_list;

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

        /**
         * Returns the stored list reference itself, so edits made through the returned list change
         * this bean's contents directly.
         */
        public List<PintuanListBean> getPintuan_list() {
            return pintuan_list;
        }

        public void setPintuan_list(List<PintuanListBean> pintuan_list) {
            this.pintuan_list = pintuan_list;
        }

        /**
         * One listing entry; its names keep the snake_case spelling as written
         * (getPintuan_end_time, isEditable), and callers must use those exact accessor names.
         */
        public static class PintuanListBean {

            private int pintuan_id;
            private String pintuan_name;
            private int pintuan_goods_id;
            private String pintuan_goods_name;
            private int pintuan_goods_commonid;
            /**
             * The price is the only money field and is a String, so numeric use requires the
             * caller to parse it.
             */
            private String pintuan_goods_price;
            /**
             * is_virtual is an int flag rather than a boolean, so callers test its value
             * themselves; 0 is also what an unset field reads.
             */
            private int pintuan_is_virtual;
            private int pintuan_zhe;
            private String pintuan_image;
            /**
             * Start and end times are ints here, unlike the String times in the bargain entries,
             * so the two listing types cannot share time-handling code without converting.
             */
            private int pintuan_starttime;
            /**
             * The naming differs from pintuan_starttime by the underscore before time, and this
             * carries into the accessor names getPintuan_starttime and getPintuan_end_time.
             */
            private int pintuan_end_time;
            /**
             * The three limit fields are plain ints with no range check; a zero or negative value
             * is stored exactly as given.
             */
            private int pintuan_limit_number;
            private int pintuan_limit_hour;
            private int pintuan_limit_quantity;
            /**
             * pintuan_count and pintuan_ok_count are stored separately and never compared, so
             * nothing here keeps ok_count at or below count.
             */
            private int pintuan_count;
            private int pintuan_ok_count;
            /**
             * The state is held twice, as an int code and as display text in pintuan_state_text;
             * setting one does not update the other, so both must be set together to stay in step.
             */
            private int pintuan_state;
            private String pintuan_state_text;
            private int store_id;
            private String store_name;
            private int member_id;
            private String member_name;
            private int pintuanquota_id;
            /**
             * The only boolean in the entry; its getter uses the isX form, isEditable, rather than
             * getEditable.
             */
            private boolean editable;

            public int getPintuan_id() {
                return pintuan_id;
            }

            public void setPintuan_id(int pintuan_id) {
                this.pintuan_id = pintuan_id;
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

            public int getPintuanquota_id() {
                return pintuanquota_id;
            }

            public void setPintuanquota_id(int pintuanquota_id) {
                this.pintuanquota_id = pintuanquota_id;
            }

            public String getPintuan_name() {
                return pintuan_name;
            }

            public void setPintuan_name(String pintuan_name) {
                this.pintuan_name = pintuan_name;
            }

            public int getPintuan_goods_id() {
                return pintuan_goods_id;
            }

            public void setPintuan_goods_id(int pintuan_goods_id) {
                this.pintuan_goods_id = pintuan_goods_id;
            }

            public String getPintuan_goods_name() {
                return pintuan_goods_name;
            }

            public void setPintuan_goods_name(String pintuan_goods_name) {
                this.pintuan_goods_name = pintuan_goods_name;
            }

            public int getPintuan_goods_commonid() {
                return pintuan_goods_commonid;
            }

            public void setPintuan_goods_commonid(int pintuan_goods_commonid) {
                this.pintuan_goods_commonid = pintuan_goods_commonid;
            }

            public String getPintuan_goods_price() {
                return pintuan_goods_price;
            }

            public void setPintuan_goods_price(String pintuan_goods_price) {
                this.pintuan_goods_price = pintuan_goods_price;
            }

            public int getPintuan_is_virtual() {
                return pintuan_is_virtual;
            }

            public void setPintuan_is_virtual(int pintuan_is_virtual) {
                this.pintuan_is_virtual = pintuan_is_virtual;
            }

            public int getPintuan_zhe() {
                return pintuan_zhe;
            }

            public void setPintuan_zhe(int pintuan_zhe) {
                this.pintuan_zhe = pintuan_zhe;
            }

            public String getPintuan_image() {
                return pintuan_image;
            }

            public void setPintuan_image(String pintuan_image) {
                this.pintuan_image = pintuan_image;
            }

            public int getPintuan_starttime() {
                return pintuan_starttime;
            }

            public void setPintuan_starttime(int pintuan_starttime) {
                this.pintuan_starttime = pintuan_starttime;
            }

            public int getPintuan_end_time() {
                return pintuan_end_time;
            }

            public void setPintuan_end_time(int pintuan_end_time) {
                this.pintuan_end_time = pintuan_end_time;
            }

            public int getPintuan_limit_number() {
                return pintuan_limit_number;
            }

            public void setPintuan_limit_number(int pintuan_limit_number) {
                this.pintuan_limit_number = pintuan_limit_number;
            }

            public int getPintuan_limit_hour() {
                return pintuan_limit_hour;
            }

            public void setPintuan_limit_hour(int pintuan_limit_hour) {
                this.pintuan_limit_hour = pintuan_limit_hour;
            }

            public int getPintuan_limit_quantity() {
                return pintuan_limit_quantity;
            }

            public void setPintuan_limit_quantity(int pintuan_limit_quantity) {
                this.pintuan_limit_quantity = pintuan_limit_quantity;
            }

            public int getPintuan_count() {
                return pintuan_count;
            }

            public void setPintuan_count(int pintuan_count) {
                this.pintuan_count = pintuan_count;
            }

            public int getPintuan_ok_count() {
                return pintuan_ok_count;
            }

            public void setPintuan_ok_count(int pintuan_ok_count) {
                this.pintuan_ok_count = pintuan_ok_count;
            }

            public int getPintuan_state() {
                return pintuan_state;
            }

            public void setPintuan_state(int pintuan_state) {
                this.pintuan_state = pintuan_state;
            }

            public String getPintuan_state_text() {
                return pintuan_state_text;
            }

            public void setPintuan_state_text(String pintuan_state_text) {
                this.pintuan_state_text = pintuan_state_text;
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
