/*
 * Holds the detail of one order as a nested tree. A ResultBean holds an OrderInfoBean, which keeps
 * order-level strings such as amount, serial, payment and shipping values. It also holds an
 * ExtendOrderCommonBean with the receiver's name and a ReciverInfoBean of address and phone, plus
 * a list of GoodsListBean items. Every field is a plain getter and setter pair, so values come out
 * as they went in. Each nested object is null until its setter runs, so a caller walking down the
 * tree checks each level in turn.
 */
package com.syradex.app.bean;

import java.util.List;

public class MyOrderDetailBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Reaching the receiver phone takes five getter calls:
         * getResult().getOrder_info().getExtend_order_common().getReciver_info().getPhone(). If
         * any of the first four returns null, the next call throws NullPointerException.
         */
        private OrderInfoBean order_info;

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public void setOrder_info(OrderInfoBean order_info) {
            this.order_info = order_info;
        }

        public static class OrderInfoBean {
            private String add_time;
            private ExtendOrderCommonBean extend_order_common;
            private List<GoodsListBean> goods_list;
            /**
             * order_amount and shipping_fee are strings, so adding them needs parsing first. For
             * example, "100.00" and "8.00" parse to 100.0 and 8.0 for a sum of 108.0, and nothing
             * here keeps order_amount equal to such a sum.
             */
            private String order_amount;
            private String order_sn;
            private String payment_name;
            /**
             * payment_time and add_time are kept as strings and never parsed here, so their format
             * is whatever was set.
             */
            private String payment_time;
            private String shipping_fee;
            private String state_desc;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public ExtendOrderCommonBean getExtend_order_common() {
                return extend_order_common;
            }

            public void setExtend_order_common(ExtendOrderCommonBean extend_order_common) {
                this.extend_order_common = extend_order_common;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getPayment_name() {
                return payment_name;
            }

            public void setPayment_name(String payment_name) {
                this.payment_name = payment_name;
            }

            public String getPayment_time() {
                return payment_time;
            }

            public void setPayment_time(String payment_time) {
                this.payment_time = payment_time;
            }

            public String getShipping_fee() {
                return shipping_fee;
            }

            public void setShipping_fee(String shipping_fee) {
                this.shipping_fee = shipping_fee;
            }

            public String getState_desc() {
                return state_desc;
            }

            public void setState_desc(String state_desc) {
                this.state_desc = state_desc;
            }

            public static class ExtendOrderCommonBean {
                private ReciverInfoBean reciver_info;
                /**
                 * reciver_name sits on ExtendOrderCommonBean beside reciver_info, not inside it,
                 * so the name and the address are read from different levels.
                 */
                private String reciver_name;

                public ReciverInfoBean getReciver_info() {
                    return reciver_info;
                }

                public void setReciver_info(ReciverInfoBean reciver_info) {
                    this.reciver_info = reciver_info;
                }

                public String getReciver_name() {
                    return reciver_name;
                }

                public void setReciver_name(String reciver_name) {
                    this.reciver_name = reciver_name;
                }

                public static class ReciverInfoBean {
                    private String address;
                    private String phone;

                    public String getAddress() {
                        return address;
                    }

                    public void setAddress(String address) {
                        this.address = address;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }
                }
            }

            /**
             * Each item carries its own order_id, and no code here compares it with the enclosing
             * order.
             */
            public static class GoodsListBean {
                private String goods_id;
                private String goods_name;
                /**
                 * goods_num and goods_price are strings, so a line total needs both parsed. For
                 * example, "2" and "15.50" give 2 × 15.5 = 31.0.
                 */
                private String goods_num;
                private String goods_price;
                private String image_240_url;
                private String order_id;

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

                public String getImage_240_url() {
                    return image_240_url;
                }

                public void setImage_240_url(String image_240_url) {
                    this.image_240_url = image_240_url;
                }

                public String getOrder_id() {
                    return order_id;
                }

                public void setOrder_id(String order_id) {
                    this.order_id = order_id;
                }
            }
        }
    }
}
