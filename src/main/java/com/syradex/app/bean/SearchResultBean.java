/*
 * Wraps a result whose goods_list holds GoodsListBean entries, each carrying an id, an image URL,
 * a name, a sale count and two prices as strings, reached through
 * getResult().getGoods_list().get(i).
 */
package com.syradex.app.bean;

import java.util.List;

public class SearchResultBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * goods_list stays null until setGoods_list runs, so calling size() on it without a check
     * throws NullPointerException on a result where it was never set.
     */
    public static class ResultBean {
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public static class GoodsListBean {
            private String goods_id;
            private String goods_image_url;
            /**
             * Market price and promotion price are separate strings; showing a discount needs both
             * parsed, e.g. "120" and "99" give 21.
             */
            private String goods_marketprice;
            private String goods_name;
            private String goods_promotion_price;
            /**
             * The sale count is text too, so sorting entries by it as strings puts "9" after "10";
             * parse it first to get numeric order.
             */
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
