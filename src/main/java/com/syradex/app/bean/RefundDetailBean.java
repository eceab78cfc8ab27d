/*
 * Models refund details: a ResultBean with a list of picture strings and one RefundBean.
 * RefundBean mixes strings (messages, amount, serial) with three int codes (refund_state,
 * refund_type, seller_state). All fields stay null, or 0 for ints, until set, and no value is
 * checked.
 */
package com.syradex.app.bean;

import java.util.List;

public class RefundDetailBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * A null list and an empty list are distinct here, and only iterating the null one throws.
         */
        private List<String> pic_list;
        private RefundBean refund;

        public List<String> getPic_list() {
            return pic_list;
        }

        public void setPic_list(List<String> pic_list) {
            this.pic_list = pic_list;
        }

        public RefundBean getRefund() {
            return refund;
        }

        public void setRefund(RefundBean refund) {
            this.refund = refund;
        }

        /**
         * Plain holder; no method ties its fields together, so states and messages can be set in
         * any combination.
         */
        public static class RefundBean {
            /**
             * The buyer and seller messages are independent strings, and either can be null while
             * the other is set.
             */
            private String buyer_message;
            private String reason_info;
            /**
             * The amount is text; computing with it needs a parse, for example "30.00" becomes
             * 30.0, and a null value makes Double.parseDouble throw.
             */
            private String refund_amount;
            private String refund_sn;
            /**
             * The int codes default to 0 when never set; their meaning is not defined in this
             * class, so callers compare against values they know.
             */
            private int refund_state;
            private int refund_type;
            private String seller_message;
            /**
             * seller_state is stored separately from refund_state, and setting one never changes
             * the other.
             */
            private int seller_state;

            public String getBuyer_message() {
                return buyer_message;
            }

            public void setBuyer_message(String buyer_message) {
                this.buyer_message = buyer_message;
            }

            public String getReason_info() {
                return reason_info;
            }

            public void setReason_info(String reason_info) {
                this.reason_info = reason_info;
            }

            public String getRefund_amount() {
                return refund_amount;
            }

            public void setRefund_amount(String refund_amount) {
                this.refund_amount = refund_amount;
            }

            public String getRefund_sn() {
                return refund_sn;
            }

            public void setRefund_sn(String refund_sn) {
                this.refund_sn = refund_sn;
            }

            public int getRefund_state() {
                return refund_state;
            }

            public void setRefund_state(int refund_state) {
                this.refund_state = refund_state;
            }

            public int getRefund_type() {
                return refund_type;
            }

            public void setRefund_type(int refund_type) {
                this.refund_type = refund_type;
            }

            public String getSeller_message() {
                return seller_message;
            }

            public void setSeller_message(String seller_message) {
                this.seller_message = seller_message;
            }

            public int getSeller_state() {
                return seller_state;
            }

            public void setSeller_state(int seller_state) {
                this.seller_state = seller_state;
            }
        }
    }
}
