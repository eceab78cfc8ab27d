/*
 * Holds the detail of one pintuan record as three nested plain objects. The outer layer carries a
 * numeric code, a message and a ResultBean; ResultBean carries a platform-store flag and a
 * PintuanInfoBean; PintuanInfoBean carries the record's own fields. Every getter returns the field
 * as stored and every setter overwrites it with no check, so a caller reaching
 * getResult().getPintuan_info() must allow for null at each step where a layer was never set.
 * Primitive fields read as 0 or false until they are set.
 */
package com.syradex.app.addact.pintuan;

public class PinTuanActDetailBean {

    /**
     * Kept exactly as received. This bean never compares it with a success value; the list screen
     * in this package checks for 10000 only on its own raw JSON replies.
     */
    private int code;
    private String message;
    /**
     * Null until setResult is called; nothing here creates a ResultBean on access.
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
     * Static nested, so it can be built without an outer PinTuanActDetailBean instance and
     * attached through setResult.
     */
    public static class ResultBean {

        private boolean isPlatformStore;
        private PintuanInfoBean pintuan_info;

        /**
         * The boolean getter prefix "is" is added in front of a field name that already starts
         * with "is", so callers must use the doubled name isIsPlatformStore.
         */
        public boolean isIsPlatformStore() {
            return isPlatformStore;
        }

        public void setIsPlatformStore(boolean isPlatformStore) {
            this.isPlatformStore = isPlatformStore;
        }

        public PintuanInfoBean getPintuan_info() {
            return pintuan_info;
        }

        public void setPintuan_info(PintuanInfoBean pintuan_info) {
            this.pintuan_info = pintuan_info;
        }

        /**
         * Flat record of one pintuan entry whose field and accessor names keep their snake_case
         * spelling, so getPintuan_id reads pintuan_id and so on. Renaming a field without renaming
         * its accessors splits the pair.
         */
        public static class PintuanInfoBean {

            private int pintuan_id;
            private int member_id;
            private String member_name;
            private String store_name;
            private int store_id;
            /**
             * A separate int id from pintuan_id; the two are stored independently and nothing here
             * keeps them consistent.
             */
            private int pintuanquota_id;
            private String pintuan_name;
            private int pintuan_goods_id;
            private String pintuan_goods_name;
            private int pintuan_goods_commonid;
            /**
             * Stored as a String rather than a number, so the caller must parse it before any
             * arithmetic or comparison and must handle a null or non-numeric value itself.
             */
            private String pintuan_goods_price;
            private String pintuan_is_virtual;
            private String pintuan_zhe;
            private String pintuan_image;
            /**
             * Both times are 32-bit ints, so neither can exceed Integer.MAX_VALUE, and no order
             * between start and end is enforced.
             */
            private int pintuan_starttime;
            private int pintuan_end_time;
            /**
             * The three limit values and pintuan_count are Strings, like the price, while
             * pintuan_ok_count is an int. Comparing the count with the ok count therefore needs a
             * parse first.
             */
            private String pintuan_limit_number;
            private String pintuan_limit_hour;
            private String pintuan_limit_quantity;
            private String pintuan_count;
            private int pintuan_ok_count;
            /**
             * A numeric state kept beside its text form pintuan_state_text. Each setter updates
             * only its own field, so the two can disagree if only one of them is set.
             */
            private int pintuan_state;
            private String pintuan_state_text;
            /**
             * A plain flag read through isEditable; nothing in this class derives it from the
             * state or the times.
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

            public String getPintuan_is_virtual() {
                return pintuan_is_virtual;
            }

            public void setPintuan_is_virtual(String pintuan_is_virtual) {
                this.pintuan_is_virtual = pintuan_is_virtual;
            }

            public String getPintuan_zhe() {
                return pintuan_zhe;
            }

            public void setPintuan_zhe(String pintuan_zhe) {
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

            public String getPintuan_limit_number() {
                return pintuan_limit_number;
            }

            public void setPintuan_limit_number(String pintuan_limit_number) {
                this.pintuan_limit_number = pintuan_limit_number;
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
