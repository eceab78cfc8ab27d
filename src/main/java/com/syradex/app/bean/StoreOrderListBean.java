/*
 * Models a list of orders. The top object wraps ResultBean, whose order_list holds OrderListBean
 * entries. Each order carries buyer, amount, state and refund fields, plus two separate item
 * lists: one of ExtendOrderGoodsBean and one of GoodsListBean. Only GoodsListBean implements
 * Parcelable, so a single item can be written to and rebuilt from an Android Parcel, while the
 * enclosing order and ExtendOrderGoodsBean cannot be passed that way. All values are set and read
 * through plain accessors with no computation, so amounts and counts held as Strings must be
 * parsed by callers.
 */
package com.syradex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class StoreOrderListBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * The getter returns the stored reference or null. An unset list and an empty one look
         * different here, so callers should check for both null and isEmpty.
         */
        private List<OrderListBean> order_list;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        public static class OrderListBean {
            /**
             * Two separate time strings are kept. Nothing here derives one from the other, so each
             * must be set on its own.
             */
            private String add_time;
            private String add_time1;
            private String buyer_id;
            private String buyer_name;
            /**
             * Two item lists of different types sit side by side, and updating one never touches
             * the other. Code that edits an order's items must decide which list it reads and
             * writes.
             */
            private List<ExtendOrderGoodsBean> extend_order_goods;
            private List<GoodsListBean> goods_list;
            /**
             * The amount fields are Strings. Adding order_amount and shipping_fee with BigDecimal
             * keeps the result exact: "10.50" plus "5.00" gives 15.50.
             */
            private String order_amount;
            /**
             * An int here, while GoodsListBean keeps order_id as a String. Matching an item to its
             * order therefore needs a conversion such as String.valueOf(getOrder_id()).
             */
            private int order_id;
            private String order_sn;
            /**
             * The three state fields are ints that read 0 on a new instance until a setter runs.
             * An unset state therefore cannot be told apart from a state of 0.
             */
            private int order_state;
            private String pay_sn;
            private String refund_amount;
            /**
             * refund_id and refund_type are Strings while refund_state is an int. Nothing ties a
             * refund state to the presence of a refund id.
             */
            private String refund_id;
            private int refund_state;
            private String refund_type;
            private int seller_state;
            private String shipping_fee;
            /**
             * Stored separately from order_state. Changing either one through its setter leaves
             * the other as it was.
             */
            private String state_desc;
            private String store_id;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getAdd_time1() {
                return add_time1;
            }

            public void setAdd_time1(String add_time1) {
                this.add_time1 = add_time1;
            }

            public String getBuyer_id() {
                return buyer_id;
            }

            public void setBuyer_id(String buyer_id) {
                this.buyer_id = buyer_id;
            }

            public String getBuyer_name() {
                return buyer_name;
            }

            public void setBuyer_name(String buyer_name) {
                this.buyer_name = buyer_name;
            }

            public List<ExtendOrderGoodsBean> getExtend_order_goods() {
                return extend_order_goods;
            }

            public void setExtend_order_goods(List<ExtendOrderGoodsBean> extend_order_goods) {
                this.extend_order_goods = extend_order_goods;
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

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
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

            public int getRefund_state() {
                return refund_state;
            }

            public void setRefund_state(int refund_state) {
                this.refund_state = refund_state;
            }

            public String getRefund_type() {
                return refund_type;
            }

            public void setRefund_type(String refund_type) {
                this.refund_type = refund_type;
            }

            public int getSeller_state() {
                return seller_state;
            }

            public void setSeller_state(int seller_state) {
                this.seller_state = seller_state;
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

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            /**
             * Carries item details much like GoodsListBean, with goods_image in place of
             * image_240_url. It has no pay price or order id and is not Parcelable.
             */
            public static class ExtendOrderGoodsBean {
                private String goods_id;
                private String goods_image;
                private String goods_name;
                /**
                 * The quantity and price are Strings here too. Parsing "3" and "4.00" and
                 * multiplying them gives a line total of 12.00, which this class never computes.
                 */
                private String goods_num;
                private String goods_price;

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

            /**
             * The Parcelable item of an order. Every field is a String written with writeString
             * and read with readString, which carry null through as null.
             */
            public static class GoodsListBean implements Parcelable {
                private String goods_id;
                private String goods_name;
                private String goods_num;
                private String goods_pay_price;
                private String goods_price;
                private String image_240_url;
                private String order_id;

                /**
                 * Declaring the Parcel constructor removed the implicit default one, so this
                 * public constructor is what lets code build an empty item and fill it with
                 * setters.
                 */
                public GoodsListBean() {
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

                public String getGoods_num() {
                    return goods_num;
                }

                public void setGoods_num(String goods_num) {
                    this.goods_num = goods_num;
                }

                public String getGoods_pay_price() {
                    return goods_pay_price;
                }

                public void setGoods_pay_price(String goods_pay_price) {
                    this.goods_pay_price = goods_pay_price;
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

                /**
                 * Returns 0 because no field holds a file descriptor, which is the only special
                 * content this flag reports.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Seven strings go out in a fixed order, goods_id through order_id, and the
                    // Parcel constructor reads them back in that same order. Swapping any two
                    // lines in either place silently puts values into the wrong fields.
                    dest.writeString(this.goods_id);
                    dest.writeString(this.goods_name);
                    dest.writeString(this.goods_num);
                    dest.writeString(this.goods_pay_price);
                    dest.writeString(this.goods_price);
                    dest.writeString(this.image_240_url);
                    dest.writeString(this.order_id);
                }

                /**
                 * Protected, so only this package, subclasses and CREATOR build instances this
                 * way. Each readString call consumes the next value that writeToParcel wrote.
                 */
                protected GoodsListBean(Parcel in) {
                    this.goods_id = in.readString();
                    this.goods_name = in.readString();
                    this.goods_num = in.readString();
                    this.goods_pay_price = in.readString();
                    this.goods_price = in.readString();
                    this.image_240_url = in.readString();
                    this.order_id = in.readString();
                }

                /**
                 * The framework looks up this static field by the name CREATOR to rebuild items.
                 * createFromParcel delegates to the Parcel constructor, and newArray returns an
                 * array of nulls of the requested size.
                 */
                public static final Creator<GoodsListBean> CREATOR = new Creator<GoodsListBean>() {
                    @Override
                    public GoodsListBean createFromParcel(Parcel source) {
                        return new GoodsListBean(source);
                    }

                    @Override
                    public GoodsListBean[] newArray(int size) {
                        return new GoodsListBean[size];
                    }
                };
            }
        }
    }
}
