/*
 * Wraps a single account value under a data object. getData() is null when the key is missing, and
 * account_able is kept as a String, so it must be parsed before any numeric use.
 */
package com.syradex.app.bean;

public class AccountBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String account_able;

        public String getAccount_able() {
            return account_able;
        }

        public void setAccount_able(String account_able) {
            this.account_able = account_able;
        }
    }
}
