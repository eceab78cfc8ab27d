/*
 * Wraps a list of DataBean entries, each holding four Strings: ext, image, time and title. Only
 * ext has a setter. Code outside the class can read image, time and title but cannot assign them.
 */
package com.syradex.app.bean;

import java.util.List;

public class HotActBean {
    /**
     * Null until setData runs; callers iterating it need a null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String ext;
        private String image;
        private String time;
        private String title;

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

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
