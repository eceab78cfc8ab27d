/*
 * Holds one repayment summary: the outer bean carries a single DataBean that stores three amounts
 * as text, and DataBean also declares a nested ListBean type for single entries.
 */
package com.syradex.app.bean;

public class RepaymentBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The three amounts are kept as strings, so any sum or comparison needs them parsed first,
         * and each stays null until its setter runs.
         */
        private String loanAmount;
        private String nowRepay;
        private String waitRepay;

        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public String getNowRepay() {
            return nowRepay;
        }

        public void setNowRepay(String nowRepay) {
            this.nowRepay = nowRepay;
        }

        public String getWaitRepay() {
            return waitRepay;
        }

        public void setWaitRepay(String waitRepay) {
            this.waitRepay = waitRepay;
        }

        /**
         * Declares getters only, so its four fields cannot be changed through its own methods once
         * an instance exists.
         */
        public static class ListBean {
            private String amount;
            private String repayDate;
            private String statusDescr;
            private String title;

            public String getAmount() {
                return amount;
            }

            public String getRepayDate() {
                return repayDate;
            }

            public String getStatusDescr() {
                return statusDescr;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
