/*
 * Holds a store's summary figures and identity details as twenty-two String fields in
 * StoreInfoBean, nested under ResultBean and the top-level object. The three levels are linked
 * only by references set through setters. Nothing is computed, validated or converted here.
 * Counts, amounts, percentages and flags such as is_company all go in and come out as text. Any
 * caller that adds, compares or formats them must parse them first and decide how to treat null or
 * non-numeric values.
 */
package com.syradex.app.bean;

public class StoreHomeInfoBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Null until setStore_info is called, so callers chaining getResult().getStore_info() must
         * check each step.
         */
        private StoreInfoBean store_info;

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public void setStore_info(StoreInfoBean store_info) {
            this.store_info = store_info;
        }

        public static class StoreInfoBean {
            /**
             * The count and order figures are strings, so a value of "12" must be parsed with
             * Integer.parseInt or similar before it can be summed. Parsing null or non-numeric
             * text throws NumberFormatException.
             */
            private String consult_count;
            private String dai_order_num;
            private String fa_order_num;
            /**
             * The three goods_ fields are independent strings. Nothing here keeps them consistent
             * with each other or with any total.
             */
            private String goods_lockup;
            private String goods_offline;
            private String goods_online;
            /**
             * Kept as text rather than a boolean, so any check compares strings. Calling equals on
             * a literal rather than on the field avoids a NullPointerException when the field was
             * never set.
             */
            private String is_company;
            /**
             * member_name and seller_name are two distinct name fields, and nothing here links one
             * to the other.
             */
            private String member_name;
            private String order_amountcount;
            private String order_count;
            private String ppin_order_count;
            private String refund_lock;
            private String seller_name;
            /**
             * The deposit is stored as text. Converting it with new BigDecimal(value) keeps the
             * decimal places exactly, while Double.parseDouble can introduce binary rounding.
             */
            private String store_avaliable_deposit;
            /**
             * store_avatar and store_logo are two separate image strings, and neither is checked
             * to be a well-formed URL.
             */
            private String store_avatar;
            private String store_caller;
            /**
             * The average and the percent are separate strings with no link enforced between them,
             * and neither is range-checked here.
             */
            private String store_credit_average;
            private String store_credit_percent;
            private String store_logo;
            private String store_name;
            /**
             * Stored independently of order_amountcount and order_count. No relationship between
             * the paired fields is checked or computed here.
             */
            private String totalorder_amountcount;
            private String totalorder_count;

            public String getConsult_count() {
                return consult_count;
            }

            public void setConsult_count(String consult_count) {
                this.consult_count = consult_count;
            }

            public String getDai_order_num() {
                return dai_order_num;
            }

            public void setDai_order_num(String dai_order_num) {
                this.dai_order_num = dai_order_num;
            }

            public String getFa_order_num() {
                return fa_order_num;
            }

            public void setFa_order_num(String fa_order_num) {
                this.fa_order_num = fa_order_num;
            }

            public String getGoods_lockup() {
                return goods_lockup;
            }

            public void setGoods_lockup(String goods_lockup) {
                this.goods_lockup = goods_lockup;
            }

            public String getGoods_offline() {
                return goods_offline;
            }

            public void setGoods_offline(String goods_offline) {
                this.goods_offline = goods_offline;
            }

            public String getGoods_online() {
                return goods_online;
            }

            public void setGoods_online(String goods_online) {
                this.goods_online = goods_online;
            }

            public String getIs_company() {
                return is_company;
            }

            public void setIs_company(String is_company) {
                this.is_company = is_company;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getOrder_amountcount() {
                return order_amountcount;
            }

            public void setOrder_amountcount(String order_amountcount) {
                this.order_amountcount = order_amountcount;
            }

            public String getOrder_count() {
                return order_count;
            }

            public void setOrder_count(String order_count) {
                this.order_count = order_count;
            }

            public String getPpin_order_count() {
                return ppin_order_count;
            }

            public void setPpin_order_count(String ppin_order_count) {
                this.ppin_order_count = ppin_order_count;
            }

            public String getRefund_lock() {
                return refund_lock;
            }

            public void setRefund_lock(String refund_lock) {
                this.refund_lock = refund_lock;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public void setSeller_name(String seller_name) {
                this.seller_name = seller_name;
            }

            public String getStore_avaliable_deposit() {
                return store_avaliable_deposit;
            }

            public void setStore_avaliable_deposit(String store_avaliable_deposit) {
                this.store_avaliable_deposit = store_avaliable_deposit;
            }

            public String getStore_avatar() {
                return store_avatar;
            }

            public void setStore_avatar(String store_avatar) {
                this.store_avatar = store_avatar;
            }

            public String getStore_caller() {
                return store_caller;
            }

            public void setStore_caller(String store_caller) {
                this.store_caller = store_caller;
            }

            public String getStore_credit_average() {
                return store_credit_average;
            }

            public void setStore_credit_average(String store_credit_average) {
                this.store_credit_average = store_credit_average;
            }

            public String getStore_credit_percent() {
                return store_credit_percent;
            }

            public void setStore_credit_percent(String store_credit_percent) {
                this.store_credit_percent = store_credit_percent;
            }

            public String getStore_logo() {
                return store_logo;
            }

            public void setStore_logo(String store_logo) {
                this.store_logo = store_logo;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getTotalorder_amountcount() {
                return totalorder_amountcount;
            }

            public void setTotalorder_amountcount(String totalorder_amountcount) {
                this.totalorder_amountcount = totalorder_amountcount;
            }

            public String getTotalorder_count() {
                return totalorder_count;
            }

            public void setTotalorder_count(String totalorder_count) {
                this.totalorder_count = totalorder_count;
            }
        }
    }
}
