/*
 * Only the innermost FavoritesListBean holds data: a store's name, avatar URL and goods count. The
 * two enclosing classes declare no fields and only serve as namespaces for it.
 */
package com.syradex.app.bean;

public class CollectsStroeListBean {

    public static class ResultBean {

        public static class FavoritesListBean {
            /**
             * Kept as a String, so it must be parsed before any arithmetic or comparison, and a
             * non-numeric value would fail at that parse.
             */
            private String goods_count;
            private String store_avatar_url;
            private String store_name;

            public String getGoods_count() {
                return goods_count;
            }

            public void setGoods_count(String goods_count) {
                this.goods_count = goods_count;
            }

            public String getStore_avatar_url() {
                return store_avatar_url;
            }

            public void setStore_avatar_url(String store_avatar_url) {
                this.store_avatar_url = store_avatar_url;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }
        }
    }
}
