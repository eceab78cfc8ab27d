/*
 * Nests one string, tn, three levels deep: root result, then appPayRequest, then tn. Each level is
 * null until its setter runs, so reading tn needs a null check on result and on appPayRequest
 * first.
 */
package com.syradex.app.bean;

public class UnipayData {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private AppPayRequestBean appPayRequest;

        public AppPayRequestBean getAppPayRequest() {
            return appPayRequest;
        }

        public void setAppPayRequest(AppPayRequestBean appPayRequest) {
            this.appPayRequest = appPayRequest;
        }

        public static class AppPayRequestBean {
            private String tn;

            public String getTn() {
                return tn;
            }

            public void setTn(String tn) {
                this.tn = tn;
            }
        }
    }
}
