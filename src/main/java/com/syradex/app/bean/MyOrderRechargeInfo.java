/*
 * Holds a list of DataBean order records. Each has strings for amounts, order number, time,
 * payment type, title and period count, plus int id and status. Every field has a plain getter and
 * setter, so values pass through unchanged and none is derived from another.
 */
package com.syradex.app.bean;

import java.util.List;

public class MyOrderRechargeInfo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String coupon;
        private int id;
        private String money;
        /**
         * num and total_periods are both strings, so comparing them needs parsing first. For
         * example, string order puts "12" before "3", while the parsed values put 3 first.
         */
        private String num;
        private String order_time;
        private String orderno;
        private String pay_type_text;
        /**
         * price, money, coupon and yuan_jia are strings, so arithmetic needs parsing first, and a
         * null value throws when parsed.
         */
        private String price;
        /**
         * status is an int kept apart from status_text. setStatus does not touch status_text, so
         * the two agree only if both are set.
         */
        private int status;
        private String status_text;
        private String title;
        private String total_periods;
        private String yuan_jia;

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getPay_type_text() {
            return pay_type_text;
        }

        public void setPay_type_text(String pay_type_text) {
            this.pay_type_text = pay_type_text;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotal_periods() {
            return total_periods;
        }

        public void setTotal_periods(String total_periods) {
            this.total_periods = total_periods;
        }

        public String getYuan_jia() {
            return yuan_jia;
        }

        public void setYuan_jia(String yuan_jia) {
            this.yuan_jia = yuan_jia;
        }
    }
}
