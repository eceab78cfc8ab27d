/*
 * Holds a list of goods entries under result.favorites_list, each carrying five strings:
 * goods_collect, goods_id, goods_image_url, goods_name and goods_price. There is no lookup by id,
 * so finding an entry means scanning the list, and entries with duplicate ids are kept as separate
 * items.
 */
package com.syradex.app.bean;

import java.util.List;

public class ProductCollectBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Null until set. The setter keeps the caller's list itself, so removing an entry from
         * that list also removes it from what getFavorites_list returns.
         */
        private List<FavoritesListBean> favorites_list;

        public List<FavoritesListBean> getFavorites_list() {
            return favorites_list;
        }

        public void setFavorites_list(List<FavoritesListBean> favorites_list) {
            this.favorites_list = favorites_list;
        }

        public static class FavoritesListBean {
            private String goods_collect;
            private String goods_id;
            private String goods_image_url;
            private String goods_name;
            /**
             * Text, so a price like "19.9" is kept as given and needs parsing before any sum or
             * comparison.
             */
            private String goods_price;

            public String getGoods_collect() {
                return goods_collect;
            }

            public void setGoods_collect(String goods_collect) {
                this.goods_collect = goods_collect;
            }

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
        }
    }
}
