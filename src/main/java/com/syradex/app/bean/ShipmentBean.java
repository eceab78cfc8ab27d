/*
 * Holds the data for one shipment: a result with a daddress_info id, a list of express id and name
 * pairs, and an order_info. The order info nests a buyer name, a common part whose reciver_info
 * holds address and phone, and a list of ordered goods with image, name, count, price and spec as
 * text. Every link is a plain object reference that stays null until its setter runs, so reading a
 * leaf means walking each level in turn.
 */
package com.syradex.app.bean;

import java.util.List;

public class ShipmentBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Three independent parts of the result; none is derived from another, so each needs its
         * own null check before use.
         */
        private DaddressInfoBean daddress_info;
        /**
         * Each entry pairs an express id with its name, so a choice shown by name can be matched
         * to its id within the same entry.
         */
        private List<MyExpressListBean> my_express_list;
        private OrderInfoBean order_info;

        public DaddressInfoBean getDaddress_info() {
            return daddress_info;
        }

        public void setDaddress_info(DaddressInfoBean daddress_info) {
            this.daddress_info = daddress_info;
        }

        public List<MyExpressListBean> getMy_express_list() {
            return my_express_list;
        }

        public void setMy_express_list(List<MyExpressListBean> my_express_list) {
            this.my_express_list = my_express_list;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public void setOrder_info(OrderInfoBean order_info) {
            this.order_info = order_info;
        }

        /**
         * Carries only daddress_id; no further fields are kept at this level.
         */
        public static class DaddressInfoBean {
            private String daddress_id;

            public String getDaddress_id() {
                return daddress_id;
            }

            public void setDaddress_id(String daddress_id) {
                this.daddress_id = daddress_id;
            }
        }

        public static class MyExpressListBean {
            private String express_id;
            private String express_name;

            public String getExpress_id() {
                return express_id;
            }

            public void setExpress_id(String express_id) {
                this.express_id = express_id;
            }

            public String getExpress_name() {
                return express_name;
            }

            public void setExpress_name(String express_name) {
                this.express_name = express_name;
            }
        }

        public static class OrderInfoBean {
            /**
             * buyer_name sits directly on the order, so reading it needs fewer null checks than
             * reading the receiver's phone.
             */
            private String buyer_name;
            /**
             * Reaching the phone takes
             * getResult().getOrder_info().getExtend_order_common().getReciver_info().getPhone(); a
             * null at any of the four steps before getPhone throws NullPointerException on the
             * next call.
             */
            private ExtendOrderCommonBean extend_order_common;
            /**
             * The ordered goods list may be null or empty when unset, independent of
             * extend_order_common.
             */
            private List<ExtendOrderGoodsBean> extend_order_goods;

            public String getBuyer_name() {
                return buyer_name;
            }

            public void setBuyer_name(String buyer_name) {
                this.buyer_name = buyer_name;
            }

            public ExtendOrderCommonBean getExtend_order_common() {
                return extend_order_common;
            }

            public void setExtend_order_common(ExtendOrderCommonBean extend_order_common) {
                this.extend_order_common = extend_order_common;
            }

            public List<ExtendOrderGoodsBean> getExtend_order_goods() {
                return extend_order_goods;
            }

            public void setExtend_order_goods(List<ExtendOrderGoodsBean> extend_order_goods) {
                this.extend_order_goods = extend_order_goods;
            }

            public static class ExtendOrderCommonBean {
                /**
                 * Holds only reciver_info, one more level between the order and the address and
                 * phone.
                 */
                private ReciverInfoBean reciver_info;

                public ReciverInfoBean getReciver_info() {
                    return reciver_info;
                }

                public void setReciver_info(ReciverInfoBean reciver_info) {
                    this.reciver_info = reciver_info;
                }

                /**
                 * Address and phone are both free text; no format is checked here.
                 */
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
             * One ordered goods line, with every value stored as a string.
             */
            public static class ExtendOrderGoodsBean {
                private String goods_image;
                private String goods_name;
                /**
                 * goods_num and goods_price are text, so a line total needs both parsed, e.g. "2"
                 * times "9.50" gives 19.00.
                 */
                private String goods_num;
                private String goods_price;
                /**
                 * goods_spec is kept as one string and is not split into parts here.
                 */
                private String goods_spec;

                public String getGoods_image() {
                    return goods_image;
                }

                public void setGoods_image(String goods_image) {
                    this.goods_image = goods_image;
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

                public String getGoods_spec() {
                    return goods_spec;
                }

                public void setGoods_spec(String goods_spec) {
                    this.goods_spec = goods_spec;
                }
            }
        }
    }
}
