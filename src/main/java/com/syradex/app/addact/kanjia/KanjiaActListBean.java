/*
 * Holds a server reply as plain mutable data: an int code, a message and one ResultBean. The
 * ResultBean carries a CurrentBargainQuotaBean, a combo price, a platform-store flag, a list of
 * state strings and a list of BargainListBean rows. Every method only reads or writes one field,
 * so no call order is needed and nothing is checked. Ints start at 0, booleans at false and object
 * fields at null until set. Fields keep their snake_case spelling, so a name-matching mapper such
 * as Gson in its default setup fills them only from keys spelled exactly the same.
 */
package com.syradex.app.addact.kanjia;

import java.util.List;

/**
 * Nothing ties result to code: result stays null until setResult runs, whatever code holds, so a
 * reader has to check both.
 */
public class KanjiaActListBean {

    private int code;
    private String message;
    /**
     * Stored and returned as the same reference, so changes made through the returned ResultBean
     * show up in this bean.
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
     * Static nested class, so it can be built on its own without an enclosing KanjiaActListBean
     * instance.
     */
    public static class ResultBean {

        private CurrentBargainQuotaBean current_bargain_quota;
        /**
         * The only price held as a number here. It is a binary float, so a decimal such as 0.1 is
         * stored approximately, while the row prices in BargainListBean are Strings.
         */
        private float combo_price;
        /**
         * One field sits behind two accessor pairs: isIsPlatformStore and isPlatformStore both
         * return it, and setIsPlatformStore and setPlatformStore both write it, so whichever
         * setter ran last decides what both getters report.
         */
        private boolean isPlatformStore;
        /**
         * Held by reference and null until set; no code here relates its strings to the int
         * bargain_state of the rows.
         */
        private List<String> bargain_state_array;
        private List<BargainListBean> bargain_list;

        public float getCombo_price() {
            return combo_price;
        }

        public void setCombo_price(float combo_price) {
            this.combo_price = combo_price;
        }

        public boolean isIsPlatformStore() {
            return isPlatformStore;
        }

        public void setIsPlatformStore(boolean isPlatformStore) {
            this.isPlatformStore = isPlatformStore;
        }

        public CurrentBargainQuotaBean getCurrent_bargain_quota() {
            return current_bargain_quota;
        }

        public boolean isPlatformStore() {
            return isPlatformStore;
        }

        public void setPlatformStore(boolean platformStore) {
            isPlatformStore = platformStore;
        }

        public void setCurrent_bargain_quota(CurrentBargainQuotaBean current_bargain_quota) {
            this.current_bargain_quota = current_bargain_quota;
        }

        public List<BargainListBean> getBargain_list() {
            return bargain_list;
        }

        /**
         * Keeps the caller's list itself rather than a copy, so later adds or removals on that
         * list change what getBargain_list returns.
         */
        public void setBargain_list(List<BargainListBean> bargain_list) {
            this.bargain_list = bargain_list;
        }

        public List<String> getBargain_state_array() {
            return bargain_state_array;
        }

        public void setBargain_state_array(List<String> bargain_state_array) {
            this.bargain_state_array = bargain_state_array;
        }

        /**
         * Result carries this as one object, not a list, so at most one quota is held at a time.
         * Its member and store fields are separate from the same-named fields in each
         * BargainListBean row.
         */
        public static class CurrentBargainQuotaBean {

            private int member_id;
            private String member_name;
            private int store_id;
            private String store_name;
            /**
             * bargainquota_id also appears on BargainListBean; nothing here checks that a row's
             * value matches this one.
             */
            private int bargainquota_id;
            /**
             * Start and end are plain ints, so each is limited to 2147483647, and no setter checks
             * that start comes before end.
             */
            private int bargainquota_starttime;
            private int bargainquota_endtime;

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

            public int getBargainquota_id() {
                return bargainquota_id;
            }

            public void setBargainquota_id(int bargainquota_id) {
                this.bargainquota_id = bargainquota_id;
            }

            public int getBargainquota_starttime() {
                return bargainquota_starttime;
            }

            public void setBargainquota_starttime(int bargainquota_starttime) {
                this.bargainquota_starttime = bargainquota_starttime;
            }

            public int getBargainquota_endtime() {
                return bargainquota_endtime;
            }

            public void setBargainquota_endtime(int bargainquota_endtime) {
                this.bargainquota_endtime = bargainquota_endtime;
            }
        }

        /**
         * One entry of bargain_list. Every value is set independently, so paired fields such as
         * bargain_state and bargain_state_text can disagree if only one is updated.
         */
        public static class BargainListBean {

            private int bargain_id;
            private int member_id;
            private String member_name;
            private String store_name;
            private int store_id;
            private int bargainquota_id;
            private String bargain_name;
            private int bargain_goods_id;
            private String bargain_goods_name;
            private String bargain_goods_image;
            /**
             * Prices here (this, bargain_floorprice and bargain_max) are Strings, and turning them
             * into numbers is left to the caller. Float.parseFloat throws on null or non-numeric
             * text, so callers must guard before parsing.
             */
            private String bargain_goods_price;
            private int bargain_goods_commonid;
            /**
             * bargain_limit, bargain_time and bargain_total default to 0 when never set, which
             * cannot be told apart from an explicit 0.
             */
            private int bargain_limit;
            private int bargain_time;
            private String bargain_floorprice;
            private int bargain_total;
            private String bargain_max;
            private String bargain_remark;
            /**
             * Int time values like the quota bean's: no unit is fixed here and nothing keeps begin
             * before end.
             */
            private int bargain_begintime;
            private int bargain_endtime;
            /**
             * Set separately from bargain_state_text, so changing one leaves the other as it was.
             */
            private int bargain_state;
            private String bargain_state_text;
            /**
             * False by default, so a source that omits it yields editable == false.
             */
            private boolean editable;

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

            public String getBargain_state_text() {
                return bargain_state_text;
            }

            public void setBargain_state_text(String bargain_state_text) {
                this.bargain_state_text = bargain_state_text;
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
