/*
 * Wraps a list of DataBean rows, each pairing text ids and an amount with two separate int codes,
 * state and status; all accessors store and return values unchanged.
 */
package com.syradex.app.bean;

import java.util.List;

public class TrainTicketOrderListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String orderno;
        /**
         * state and status are independent ints; nothing here ties one to the other, and both read
         * 0 when never set.
         */
        private int state;
        private int status;
        /**
         * Kept as text, so callers parse it before any arithmetic.
         */
        private String total_pay_cash;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTotal_pay_cash() {
            return total_pay_cash;
        }

        public void setTotal_pay_cash(String total_pay_cash) {
            this.total_pay_cash = total_pay_cash;
        }
    }
}
