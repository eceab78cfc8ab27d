/*
 * Defines ListBean, a record of image, time and title strings with getters and setters. MyNewBean
 * and DataBean declare no fields and only nest it, so the record is reached as
 * MyNewBean.DataBean.ListBean.
 */
package com.syradex.app.bean;

public class MyNewBean {

    public static class DataBean {

        public static class ListBean {
            private String image;
            private String time;
            private String title;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
