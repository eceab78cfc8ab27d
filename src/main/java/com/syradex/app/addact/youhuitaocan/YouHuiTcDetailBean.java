/*
 * Models the detail response for one discount bundle: the bundle's own info, a list of bundled
 * goods and a separate list of goods prices. The result holds three independent parts, and each is
 * null if missing. Nothing in this code ties entries of b_goods_list to entries of goods_list by
 * index or id. Prices in every part are Strings, so any total or discount computed from them needs
 * parsing. bl_state is an int here, unlike its String form in YouHuiTCListBean.
 */
package com.syradex.app.addact.youhuitaocan;

import java.util.List;

public class YouHuiTcDetailBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Goods placed in the bundle; each entry carries both a blgoods price and its own goods
         * price.
         */
        private List<BGoodsListBean> b_goods_list;
        private BundlingInfoBean bundling_info;
        private List<GoodsListBean> goods_list;

        public List<BGoodsListBean> getB_goods_list() {
            return b_goods_list;
        }

        public void setB_goods_list(List<BGoodsListBean> b_goods_list) {
            this.b_goods_list = b_goods_list;
        }

        public BundlingInfoBean getBundling_info() {
            return bundling_info;
        }

        public void setBundling_info(BundlingInfoBean bundling_info) {
            this.bundling_info = bundling_info;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public static class BGoodsListBean {
            /**
             * Every field of a bundled goods entry is a String, including appoint and the ids, so
             * checks on them compare text and must allow for null.
             */
            private String blgoods_appoint;
            private String blgoods_id;
            /**
             * Each entry has two price Strings, blgoods_price and goods_price. Neither is derived
             * from the other here, so both must be read as received.
             */
            private String blgoods_price;
            private String goods_id;
            private String goods_name;
            private String goods_price;
            private String image;

            public String getBlgoods_appoint() {
                return blgoods_appoint;
            }

            public void setBlgoods_appoint(String blgoods_appoint) {
                this.blgoods_appoint = blgoods_appoint;
            }

            public String getBlgoods_id() {
                return blgoods_id;
            }

            public void setBlgoods_id(String blgoods_id) {
                this.blgoods_id = blgoods_id;
            }

            public String getBlgoods_price() {
                return blgoods_price;
            }

            public void setBlgoods_price(String blgoods_price) {
                this.blgoods_price = blgoods_price;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        public static class BundlingInfoBean {
            private String bl_discount_price;
            /**
             * The freight amount and freight choice are both Strings. The choice is stored as
             * received, with no mapping to a fixed set of values.
             */
            private String bl_freight;
            private String bl_freight_choose;
            private String bl_name;
            /**
             * Integer state; a missing key reads as 0.
             */
            private int bl_state;

            public String getBl_discount_price() {
                return bl_discount_price;
            }

            public void setBl_discount_price(String bl_discount_price) {
                this.bl_discount_price = bl_discount_price;
            }

            public String getBl_freight() {
                return bl_freight;
            }

            public void setBl_freight(String bl_freight) {
                this.bl_freight = bl_freight;
            }

            public String getBl_freight_choose() {
                return bl_freight_choose;
            }

            public void setBl_freight_choose(String bl_freight_choose) {
                this.bl_freight_choose = bl_freight_choose;
            }

            public String getBl_name() {
                return bl_name;
            }

            public void setBl_name(String bl_name) {
                this.bl_name = bl_name;
            }

            public int getBl_state() {
                return bl_state;
            }

            public void setBl_state(int bl_state) {
                this.bl_state = bl_state;
            }
        }

        /**
         * Holds only a price String, with no id or name, so an entry can only be identified by its
         * position in the list.
         */
        public static class GoodsListBean {
            private String goods_price;

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }
        }
    }
}
