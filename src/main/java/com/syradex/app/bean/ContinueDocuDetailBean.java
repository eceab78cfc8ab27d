/*
 * Holds a top-level data list of entries, each with a title, a value and an add_time string.
 * Entries expose only getters, so their values can be read but not changed through the methods
 * here.
 */
package com.syradex.app.bean;

import java.util.List;

public class ContinueDocuDetailBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String add_time;
        private String title;
        private String value;

        public String getAdd_time() {
            return add_time;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }
}
