/*
 * Holds one DataBean with an int count and a list of ListsBean orders. Each order has amount, id
 * and serial strings, two int status fields and a goods_list. count is set on its own and is not
 * read from the list, so it can differ from getLists().size().
 */
package com.syradex.app.bean;

import java.util.List;

public class MyOrderBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int count;
        private List<ListsBean> lists;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public static class ListsBean {
            private List<GoodsListBean> goods_list;
            private String order_amount;
            private String order_id;
            private String order_sn;
            /**
             * order_status and shipping_status are ints that read 0 until set, so a 0 may mean
             * either an unset value or a real 0.
             */
            private int order_status;
            private int shipping_status;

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

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public int getShipping_status() {
                return shipping_status;
            }

            public void setShipping_status(int shipping_status) {
                this.shipping_status = shipping_status;
            }

            /**
             * GoodsListBean declares no fields, so each element holds no data and the size of
             * goods_list is the only thing the list carries.
             */
            public static class GoodsListBean {
            }
        }
    }
}
