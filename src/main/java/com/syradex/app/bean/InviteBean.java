/*
 * Holds a result with two Strings, share_img and url, each read and written through plain
 * accessors. getResult() is null until setResult runs.
 */
package com.syradex.app.bean;

public class InviteBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String share_img;
        private String url;

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
