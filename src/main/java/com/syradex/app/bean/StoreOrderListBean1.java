/*
 * Holds a two-level data tree: a root whose ResultBean wraps a list of ListBean rows, each row a
 * flat set of order and goods values. Every class here only stores and returns what it is given,
 * and no getter copies, checks or derives anything, so a list handed to setList is shared with the
 * caller. Readers walk result, then list, then a row, and each step can be null when it was never
 * set.
 */
package com.syradex.app.bean;

import java.util.List;

public class StoreOrderListBean1 {
    /**
     * Stays null until setResult runs, so getResult().getList() throws a NullPointerException on
     * an instance that was never filled.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Null when never set and empty when set to an empty list, so callers that iterate it need
         * to check for both.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Amounts, counts and ids are kept as text, so callers parse goods_num or goods_price
         * themselves and must handle empty or non-numeric values.
         */
        public static class ListBean {
            private String add_time;
            private String goods_id;
            private String goods_image;
            private String goods_name;
            private String goods_num;
            private String goods_price;
            private String order_amount;
            /**
             * The only int in the row; it reads 0 when never set, which cannot be told apart from
             * an explicit value of 0.
             */
            private int order_id;
            private String order_sn;
            private String store_id;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }
        }
    }
}
