/*
 * Wraps a single saveName string in a ResultBean; getResult() returns null until setResult runs,
 * so check it for null before calling getSaveName.
 */
package com.syradex.app.bean;

public class UploadFileBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String saveName;

        public String getSaveName() {
            return saveName;
        }

        public void setSaveName(String saveName) {
            this.saveName = saveName;
        }
    }
}
