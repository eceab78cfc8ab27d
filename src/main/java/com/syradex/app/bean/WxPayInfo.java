/*
 * Holds one result object with an original_id, a type and a url, all strings, read and written
 * through plain accessors.
 */
package com.syradex.app.bean;

public class WxPayInfo {
    /**
     * result is null until set, so chaining getResult().getUrl() throws a NullPointerException if
     * nothing was assigned.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String original_id;
        private String type;
        private String url;

        public String getOriginal_id() {
            return original_id;
        }

        public void setOriginal_id(String original_id) {
            this.original_id = original_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
