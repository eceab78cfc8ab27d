/*
 * Wraps a data object holding a single refnumber string. Both levels are null until set.
 */
package com.syradex.app.bean;

public class BankCodeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String refnumber;

        public String getRefnumber() {
            return refnumber;
        }

        public void setRefnumber(String refnumber) {
            this.refnumber = refnumber;
        }
    }
}
