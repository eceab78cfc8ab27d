/*
 * Wraps a DataBean whose list holds plan entries of five strings: amount, periods, repay date,
 * status text and title.
 */
package com.syradex.app.bean;

import java.util.List;

public class RefundPlanInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Only getters exist, so these values arrive only through reflection; repayDate stays a
         * raw string, and nothing here parses it as a date.
         */
        public static class ListBean {
            private String amount;
            private String periods;
            private String repayDate;
            private String statusDescr;
            private String title;

            public String getAmount() {
                return amount;
            }

            public String getPeriods() {
                return periods;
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
