/*
 * Holds one DataBean with three strings, cardNo, logo and title, each stored as given. data is
 * null until setData runs, so getData().getCardNo() throws NullPointerException before that.
 */
package com.syradex.app.bean;

public class MyBankInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String cardNo;
        private String logo;
        private String title;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
