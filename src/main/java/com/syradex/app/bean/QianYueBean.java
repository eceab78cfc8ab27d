/*
 * Wraps a ResultBean that holds a contract number and a contract URL as plain strings. The URL is
 * not parsed or checked, and each value stays null until its setter runs.
 */
package com.syradex.app.bean;

public class QianYueBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Stores the two strings independently, so setting one never affects the other.
     */
    public static class ResultBean {
        private String contractNo;
        private String contractUrl;

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getContractUrl() {
            return contractUrl;
        }

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }
    }
}
