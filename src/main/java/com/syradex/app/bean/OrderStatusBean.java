/*
 * Wraps a single int status inside a ResultBean. An unset status reads as 0, the int default,
 * which cannot be told apart from an explicit 0.
 */
package com.syradex.app.bean;

public class OrderStatusBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
