/*
 * Holds payment-option data under result.pay_info: two available-balance strings, an amount string
 * and a list of payment entries, each with a code, a name and a selected flag. No method limits
 * how many entries are selected; select is a plain per-entry boolean, so a caller that wants a
 * single choice must clear the others itself.
 */
package com.syradex.app.bean;

import java.util.List;

public class PayTypeInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private PayInfoBean pay_info;

        public PayInfoBean getPay_info() {
            return pay_info;
        }

        public void setPay_info(PayInfoBean pay_info) {
            this.pay_info = pay_info;
        }

        public static class PayInfoBean {
            /**
             * Balances and the amount are strings, so checking whether an available balance covers
             * pay_amount needs both parsed first. Compared as strings, "9.00" sorts after "10.00".
             */
            private String member_available_pd;
            private String member_available_rcb;
            private String pay_amount;
            private List<PaymentListBean> payment_list;

            public String getMember_available_pd() {
                return member_available_pd;
            }

            public void setMember_available_pd(String member_available_pd) {
                this.member_available_pd = member_available_pd;
            }

            public String getMember_available_rcb() {
                return member_available_rcb;
            }

            public void setMember_available_rcb(String member_available_rcb) {
                this.member_available_rcb = member_available_rcb;
            }

            public String getPay_amount() {
                return pay_amount;
            }

            public void setPay_amount(String pay_amount) {
                this.pay_amount = pay_amount;
            }

            public List<PaymentListBean> getPayment_list() {
                return payment_list;
            }

            public void setPayment_list(List<PaymentListBean> payment_list) {
                this.payment_list = payment_list;
            }

            /**
             * Shares its simple name with PayTypeListBean.ResultBean.PaymentListBean but is a
             * separate type with an extra select field, so instances of one cannot be assigned to
             * the other.
             */
            public static class PaymentListBean {
                private String payment_code;
                private String payment_name;
                /**
                 * Starts as false for each new entry until setSelect(true) is called.
                 */
                private boolean select;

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

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
