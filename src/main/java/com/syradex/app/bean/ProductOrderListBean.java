/*
 * Models orders four levels deep: result, then order_group_list, then order_list, then
 * extend_order_goods line items. The order and line-item classes implement Serializable; the outer
 * holders do not. Several fields have getters but no setters, so code outside these classes cannot
 * assign them directly.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

public class ProductOrderListBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<OrderGroupListBean> order_group_list;

        public List<OrderGroupListBean> getOrder_group_list() {
            return order_group_list;
        }

        public void setOrder_group_list(List<OrderGroupListBean> order_group_list) {
            this.order_group_list = order_group_list;
        }

        /**
         * Groups several orders under one entry; the group carries no fields of its own besides
         * the list.
         */
        public static class OrderGroupListBean {
            private List<OrderListBean> order_list;

            public List<OrderListBean> getOrder_list() {
                return order_list;
            }

            public void setOrder_list(List<OrderListBean> order_list) {
                this.order_list = order_list;
            }

            /**
             * Whole-order Java serialization works only if the list object in extend_order_goods
             * is itself serializable, as ArrayList is; its elements already implement
             * Serializable.
             */
            public static class OrderListBean implements Serializable {
                /**
                 * No setter exists, so outside code can fill this only through reflection;
                 * otherwise getExtend_order_goods() returns null.
                 */
                private List<ExtendOrderGoodsBean> extend_order_goods;
                /**
                 * The amount is text with no setter; arithmetic needs a parse, for example "88.00"
                 * becomes 88.0.
                 */
                private String order_amount;
                private String order_id;
                private String order_sn;
                /**
                 * An int field defaults to 0 when never set, so a missing state cannot be told
                 * apart from an explicit 0.
                 */
                private int order_state;
                private String pay_sn;
                private String state_desc;

                public List<ExtendOrderGoodsBean> getExtend_order_goods() {
                    return extend_order_goods;
                }

                public String getOrder_amount() {
                    return order_amount;
                }

                public String getOrder_id() {
                    return order_id;
                }

                public void setOrder_id(String order_id) {
                    this.order_id = order_id;
                }

                public String getOrder_sn() {
                    return order_sn;
                }

                public int getOrder_state() {
                    return order_state;
                }

                public void setOrder_state(int order_state) {
                    this.order_state = order_state;
                }

                public String getPay_sn() {
                    return pay_sn;
                }

                public void setPay_sn(String pay_sn) {
                    this.pay_sn = pay_sn;
                }

                public String getState_desc() {
                    return state_desc;
                }

                /**
                 * Line item whose goods_name can be set, while goods_num and goods_price have only
                 * getters.
                 */
                public static class ExtendOrderGoodsBean implements Serializable {
                    private String goods_name;
                    /**
                     * Quantity and price are both text; a line total parses both, so "2" and
                     * "9.90" give 19.8.
                     */
                    private String goods_num;
                    private String goods_price;

                    public String getGoods_name() {
                        return goods_name;
                    }

                    public void setGoods_name(String goods_name) {
                        this.goods_name = goods_name;
                    }

                    public String getGoods_num() {
                        return goods_num;
                    }

                    public String getGoods_price() {
                        return goods_price;
                    }
                }
            }
        }
    }
}
