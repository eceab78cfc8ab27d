/*
 * Holds a parsed response: a code and message, then a result with a page total, a has-more flag
 * and a list of records. Each record is a flat holder of eighteen fields. Every class is a mutable
 * holder with a default constructor and one getter and setter per field.
 */
package com.syradex.app.bean;

import java.util.List;

public class PromoteYeJiBean {

    /**
     * A primitive int, 0 when never set, so a missing code and a code of 0 look the same.
     */
    private int code;
    private String message;
    /**
     * Null until setResult is called.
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
     * page_total and hasmore are independent fields; nothing here checks that they agree with each
     * other or with the size of list.
     */
    public static class ResultBean {
        private int page_total;
        /**
         * A primitive boolean, false when never set, so a missing flag reads the same as a
         * reported false.
         */
        private boolean hasmore;
        /**
         * Null until set. getList returns the stored list itself, not a copy, so appending to or
         * clearing it changes this bean.
         */
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record of the list. Of its eighteen fields only orderinviter_money is numeric; every
         * other field, including those with id, quantity and amount in their names, is a String
         * that may be null.
         */
        public static class ListBean {
            private String orderinviter_id;
            private String orderinviter_order_id;
            private String orderinviter_member_id;
            /**
             * A primitive double, 0.0 when never set, so unlike the String fields it can never be
             * null.
             */
            private double orderinviter_money;
            private String orderinviter_remark;
            private String orderinviter_member_name;
            private String orderinviter_order_sn;
            private String orderinviter_goods_commonid;
            private String orderinviter_goods_id;
            /**
             * A String, so comparing two levels compares text: "10" sorts before "9".
             */
            private String orderinviter_level;
            private String orderinviter_goods_name;
            /**
             * A String, not a boolean, so callers must compare its text rather than test it as a
             * flag.
             */
            private String orderinviter_valid;
            private String orderinviter_store_id;
            private String orderinviter_order_type;
            /**
             * Text, so it must be parsed before any counting or arithmetic.
             */
            private String orderinviter_goods_quantity;
            /**
             * Stored as text next to the double orderinviter_money. They are separate fields, and
             * nothing here derives one from the other.
             */
            private String orderinviter_goods_amount;
            private String orderinviter_store_name;
            /**
             * A plain String with no parsing here, so any time value comes back exactly as stored.
             */
            private String orderinviter_addtime;

            public String getOrderinviter_id() {
                return orderinviter_id;
            }

            public void setOrderinviter_id(String orderinviter_id) {
                this.orderinviter_id = orderinviter_id;
            }

            public String getOrderinviter_order_id() {
                return orderinviter_order_id;
            }

            public void setOrderinviter_order_id(String orderinviter_order_id) {
                this.orderinviter_order_id = orderinviter_order_id;
            }

            public String getOrderinviter_member_id() {
                return orderinviter_member_id;
            }

            public void setOrderinviter_member_id(String orderinviter_member_id) {
                this.orderinviter_member_id = orderinviter_member_id;
            }

            public double getOrderinviter_money() {
                return orderinviter_money;
            }

            /**
             * The setters store each value as given, with no range or null check.
             */
            public void setOrderinviter_money(double orderinviter_money) {
                this.orderinviter_money = orderinviter_money;
            }

            public String getOrderinviter_remark() {
                return orderinviter_remark;
            }

            public void setOrderinviter_remark(String orderinviter_remark) {
                this.orderinviter_remark = orderinviter_remark;
            }

            public String getOrderinviter_member_name() {
                return orderinviter_member_name;
            }

            public void setOrderinviter_member_name(String orderinviter_member_name) {
                this.orderinviter_member_name = orderinviter_member_name;
            }

            public String getOrderinviter_order_sn() {
                return orderinviter_order_sn;
            }

            public void setOrderinviter_order_sn(String orderinviter_order_sn) {
                this.orderinviter_order_sn = orderinviter_order_sn;
            }

            public String getOrderinviter_goods_commonid() {
                return orderinviter_goods_commonid;
            }

            public void setOrderinviter_goods_commonid(String orderinviter_goods_commonid) {
                this.orderinviter_goods_commonid = orderinviter_goods_commonid;
            }

            public String getOrderinviter_goods_id() {
                return orderinviter_goods_id;
            }

            public void setOrderinviter_goods_id(String orderinviter_goods_id) {
                this.orderinviter_goods_id = orderinviter_goods_id;
            }

            public String getOrderinviter_level() {
                return orderinviter_level;
            }

            public void setOrderinviter_level(String orderinviter_level) {
                this.orderinviter_level = orderinviter_level;
            }

            public String getOrderinviter_goods_name() {
                return orderinviter_goods_name;
            }

            public void setOrderinviter_goods_name(String orderinviter_goods_name) {
                this.orderinviter_goods_name = orderinviter_goods_name;
            }

            public String getOrderinviter_valid() {
                return orderinviter_valid;
            }

            public void setOrderinviter_valid(String orderinviter_valid) {
                this.orderinviter_valid = orderinviter_valid;
            }

            public String getOrderinviter_store_id() {
                return orderinviter_store_id;
            }

            public void setOrderinviter_store_id(String orderinviter_store_id) {
                this.orderinviter_store_id = orderinviter_store_id;
            }

            public String getOrderinviter_order_type() {
                return orderinviter_order_type;
            }

            public void setOrderinviter_order_type(String orderinviter_order_type) {
                this.orderinviter_order_type = orderinviter_order_type;
            }

            public String getOrderinviter_goods_quantity() {
                return orderinviter_goods_quantity;
            }

            public void setOrderinviter_goods_quantity(String orderinviter_goods_quantity) {
                this.orderinviter_goods_quantity = orderinviter_goods_quantity;
            }

            public String getOrderinviter_goods_amount() {
                return orderinviter_goods_amount;
            }

            public void setOrderinviter_goods_amount(String orderinviter_goods_amount) {
                this.orderinviter_goods_amount = orderinviter_goods_amount;
            }

            public String getOrderinviter_store_name() {
                return orderinviter_store_name;
            }

            public void setOrderinviter_store_name(String orderinviter_store_name) {
                this.orderinviter_store_name = orderinviter_store_name;
            }

            public String getOrderinviter_addtime() {
                return orderinviter_addtime;
            }

            public void setOrderinviter_addtime(String orderinviter_addtime) {
                this.orderinviter_addtime = orderinviter_addtime;
            }
        }
    }
}
