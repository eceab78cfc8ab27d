/*
 * The outer type holds no state. All values live in the nested DataBean, which stores five strings
 * behind plain accessors.
 */
package com.syradex.app.bean;

public class ShopSelectBean {

    public static class DataBean {
        private String cover;
        /**
         * Kept as a String beside price. Nothing here compares or converts the two, so any numeric
         * parsing or comparison is left to callers.
         */
        private String dis_price;
        private String id;
        private String price;
        private String title;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDis_price() {
            return dis_price;
        }

        public void setDis_price(String dis_price) {
            this.dis_price = dis_price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
