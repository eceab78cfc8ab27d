/*
 * Holds an order number plus a list of key_name/key_val pairs under data.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class is not Serializable while DataBean and FilesBean are. So only the object from
 * getData(), not this wrapper, can be passed as a Serializable extra.
 */
public class WzConfirmOrderBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<FilesBean> files;
        private String orderno;

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        /**
         * Each FilesBean is one named value, and nothing here stops two entries from sharing a
         * key_name.
         */
        public static class FilesBean implements Serializable {
            private String key_name;
            private String key_val;

            public String getKey_name() {
                return key_name;
            }

            public void setKey_name(String key_name) {
                this.key_name = key_name;
            }

            public String getKey_val() {
                return key_val;
            }

            public void setKey_val(String key_val) {
                this.key_val = key_val;
            }
        }
    }
}
