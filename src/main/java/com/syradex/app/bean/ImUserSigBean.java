/*
 * Holds a result with userId and userSig Strings. Every field has only a getter, so code outside
 * these classes can read the values but not assign them.
 */
package com.syradex.app.bean;

public class ImUserSigBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String userId;
        private String userSig;

        public String getUserId() {
            return userId;
        }

        public String getUserSig() {
            return userSig;
        }
    }
}
