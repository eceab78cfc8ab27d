/*
 * Wraps one DataBean holding a nested string table in kefu plus two free-text strings, top and
 * workingHours. Every member is a plain field with a matching getter and setter, and nothing is
 * validated or defaulted.
 */
package com.syradex.app.bean;

import java.util.List;

public class ChuZhiBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each inner list is one row of strings, and row length is neither fixed nor checked, so
         * readers must bound-check indexes themselves.
         */
        private List<List<String>> kefu;
        private String top;
        private String workingHours;

        public List<List<String>> getKefu() {
            return kefu;
        }

        public void setKefu(List<List<String>> kefu) {
            this.kefu = kefu;
        }

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getWorkingHours() {
            return workingHours;
        }

        public void setWorkingHours(String workingHours) {
            this.workingHours = workingHours;
        }
    }
}
