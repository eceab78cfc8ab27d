/*
 * Holds a response result with one integer field, is_password, which is only stored and returned.
 */
package com.syradex.app.bean;

public class BangdingStep1 {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * As an int, is_password reads 0 until set, so an unset value can't be told apart from an
         * explicit 0.
         */
        private int is_password;

        public int getIs_password() {
            return is_password;
        }

        public void setIs_password(int is_password) {
            this.is_password = is_password;
        }
    }
}
