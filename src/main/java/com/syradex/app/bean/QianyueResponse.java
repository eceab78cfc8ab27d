/*
 * Wraps a result with only contractUrl; it shares a shape with QianYueBean's ResultBean minus
 * contractNo, but the two are distinct types and cannot be swapped.
 */
package com.syradex.app.bean;

public class QianyueResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String contractUrl;

        public String getContractUrl() {
            return contractUrl;
        }

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }
    }
}
