/*
 * Holds a status code, a message and a ResultBean payload, and the payload carries a list of
 * PintuanListBean rows and one CurrentPintuanQuotaBean. None of these classes validates or derives
 * anything; each only stores values through getters and setters. In the code shown,
 * PintuanActListAdapter renders PintuanListBean rows, formatting their int start and end times
 * with AppTools.timestampTotime. That adapter also uses pintuan_state to decide whether a row gets
 * edit and delete buttons. Unset fields keep Java defaults: 0 for numbers, false for booleans and
 * null for references, so readers of any getter must allow for null lists and strings.
 */
package com.syradex.app.addact.pintuan;

import java.util.List;

/**
 * Outer wrapper. The result is reached through getResult(), which stays null until setResult is
 * called.
 */
public class PinTuanActListBean {

    /**
     * Kept exactly as given; nothing in this class reads or checks it, and it is 0 when never set.
     */
    private int code;
    private String message;
    /**
     * Null until set, so getResult().getPintuan_list() needs a null check on both steps.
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
     * Payload with the row list, the current quota and store-level values; it has no logic beyond
     * plain storage.
     */
    public static class ResultBean {

        /**
         * Declared as Object, so callers must check its runtime type or cast before using it, and
         * it may be null.
         */
        private Object show_page;
        private CurrentPintuanQuotaBean current_pintuan_quota;
        /**
         * Stored as a float, unlike the row prices, which are kept as Strings.
         */
        private float combo_price;
        /**
         * Backing field for two accessor pairs, isPlatformStore/setPlatformStore and
         * isIsPlatformStore/setIsPlatformStore, so writing through either pair changes what both
         * getters return.
         */
        private boolean isPlatformStore;
        /**
         * The rows PintuanActListAdapter binds; the list is null when never set, not empty.
         */
        private List<PintuanListBean> pintuan_list;
        /**
         * Plain strings with no link in this code to the int pintuan_state of each row.
         */
        private List<String> pintuan_state_array;

        public float getCombo_price() {
            return combo_price;
        }

        public void setCombo_price(float combo_price) {
            this.combo_price = combo_price;
        }

        /**
         * Reads the same field as isIsPlatformStore().
         */
        public boolean isPlatformStore() {
            return isPlatformStore;
        }

        /**
         * Writes the same field as setIsPlatformStore.
         */
        public void setPlatformStore(boolean platformStore) {
            isPlatformStore = platformStore;
        }

        public CurrentPintuanQuotaBean getCurrent_pintuan_quota() {
            return current_pintuan_quota;
        }

        public void setCurrent_pintuan_quota(CurrentPintuanQuotaBean current_pintuan_quota) {
            this.current_pintuan_quota = current_pintuan_quota;
        }

        /**
         * Same value as isPlatformStore(); both names work.
         */
        public boolean isIsPlatformStore() {
            return isPlatformStore;
        }

        public void setIsPlatformStore(boolean isPlatformStore) {
            this.isPlatformStore = isPlatformStore;
        }

        public Object getShow_page() {
            return show_page;
        }

        public void setShow_page(Object show_page) {
            this.show_page = show_page;
        }

        public List<PintuanListBean> getPintuan_list() {
            return pintuan_list;
        }

        public void setPintuan_list(List<PintuanListBean> pintuan_list) {
            this.pintuan_list = pintuan_list;
        }

        public List<String> getPintuan_state_array() {
            return pintuan_state_array;
        }

        public void setPintuan_state_array(List<String> pintuan_state_array) {
            this.pintuan_state_array = pintuan_state_array;
        }

        /**
         * One row of the list; PintuanActListAdapter.convert copies its name, state text, counts,
         * limit number and both times into a list item.
         */
        public static class PintuanListBean {

            private int pintuan_id;
            private int member_id;
            private String member_name;
            private String store_name;
            private int store_id;
            private int pintuanquota_id;
            private String pintuan_name;
            private int pintuan_goods_id;
            private String pintuan_goods_name;
            private int pintuan_goods_commonid;
            /**
             * Kept as a String, so any arithmetic on it needs parsing first, and it may be null.
             */
            private String pintuan_goods_price;
            private int pintuan_is_virtual;
            private String pintuan_image;
            /**
             * Passed as an int to AppTools.timestampTotime with pattern yyyy-MM-dd HH:mm for the
             * start_time view; an unset value is 0.
             */
            private int pintuan_starttime;
            /**
             * Formatted the same way as the start time, into the end_time view.
             */
            private int pintuan_end_time;
            /**
             * An int, so the adapter shows it via "" + value; an unset value prints as 0.
             */
            private int pintuan_limit_number;
            private String pintuan_zhe;
            private String pintuan_limit_hour;
            private String pintuan_limit_quantity;
            /**
             * String count shown in zutuan_num via "" + value; a null here displays as the text
             * "null", not as blank.
             */
            private String pintuan_count;
            /**
             * Shown in chengtuan_num the same way, so null also reads "null".
             */
            private String pintuan_ok_count;
            /**
             * In PintuanActListAdapter only the value 1 shows the edit and delete buttons; any
             * other value, including the default 0, hides both.
             */
            private int pintuan_state;
            /**
             * Displayed as is in the act_state view.
             */
            private String pintuan_state_text;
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

            public String getPintuan_zhe() {
                return pintuan_zhe;
            }

            public void setPintuan_zhe(String pintuan_zhe) {
                this.pintuan_zhe = pintuan_zhe;
            }

            public String getPintuan_limit_hour() {
                return pintuan_limit_hour;
            }

            public void setPintuan_limit_hour(String pintuan_limit_hour) {
                this.pintuan_limit_hour = pintuan_limit_hour;
            }

            public String getPintuan_limit_quantity() {
                return pintuan_limit_quantity;
            }

            public void setPintuan_limit_quantity(String pintuan_limit_quantity) {
                this.pintuan_limit_quantity = pintuan_limit_quantity;
            }

            public String getPintuan_count() {
                return pintuan_count;
            }

            public void setPintuan_count(String pintuan_count) {
                this.pintuan_count = pintuan_count;
            }

            public String getPintuan_ok_count() {
                return pintuan_ok_count;
            }

            public void setPintuan_ok_count(String pintuan_ok_count) {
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

        /**
         * Carries one quota's id, owner, store and time range; it has a pintuanquota_id of the
         * same name and type as PintuanListBean, but nothing in this code ties the two.
         */
        public static class CurrentPintuanQuotaBean {

            private int pintuanquota_id;
            private int member_id;
            private String member_name;
            private int store_id;
            private String store_name;
            /**
             * An int like the row times, defaulting to 0 when unset.
             */
            private int pintuanquota_starttime;
            private int pintuanquota_endtime;

            public int getPintuanquota_id() {
                return pintuanquota_id;
            }

            public void setPintuanquota_id(int pintuanquota_id) {
                this.pintuanquota_id = pintuanquota_id;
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

            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public int getPintuanquota_starttime() {
                return pintuanquota_starttime;
            }

            public void setPintuanquota_starttime(int pintuanquota_starttime) {
                this.pintuanquota_starttime = pintuanquota_starttime;
            }

            public int getPintuanquota_endtime() {
                return pintuanquota_endtime;
            }

            public void setPintuanquota_endtime(int pintuanquota_endtime) {
                this.pintuanquota_endtime = pintuanquota_endtime;
            }
        }
    }

}
