/*
 * Bundles a list of ListBean entries with two summary values, order_count and
 * totalorder_amount_count, under one ResultBean. Entries carry add_time, order_amount and order_sn
 * as text, and all accessors only store and return.
 */
package com.syradex.app.bean;

import java.util.List;

public class TransactionBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<ListBean> list;
        /**
         * The summary fields are stored as given, not derived from list: with two entries whose
         * order_amount values are "10" and "5", these fields still hold whatever was set, not "2"
         * and "15".
         */
        private String order_count;
        private String totalorder_amount_count;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list object itself, so later changes to that list show through
         * getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getOrder_count() {
            return order_count;
        }

        public void setOrder_count(String order_count) {
            this.order_count = order_count;
        }

        public String getTotalorder_amount_count() {
            return totalorder_amount_count;
        }

        public void setTotalorder_amount_count(String totalorder_amount_count) {
            this.totalorder_amount_count = totalorder_amount_count;
        }

        public static class ListBean {
            private String add_time;
            private String order_amount;
            private String order_sn;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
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
        }
    }
}
