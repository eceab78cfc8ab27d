/*
 * Holds one parsed voucher template list response: a code and a message, plus a result that
 * carries paging values, a quota record and the list of templates that DaijinquanActListAdapter
 * shows one per row. Every class here is plain fields with getters and setters, with no checks, so
 * unset fields keep Java's defaults of 0, false or null. ResultBean and the two classes nested in
 * it are static, so each can be created without an outer instance.
 */
package com.syradex.app.addact.daijinquan;

import java.util.List;

/**
 * result starts out null and stays so unless setResult is called, so callers must check it before
 * reading the template list through it.
 */
public class DaijinquanActListBean {

    private int code;
    private String message;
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
     * vouchertemplate_list holds the element type the adapter is parameterised on; the other
     * fields sit beside it in the same result.
     */
    public static class ResultBean {

        private CurrentQuotaBean current_quota;
        /**
         * Two getter and setter pairs below, isPlatformStore/setPlatformStore and
         * isIsPlatformStore/setIsPlatformStore, read and write this one field, so a value set
         * through either name is seen through both.
         */
        private boolean isPlatformStore;
        /**
         * This field and voucher_storetimes_limit are held as text, so any arithmetic on them
         * needs parsing first.
         */
        private String promotion_voucher_price;
        private String voucher_storetimes_limit;
        private int page_total;
        /**
         * Stored as a float, so decimal amounts may not be exact.
         */
        private float combo_price;
        private boolean hasmore;
        /**
         * Null unless set; an empty list gives the adapter no rows to bind.
         */
        private List<VouchertemplateListBean> vouchertemplate_list;

        public float getCombo_price() {
            return combo_price;
        }

        public void setCombo_price(float combo_price) {
            this.combo_price = combo_price;
        }

        public CurrentQuotaBean getCurrent_quota() {
            return current_quota;
        }

        public void setCurrent_quota(CurrentQuotaBean current_quota) {
            this.current_quota = current_quota;
        }

        public boolean isPlatformStore() {
            return isPlatformStore;
        }

        public void setPlatformStore(boolean platformStore) {
            isPlatformStore = platformStore;
        }

        /**
         * Second accessor for the same field as isPlatformStore above; both return identical
         * values.
         */
        public boolean isIsPlatformStore() {
            return isPlatformStore;
        }

        public void setIsPlatformStore(boolean isPlatformStore) {
            this.isPlatformStore = isPlatformStore;
        }

        public String getPromotion_voucher_price() {
            return promotion_voucher_price;
        }

        public void setPromotion_voucher_price(String promotion_voucher_price) {
            this.promotion_voucher_price = promotion_voucher_price;
        }

        public String getVoucher_storetimes_limit() {
            return voucher_storetimes_limit;
        }

        public void setVoucher_storetimes_limit(String voucher_storetimes_limit) {
            this.voucher_storetimes_limit = voucher_storetimes_limit;
        }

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

        public List<VouchertemplateListBean> getVouchertemplate_list() {
            return vouchertemplate_list;
        }

        public void setVouchertemplate_list(List<VouchertemplateListBean> vouchertemplate_list) {
            this.vouchertemplate_list = vouchertemplate_list;
        }

        /**
         * The quota record has a single Object field, voucherquota_applyid; every other field is
         * an int or a String.
         */
        public static class CurrentQuotaBean {

            private int voucherquota_id;
            /**
             * Typed as Object, so it takes any value type, and callers must check what it holds
             * before casting.
             */
            private Object voucherquota_applyid;
            private int voucherquota_memberid;
            private String voucherquota_membername;
            private int voucherquota_storeid;
            private String voucherquota_storename;
            /**
             * Start and end are ints, so they cannot hold values beyond the int range.
             */
            private int voucherquota_starttime;
            private int voucherquota_endtime;
            private int voucherquota_state;

            public int getVoucherquota_id() {
                return voucherquota_id;
            }

            public void setVoucherquota_id(int voucherquota_id) {
                this.voucherquota_id = voucherquota_id;
            }

            public Object getVoucherquota_applyid() {
                return voucherquota_applyid;
            }

            public void setVoucherquota_applyid(Object voucherquota_applyid) {
                this.voucherquota_applyid = voucherquota_applyid;
            }

            public int getVoucherquota_memberid() {
                return voucherquota_memberid;
            }

            public void setVoucherquota_memberid(int voucherquota_memberid) {
                this.voucherquota_memberid = voucherquota_memberid;
            }

            public String getVoucherquota_membername() {
                return voucherquota_membername;
            }

            public void setVoucherquota_membername(String voucherquota_membername) {
                this.voucherquota_membername = voucherquota_membername;
            }

            public int getVoucherquota_storeid() {
                return voucherquota_storeid;
            }

            public void setVoucherquota_storeid(int voucherquota_storeid) {
                this.voucherquota_storeid = voucherquota_storeid;
            }

            public String getVoucherquota_storename() {
                return voucherquota_storename;
            }

            public void setVoucherquota_storename(String voucherquota_storename) {
                this.voucherquota_storename = voucherquota_storename;
            }

            public int getVoucherquota_starttime() {
                return voucherquota_starttime;
            }

            public void setVoucherquota_starttime(int voucherquota_starttime) {
                this.voucherquota_starttime = voucherquota_starttime;
            }

            public int getVoucherquota_endtime() {
                return voucherquota_endtime;
            }

            public void setVoucherquota_endtime(int voucherquota_endtime) {
                this.voucherquota_endtime = voucherquota_endtime;
            }

            public int getVoucherquota_state() {
                return voucherquota_state;
            }

            public void setVoucherquota_state(int voucherquota_state) {
                this.voucherquota_state = voucherquota_state;
            }
        }

        /**
         * One adapter row. convert reads the title, state, limit, price, startdate, enddate and
         * giveout, and the detail click also reads the id.
         */
        public static class VouchertemplateListBean {

            private int vouchertemplate_id;
            private String vouchertemplate_title;
            private String vouchertemplate_desc;
            /**
             * The adapter passes this and vouchertemplate_enddate to AppTools.timestampTotime with
             * the yyyy-MM-dd pattern.
             */
            private int vouchertemplate_startdate;
            private int vouchertemplate_enddate;
            /**
             * An int, unlike vouchertemplate_limit below, which is a String; the adapter prints
             * both after ￥ as they are.
             */
            private int vouchertemplate_price;
            private String vouchertemplate_limit;
            private int vouchertemplate_store_id;
            private String vouchertemplate_storename;
            private int vouchertemplate_sc_id;
            private int vouchertemplate_creator_id;
            /**
             * The adapter shows 1 as valid and everything else as invalid, and its edit handler
             * refuses state 2 with a toast.
             */
            private int vouchertemplate_state;
            private int vouchertemplate_total;
            /**
             * In the adapter, 0 is the only value that shows the edit and delete buttons.
             */
            private int vouchertemplate_giveout;
            private int vouchertemplate_used;
            private int vouchertemplate_adddate;
            private int vouchertemplate_quotaid;
            private int vouchertemplate_points;
            private int vouchertemplate_eachlimit;
            /**
             * Typed as Object, so callers must check what it holds before using it.
             */
            private Object vouchertemplate_styleimg;
            private String vouchertemplate_customimg;
            private int vouchertemplate_recommend;
            private int vouchertemplate_gettype;

            /**
             * The adapter sends this as the string extra djq_id when opening the detail screen.
             */
            public int getVouchertemplate_id() {
                return vouchertemplate_id;
            }

            public void setVouchertemplate_id(int vouchertemplate_id) {
                this.vouchertemplate_id = vouchertemplate_id;
            }

            public String getVouchertemplate_title() {
                return vouchertemplate_title;
            }

            public void setVouchertemplate_title(String vouchertemplate_title) {
                this.vouchertemplate_title = vouchertemplate_title;
            }

            public String getVouchertemplate_desc() {
                return vouchertemplate_desc;
            }

            public void setVouchertemplate_desc(String vouchertemplate_desc) {
                this.vouchertemplate_desc = vouchertemplate_desc;
            }

            public int getVouchertemplate_startdate() {
                return vouchertemplate_startdate;
            }

            public void setVouchertemplate_startdate(int vouchertemplate_startdate) {
                this.vouchertemplate_startdate = vouchertemplate_startdate;
            }

            public int getVouchertemplate_enddate() {
                return vouchertemplate_enddate;
            }

            public void setVouchertemplate_enddate(int vouchertemplate_enddate) {
                this.vouchertemplate_enddate = vouchertemplate_enddate;
            }

            public int getVouchertemplate_price() {
                return vouchertemplate_price;
            }

            public void setVouchertemplate_price(int vouchertemplate_price) {
                this.vouchertemplate_price = vouchertemplate_price;
            }

            public String getVouchertemplate_limit() {
                return vouchertemplate_limit;
            }

            public void setVouchertemplate_limit(String vouchertemplate_limit) {
                this.vouchertemplate_limit = vouchertemplate_limit;
            }

            public int getVouchertemplate_store_id() {
                return vouchertemplate_store_id;
            }

            public void setVouchertemplate_store_id(int vouchertemplate_store_id) {
                this.vouchertemplate_store_id = vouchertemplate_store_id;
            }

            public String getVouchertemplate_storename() {
                return vouchertemplate_storename;
            }

            public void setVouchertemplate_storename(String vouchertemplate_storename) {
                this.vouchertemplate_storename = vouchertemplate_storename;
            }

            public int getVouchertemplate_sc_id() {
                return vouchertemplate_sc_id;
            }

            public void setVouchertemplate_sc_id(int vouchertemplate_sc_id) {
                this.vouchertemplate_sc_id = vouchertemplate_sc_id;
            }

            public int getVouchertemplate_creator_id() {
                return vouchertemplate_creator_id;
            }

            public void setVouchertemplate_creator_id(int vouchertemplate_creator_id) {
                this.vouchertemplate_creator_id = vouchertemplate_creator_id;
            }

            /**
             * Read by the adapter for the state label, for the tstate extra and for the edit
             * check.
             */
            public int getVouchertemplate_state() {
                return vouchertemplate_state;
            }

            public void setVouchertemplate_state(int vouchertemplate_state) {
                this.vouchertemplate_state = vouchertemplate_state;
            }

            public int getVouchertemplate_total() {
                return vouchertemplate_total;
            }

            public void setVouchertemplate_total(int vouchertemplate_total) {
                this.vouchertemplate_total = vouchertemplate_total;
            }

            /**
             * Read by the adapter only to choose which buttons are visible.
             */
            public int getVouchertemplate_giveout() {
                return vouchertemplate_giveout;
            }

            public void setVouchertemplate_giveout(int vouchertemplate_giveout) {
                this.vouchertemplate_giveout = vouchertemplate_giveout;
            }

            public int getVouchertemplate_used() {
                return vouchertemplate_used;
            }

            public void setVouchertemplate_used(int vouchertemplate_used) {
                this.vouchertemplate_used = vouchertemplate_used;
            }

            public int getVouchertemplate_adddate() {
                return vouchertemplate_adddate;
            }

            public void setVouchertemplate_adddate(int vouchertemplate_adddate) {
                this.vouchertemplate_adddate = vouchertemplate_adddate;
            }

            public int getVouchertemplate_quotaid() {
                return vouchertemplate_quotaid;
            }

            public void setVouchertemplate_quotaid(int vouchertemplate_quotaid) {
                this.vouchertemplate_quotaid = vouchertemplate_quotaid;
            }

            public int getVouchertemplate_points() {
                return vouchertemplate_points;
            }

            public void setVouchertemplate_points(int vouchertemplate_points) {
                this.vouchertemplate_points = vouchertemplate_points;
            }

            public int getVouchertemplate_eachlimit() {
                return vouchertemplate_eachlimit;
            }

            public void setVouchertemplate_eachlimit(int vouchertemplate_eachlimit) {
                this.vouchertemplate_eachlimit = vouchertemplate_eachlimit;
            }

            public Object getVouchertemplate_styleimg() {
                return vouchertemplate_styleimg;
            }

            public void setVouchertemplate_styleimg(Object vouchertemplate_styleimg) {
                this.vouchertemplate_styleimg = vouchertemplate_styleimg;
            }

            public String getVouchertemplate_customimg() {
                return vouchertemplate_customimg;
            }

            public void setVouchertemplate_customimg(String vouchertemplate_customimg) {
                this.vouchertemplate_customimg = vouchertemplate_customimg;
            }

            public int getVouchertemplate_recommend() {
                return vouchertemplate_recommend;
            }

            public void setVouchertemplate_recommend(int vouchertemplate_recommend) {
                this.vouchertemplate_recommend = vouchertemplate_recommend;
            }

            public int getVouchertemplate_gettype() {
                return vouchertemplate_gettype;
            }

            public void setVouchertemplate_gettype(int vouchertemplate_gettype) {
                this.vouchertemplate_gettype = vouchertemplate_gettype;
            }
        }
    }
}
