/*
 * Holds one string under result, read as getResult().getHuawei(); result is null until set, so
 * that chain throws until then.
 */
package com.syradex.app.bean;

public class UpdateConfig {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String huawei;

        public String getHuawei() {
            return huawei;
        }

        public void setHuawei(String huawei) {
            this.huawei = huawei;
        }
    }
}
