/*
 * Nests three Strings two levels deep: result, then data, then accessKeyId, accessKeySecret and
 * securityToken. Callers read them as getResult().getData() and then the wanted getter, and either
 * level may be null. The classes hold the values as given and apply no checks or transformation.
 */
package com.syradex.app.bean;

public class GetsignBean {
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

        /**
         * The three values are independent fields. Nothing here requires all three to be present
         * together, so each can be null on its own.
         */
        public static class DataBean {
            private String accessKeyId;
            private String accessKeySecret;
            private String securityToken;

            public String getAccessKeyId() {
                return accessKeyId;
            }

            public void setAccessKeyId(String accessKeyId) {
                this.accessKeyId = accessKeyId;
            }

            public String getAccessKeySecret() {
                return accessKeySecret;
            }

            public void setAccessKeySecret(String accessKeySecret) {
                this.accessKeySecret = accessKeySecret;
            }

            public String getSecurityToken() {
                return securityToken;
            }

            public void setSecurityToken(String securityToken) {
                this.securityToken = securityToken;
            }
        }
    }
}
