/*
 * Nests one text value, tradeType, three levels down: root, ResultBean, DataBean. Reading it takes
 * getResult().getData().getTradeType(), and either of the first two calls returns null when that
 * level was never set.
 */
package com.syradex.app.bean;

public class PayResponseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private String tradeType;

            public String getTradeType() {
                return tradeType;
            }

            public void setTradeType(String tradeType) {
                this.tradeType = tradeType;
            }
        }
    }
}
