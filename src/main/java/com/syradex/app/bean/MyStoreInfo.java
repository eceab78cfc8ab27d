/*
 * Holds one store page record: result carries a list of recommended goods (RecGoodsListBean) and a
 * single StoreInfoBean describing the store. The two parts are set and read independently, and
 * nothing links a goods entry to the store object. Each accessor reads or writes one field; unset
 * references stay null, the int defaults to 0 and the boolean to false.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

public class MyStoreInfo {
    /**
     * Null until setResult runs, so both the getStore_info and getRec_goods_list chains need a
     * check on it first.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<RecGoodsListBean> rec_goods_list;
        private StoreInfoBean store_info;

        public List<RecGoodsListBean> getRec_goods_list() {
            return rec_goods_list;
        }

        public void setRec_goods_list(List<RecGoodsListBean> rec_goods_list) {
            this.rec_goods_list = rec_goods_list;
        }

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public void setStore_info(StoreInfoBean store_info) {
            this.store_info = store_info;
        }

        /**
         * Every value here, prices and sale counts included, is text; goods_price and
         * goods_marketprice need parsing before they can be compared or subtracted.
         */
        public static class RecGoodsListBean {
            private String goods_id;
            private String goods_image_url;
            private String goods_marketprice;
            private String goods_name;
            private String goods_price;
            private String goods_salenum;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_image_url() {
                return goods_image_url;
            }

            public void setGoods_image_url(String goods_image_url) {
                this.goods_image_url = goods_image_url;
            }

            public String getGoods_marketprice() {
                return goods_marketprice;
            }

            public void setGoods_marketprice(String goods_marketprice) {
                this.goods_marketprice = goods_marketprice;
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

            public String getGoods_salenum() {
                return goods_salenum;
            }

            public void setGoods_salenum(String goods_salenum) {
                this.goods_salenum = goods_salenum;
            }
        }

        /**
         * Serializable on its own, unlike ResultBean and the outer class, so only this part can go
         * through Java serialization; its fields are Strings and primitives, which serialize
         * without further requirements.
         */
        public static class StoreInfoBean implements Serializable {
            private String goods_count;
            /**
             * is_company is an int while is_favorate is a boolean, so the two flags are tested
             * differently: the int against a value, the boolean directly. Unset, they read as 0
             * and false.
             */
            private int is_company;
            private boolean is_favorate;
            private String ordernum;
            private String seller_name;
            private String store_avatar;
            private String store_collect;
            private String store_name;
            private String store_description;

            public String getGoods_count() {
                return goods_count;
            }

            public void setGoods_count(String goods_count) {
                this.goods_count = goods_count;
            }

            public int getIs_company() {
                return is_company;
            }

            public void setIs_company(int is_company) {
                this.is_company = is_company;
            }

            /**
             * This boolean getter applies the is-prefix rule to the field name as written, so bean
             * tools see the property is_favorate.
             */
            public boolean isIs_favorate() {
                return is_favorate;
            }

            public void setIs_favorate(boolean is_favorate) {
                this.is_favorate = is_favorate;
            }

            public String getOrdernum() {
                return ordernum;
            }

            public void setOrdernum(String ordernum) {
                this.ordernum = ordernum;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public void setSeller_name(String seller_name) {
                this.seller_name = seller_name;
            }

            public String getStore_avatar() {
                return store_avatar;
            }

            public void setStore_avatar(String store_avatar) {
                this.store_avatar = store_avatar;
            }

            public String getStore_collect() {
                return store_collect;
            }

            public void setStore_collect(String store_collect) {
                this.store_collect = store_collect;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            /**
             * store_description has a getter and no setter, so code here cannot assign it; it
             * stays null unless something writes the field directly.
             */
            public String getStore_description() {
                return store_description;
            }
        }
    }
}
