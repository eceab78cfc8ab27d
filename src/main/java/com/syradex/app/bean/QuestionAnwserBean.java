/*
 * Unlike most holders here, data is the list itself rather than a wrapper object; it is null until
 * setData runs.
 */
package com.syradex.app.bean;

import java.util.List;

public class QuestionAnwserBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field has a getter but no setter, so values can only arrive through reflection; the
     * int id reads 0 when absent.
     */
    public static class DataBean {
        private String content;
        private int id;
        private String image;
        private String title;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }
    }
}
