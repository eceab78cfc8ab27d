/*
 * Stores a refund listing as nested objects: the root's ResultBean carries refund_list, and each
 * RefundListBean carries its own goods_list of GoodsListBean items. Data moves only downward
 * through getters: result, then refund_list, then one refund, then its goods, with a null possible
 * at each level that was never set. No method computes, validates or copies anything, and lists
 * passed to setters are kept by reference.
 */
package com.syradex.app.bean;

import java.util.List;

public class StoreOrderListBean2 {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<RefundListBean> refund_list;

        public List<RefundListBean> getRefund_list() {
            return refund_list;
        }

        public void setRefund_list(List<RefundListBean> refund_list) {
            this.refund_list = refund_list;
        }

        public static class RefundListBean {
            private String add_time;
            private List<GoodsListBean> goods_list;
            /**
             * A count held at the refund level as text; nothing here keeps it equal to the sum of
             * goods_num across goods_list, so the two values can disagree.
             */
            private String goods_num;
            private String order_sn;
            private String refund_amount;
            private String refund_id;
            /**
             * Primitive int, so an unset value reads 0 and cannot be told apart from an explicit
             * 0.
             */
            private int seller_state;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            /**
             * Stores the given list itself, so later changes the caller makes to that list show
             * through getGoods_list.
             */
            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getRefund_amount() {
                return refund_amount;
            }

            public void setRefund_amount(String refund_amount) {
                this.refund_amount = refund_amount;
            }

            public String getRefund_id() {
                return refund_id;
            }

            public void setRefund_id(String refund_id) {
                this.refund_id = refund_id;
            }

            public int getSeller_state() {
                return seller_state;
            }

            public void setSeller_state(int seller_state) {
                this.seller_state = seller_state;
            }

            /**
             * Each item keeps price and count as text, and nothing here multiplies them, so a line
             * total such as "2.50" times "3" giving 7.50 must be parsed and computed by the
             * caller.
             */
            public static class GoodsListBean {
                private String goods_img_480;
                private String goods_name;
                private String goods_num;
                private String goods_price;

                public String getGoods_img_480() {
                    return goods_img_480;
                }

                public void setGoods_img_480(String goods_img_480) {
                    this.goods_img_480 = goods_img_480;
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
            }
        }
    }
}
