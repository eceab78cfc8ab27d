/*
 * Holds one shop result with two lists, hot_products and recently_products. The two item classes
 * declare the same nine text fields with matching getters and setters, but they are unrelated
 * types. An item from one list cannot be assigned to or stored in the other, so shared display
 * code must take each type separately or copy values across.
 */
package com.syradex.app.bean;

import java.util.List;

public class ShopBean {
    /**
     * result is null until setResult runs, so calling getResult().getHot_products() on an unfilled
     * bean throws NullPointerException.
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
         * The two lists are set independently, so either can be null while the other is filled.
         */
        private List<HotProductsBean> hot_products;
        private List<RecentlyProductsBean> recently_products;

        public List<HotProductsBean> getHot_products() {
            return hot_products;
        }

        public void setHot_products(List<HotProductsBean> hot_products) {
            this.hot_products = hot_products;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this result.
         */
        public List<RecentlyProductsBean> getRecently_products() {
            return recently_products;
        }

        public void setRecently_products(List<RecentlyProductsBean> recently_products) {
            this.recently_products = recently_products;
        }

        /**
         * Every field, counts and prices included, is a String, so evaluation_count "7" and
         * goods_salenum "120" must be parsed before any arithmetic or numeric sort; as text, "120"
         * sorts before "7".
         */
        public static class HotProductsBean {
            private String evaluation_count;
            private String goods_id;
            private String goods_image;
            /**
             * goods_image and goods_img_480 are separate fields with separate setters; setting one
             * does not fill the other.
             */
            private String goods_img_480;
            /**
             * goods_marketprice, goods_price and goods_promotion_price are kept side by side, and
             * nothing here chooses among them or checks their order, so a promotion price of "89"
             * against a price of "99" is 10 less only once parsed.
             */
            private String goods_marketprice;
            private String goods_name;
            private String goods_price;
            private String goods_promotion_price;
            private String goods_salenum;

            public String getEvaluation_count() {
                return evaluation_count;
            }

            public void setEvaluation_count(String evaluation_count) {
                this.evaluation_count = evaluation_count;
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

            public String getGoods_img_480() {
                return goods_img_480;
            }

            public void setGoods_img_480(String goods_img_480) {
                this.goods_img_480 = goods_img_480;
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

            public String getGoods_promotion_price() {
                return goods_promotion_price;
            }

            public void setGoods_promotion_price(String goods_promotion_price) {
                this.goods_promotion_price = goods_promotion_price;
            }

            public String getGoods_salenum() {
                return goods_salenum;
            }

            public void setGoods_salenum(String goods_salenum) {
                this.goods_salenum = goods_salenum;
            }
        }

        /**
         * Same field set as HotProductsBean but a distinct class, so a change to one, such as a
         * new field, is not carried over to the other.
         */
        public static class RecentlyProductsBean {
            private String evaluation_count;
            private String goods_id;
            private String goods_image;
            /**
             * As in HotProductsBean, this field and goods_image are set and read separately.
             */
            private String goods_img_480;
            private String goods_marketprice;
            private String goods_name;
            private String goods_price;
            /**
             * The promotion price may differ from goods_price; with "99" and "89" the gap is 10
             * only after both strings are parsed.
             */
            private String goods_promotion_price;
            /**
             * The sale count is text, so parse it before comparing, since "9" compares greater
             * than "10" as strings.
             */
            private String goods_salenum;

            public String getEvaluation_count() {
                return evaluation_count;
            }

            public void setEvaluation_count(String evaluation_count) {
                this.evaluation_count = evaluation_count;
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

            public String getGoods_img_480() {
                return goods_img_480;
            }

            public void setGoods_img_480(String goods_img_480) {
                this.goods_img_480 = goods_img_480;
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

            public String getGoods_promotion_price() {
                return goods_promotion_price;
            }

            public void setGoods_promotion_price(String goods_promotion_price) {
                this.goods_promotion_price = goods_promotion_price;
            }

            public String getGoods_salenum() {
                return goods_salenum;
            }

            public void setGoods_salenum(String goods_salenum) {
                this.goods_salenum = goods_salenum;
            }
        }
    }
}
