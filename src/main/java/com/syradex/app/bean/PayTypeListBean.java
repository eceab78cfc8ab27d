/*
 * Pairs one order reference, held as an order_sn string, with a list of payment entries made of a
 * code and a name, all inside a single ResultBean under the root.
 */
package com.syradex.app.bean;

import java.util.List;

public class PayTypeListBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private OrderBean order;
        /**
         * Stored and returned as the same list object the caller passed in, so it is null until
         * set and shares any later changes made through that caller's reference.
         */
        private List<PaymentListBean> payment_list;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public List<PaymentListBean> getPayment_list() {
            return payment_list;
        }

        public void setPayment_list(List<PaymentListBean> payment_list) {
            this.payment_list = payment_list;
        }

        public static class OrderBean {
            /**
             * Kept as text, so leading zeros in an order number are preserved as given.
             */
            private String order_sn;

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }
        }

        public static class PaymentListBean {
            private String payment_code;
            private String payment_name;

            public String getPayment_code() {
                return payment_code;
            }

            public void setPayment_code(String payment_code) {
                this.payment_code = payment_code;
            }

            public String getPayment_name() {
                return payment_name;
            }

            public void setPayment_name(String payment_name) {
                this.payment_name = payment_name;
            }
        }
    }
}
