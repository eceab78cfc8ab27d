/*
 * Models the response for managing one time-limited discount: the goods enrolled in it and an info
 * object that carries its state. The result wraps a goods list and an info bean, and each is null
 * if its key is missing. Every goods entry holds its prices, discount and ids as Strings, exactly
 * as received. A caller reads getResult(), then iterates the goods list and checks the info state.
 */
package com.syradex.app.addact.xianshizhekou;

import java.util.List;

public class TimeLimitManageInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<XianshiGoodsListBean> xianshi_goods_list;
        private XianshiInfoBean xianshi_info;

        public List<XianshiGoodsListBean> getXianshi_goods_list() {
            return xianshi_goods_list;
        }

        public void setXianshi_goods_list(List<XianshiGoodsListBean> xianshi_goods_list) {
            this.xianshi_goods_list = xianshi_goods_list;
        }

        public XianshiInfoBean getXianshi_info() {
            return xianshi_info;
        }

        public void setXianshi_info(XianshiInfoBean xianshi_info) {
            this.xianshi_info = xianshi_info;
        }

        /**
         * One enrolled product. Its original price, discounted price and discount are all Strings,
         * so comparing them or computing a difference means parsing each one and handling null or
         * malformed text.
         */
        public static class XianshiGoodsListBean {
            private String goods_name;
            private String goods_price;
            private String image_url;
            private String xianshi_discount;
            private String xianshigoods_id;
            private String xianshigoods_price;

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

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public String getXianshi_discount() {
                return xianshi_discount;
            }

            public void setXianshi_discount(String xianshi_discount) {
                this.xianshi_discount = xianshi_discount;
            }

            public String getXianshigoods_id() {
                return xianshigoods_id;
            }

            public void setXianshigoods_id(String xianshigoods_id) {
                this.xianshigoods_id = xianshigoods_id;
            }

            public String getXianshigoods_price() {
                return xianshigoods_price;
            }

            public void setXianshigoods_price(String xianshigoods_price) {
                this.xianshigoods_price = xianshigoods_price;
            }
        }

        public static class XianshiInfoBean {
            /**
             * The only field of the info object; an absent key leaves it at 0.
             */
            private int xianshi_state;

            public int getXianshi_state() {
                return xianshi_state;
            }

            public void setXianshi_state(int xianshi_state) {
                this.xianshi_state = xianshi_state;
            }
        }
    }
}
