/*
 * Models a cart as a ResultBean holding a count, a sum and a list of CartValBean groups. Each
 * group has a store name, a select flag and its own list of GoodsBeanX items. Values go in through
 * setters and come out through getters unchanged. No total, count or selection state is computed
 * or kept in step here, so a caller that changes one item's select flag or quantity must update
 * the group flag and the sum itself.
 */
package com.syradex.app.bean;

import java.util.List;

public class ShoppingCartBean2 {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * The count and the sum are both Strings, unlike goods_num on each item, which is a
         * double.
         */
        private String cart_count;
        private List<CartValBean> cart_val;
        private String sum;

        public String getCart_count() {
            return cart_count;
        }

        public void setCart_count(String cart_count) {
            this.cart_count = cart_count;
        }

        public List<CartValBean> getCart_val() {
            return cart_val;
        }

        public void setCart_val(List<CartValBean> cart_val) {
            this.cart_val = cart_val;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public static class CartValBean {
            private List<GoodsBeanX> goods;
            /**
             * A group-level flag kept apart from each item's own select flag; setting one never
             * changes the other.
             */
            private boolean select;
            private String store_name;

            public List<GoodsBeanX> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBeanX> goods) {
                this.goods = goods;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public static class GoodsBeanX {
                private String cart_id;
                /**
                 * goods_image_url, goods_name and goods_spec have getters but no setters, so no
                 * public method of this class can change them.
                 */
                private String goods_image_url;
                private String goods_name;
                /**
                 * Stored as a double, so a quantity of 2 reads back as 2.0 when turned into text
                 * with String.valueOf.
                 */
                private double goods_num;
                private String goods_price;
                private String goods_spec;
                private boolean select;

                public String getCart_id() {
                    return cart_id;
                }

                public void setCart_id(String cart_id) {
                    this.cart_id = cart_id;
                }

                public String getGoods_image_url() {
                    return goods_image_url;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public double getGoods_num() {
                    return goods_num;
                }

                public void setGoods_num(double goods_num) {
                    this.goods_num = goods_num;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public String getGoods_spec() {
                    return goods_spec;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
