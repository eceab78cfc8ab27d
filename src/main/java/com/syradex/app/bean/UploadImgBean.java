/*
 * Wraps one thumb_name string inside ResultBean with plain accessors; result stays null until set,
 * so getResult().getThumb_name() needs a null check first.
 */
package com.syradex.app.bean;

public class UploadImgBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String thumb_name;

        public String getThumb_name() {
            return thumb_name;
        }

        public void setThumb_name(String thumb_name) {
            this.thumb_name = thumb_name;
        }
    }
}
