/*
 * Wraps a list of DataBean entries, each with an int id and three Strings: title, type and
 * username. getData() is null until setData runs.
 */
package com.syradex.app.bean;

import java.util.List;

public class GengdanBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Primitive int, so an entry never given an id reads 0.
         */
        private int id;
        private String title;
        /**
         * Kept as a String, so any check on it must compare text exactly, including case.
         */
        private String type;
        private String username;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
