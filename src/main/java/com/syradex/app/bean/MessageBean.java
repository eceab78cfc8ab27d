/*
 * Holds a list of DataBean entries with image, time and title strings. The entries have only
 * getters, so their fields are set by reflection or from inside the enclosing class.
 */
package com.syradex.app.bean;

import java.util.List;

public class MessageBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String image;
        private String time;
        private String title;

        public String getImage() {
            return image;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }
    }
}
