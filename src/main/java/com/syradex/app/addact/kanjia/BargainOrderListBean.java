/*
 * Holds a response listing bargain orders: a status code, a message, and a result with the order
 * entries and a list of state strings. It is a plain mutable bean with no logic.
 * BargainOrderListAdapter takes the PbargainorderListBean entries as its row data and reads name,
 * initiator, totals, times count, current price, time window and order id from each.
 */
package com.syradex.app.addact.kanjia;

import java.util.List;

public class BargainOrderListBean {

    private int code;
    private String message;
    /**
     * Null until set, and the list inside may also be null, so check both before handing entries
     * to an adapter.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Order entries in the order given, each becoming one row when passed to
         * BargainOrderListAdapter.
         */
        private List<PbargainorderListBean> pbargainorder_list;
        /**
         * Labels held as strings alongside the entries, while each entry's own bargainorder_state
         * is an int.
         */
        private List<String> bargainorder_state_array;

        public List<PbargainorderListBean> getPbargainorder_list() {
            return pbargainorder_list;
        }

        public void setPbargainorder_list(List<PbargainorderListBean> pbargainorder_list) {
            this.pbargainorder_list = pbargainorder_list;
        }

        public List<String> getBargainorder_state_array() {
            return bargainorder_state_array;
        }

        public void setBargainorder_state_array(List<String> bargainorder_state_array) {
            this.bargainorder_state_array = bargainorder_state_array;
        }

        /**
         * One order: who started it, which activity and goods it belongs to, a times count, the
         * current price, its time window, state, store and linked order id.
         */
        public static class PbargainorderListBean {

            /**
             * Passed by BargainOrderListAdapter as the bargainorder_id String extra when its row
             * is tapped.
             */
            private int bargainorder_id;
            private int bargainorder_initiator_id;
            private String bargainorder_initiator_name;
            private int bargain_id;
            private String bargain_name;
            /**
             * Shown by the adapter in bargain_xukan_num next to bargainorder_times. Both are int,
             * so the adapter converts them to text before display.
             */
            private int bargain_total;
            private int bargain_goods_id;
            private String bargain_goods_name;
            private String bargain_goods_price;
            private String bargain_goods_image;
            private int bargainorder_times;
            /**
             * The current price is a String, unlike the int counts, so it is shown as-is and needs
             * parsing before any arithmetic.
             */
            private String bargainorder_current_price;
            /**
             * Begin and end are 32-bit ints, capped at 2147483647, and the adapter formats them
             * through AppTools.timestampTotime.
             */
            private int bargainorder_begintime;
            private int bargainorder_endtime;
            /**
             * Integer state. The state strings in ResultBean are held separately, and nothing here
             * links the two.
             */
            private int bargainorder_state;
            private int store_id;
            /**
             * Linked order id, which is 0 when never set, as for every int field.
             */
            private int order_id;

            public int getBargainorder_id() {
                return bargainorder_id;
            }

            public void setBargainorder_id(int bargainorder_id) {
                this.bargainorder_id = bargainorder_id;
            }

            public int getBargainorder_initiator_id() {
                return bargainorder_initiator_id;
            }

            public void setBargainorder_initiator_id(int bargainorder_initiator_id) {
                this.bargainorder_initiator_id = bargainorder_initiator_id;
            }

            public String getBargainorder_initiator_name() {
                return bargainorder_initiator_name;
            }

            public void setBargainorder_initiator_name(String bargainorder_initiator_name) {
                this.bargainorder_initiator_name = bargainorder_initiator_name;
            }

            /**
             * Accessors are plain reads and writes in no particular field order, and none
             * validates or converts.
             */
            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public int getBargain_id() {
                return bargain_id;
            }

            public void setBargain_id(int bargain_id) {
                this.bargain_id = bargain_id;
            }

            public String getBargain_name() {
                return bargain_name;
            }

            public void setBargain_name(String bargain_name) {
                this.bargain_name = bargain_name;
            }

            public int getBargain_total() {
                return bargain_total;
            }

            public void setBargain_total(int bargain_total) {
                this.bargain_total = bargain_total;
            }

            public int getBargain_goods_id() {
                return bargain_goods_id;
            }

            public void setBargain_goods_id(int bargain_goods_id) {
                this.bargain_goods_id = bargain_goods_id;
            }

            public String getBargain_goods_name() {
                return bargain_goods_name;
            }

            public void setBargain_goods_name(String bargain_goods_name) {
                this.bargain_goods_name = bargain_goods_name;
            }

            public String getBargain_goods_price() {
                return bargain_goods_price;
            }

            public void setBargain_goods_price(String bargain_goods_price) {
                this.bargain_goods_price = bargain_goods_price;
            }

            public String getBargain_goods_image() {
                return bargain_goods_image;
            }

            public void setBargain_goods_image(String bargain_goods_image) {
                this.bargain_goods_image = bargain_goods_image;
            }

            public int getBargainorder_times() {
                return bargainorder_times;
            }

            public void setBargainorder_times(int bargainorder_times) {
                this.bargainorder_times = bargainorder_times;
            }

            public String getBargainorder_current_price() {
                return bargainorder_current_price;
            }

            public void setBargainorder_current_price(String bargainorder_current_price) {
                this.bargainorder_current_price = bargainorder_current_price;
            }

            public int getBargainorder_begintime() {
                return bargainorder_begintime;
            }

            public void setBargainorder_begintime(int bargainorder_begintime) {
                this.bargainorder_begintime = bargainorder_begintime;
            }

            public int getBargainorder_endtime() {
                return bargainorder_endtime;
            }

            public void setBargainorder_endtime(int bargainorder_endtime) {
                this.bargainorder_endtime = bargainorder_endtime;
            }

            public int getBargainorder_state() {
                return bargainorder_state;
            }

            public void setBargainorder_state(int bargainorder_state) {
                this.bargainorder_state = bargainorder_state;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }
        }
    }
}
