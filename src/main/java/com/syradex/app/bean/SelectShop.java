/*
 * Holds an int code and a list of ResultBean products, each carrying its own list of GoodsListBean
 * entries that add an srPrice field; both nested levels are Serializable, so a product and its
 * goods list can be serialized together.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

public class SelectShop {
    /**
     * code is 0 when never set, so a 0 here can mean either a real 0 or a missing value.
     */
    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Serializing a ResultBean also serializes goods_list and every element in it, so the list's
     * runtime class and GoodsListBean must stay Serializable or writing throws
     * NotSerializableException; the outer SelectShop itself is not Serializable.
     */
    public static class ResultBean implements Serializable {
        private String goods_id;
        private String goods_image;
        /**
         * Nested entries of the same shape as this product, plus srPrice; null until setGoods_list
         * runs.
         */
        private List<GoodsListBean> goods_list;
        private String goods_name;
        private String goods_price;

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

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public static class GoodsListBean implements Serializable {
            private String goods_id;
            private String goods_image;
            private String goods_name;
            private String goods_price;
            /**
             * srPrice is a separate text price kept next to goods_price, and neither is parsed or
             * compared here, so "10.00" and "10" are different strings even though they are equal
             * numbers.
             */
            private String srPrice;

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

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getSrPrice() {
                return srPrice;
            }

            public void setSrPrice(String srPrice) {
                this.srPrice = srPrice;
            }
        }
    }
}
