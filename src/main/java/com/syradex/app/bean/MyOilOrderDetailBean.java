/*
 * Holds one DataBean describing an order: amount, price, coupon, postage and similar values as
 * strings, two int fields (oid and status), and a plan list of PlanBean rows. Every field has a
 * plain getter and setter, so values go in and out unchanged. No field is derived from another,
 * and status_text is not kept in step with status.
 */
package com.syradex.app.bean;

import java.util.List;

public class MyOilOrderDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String amount;
        private String content;
        private String coupon;
        /**
         * id is a String while oid is an int, so they are compared differently: equals for id and
         * == for oid.
         */
        private String id;
        private String money;
        private String name;
        /**
         * oid and status read 0 until set, so a 0 cannot be told apart from a missing value.
         */
        private int oid;
        private String oil_name;
        private String oil_no;
        private String order_time;
        private String orderno;
        /**
         * plan is null until setPlan runs, so looping over getPlan() needs a null check first.
         */
        private List<PlanBean> plan;
        private String postage;
        /**
         * price, money, amount, coupon, postage and yuan_jia are all strings, so any arithmetic on
         * them needs parsing first. For example, Double.parseDouble("12.50") gives 12.5, while a
         * null value throws.
         */
        private String price;
        private int status;
        private String status_text;
        private String title;
        private String type;
        private String yuan_jia;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOid() {
            return oid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public String getOil_name() {
            return oil_name;
        }

        public void setOil_name(String oil_name) {
            this.oil_name = oil_name;
        }

        public String getOil_no() {
            return oil_no;
        }

        public void setOil_no(String oil_no) {
            this.oil_no = oil_no;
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

        public List<PlanBean> getPlan() {
            return plan;
        }

        public void setPlan(List<PlanBean> plan) {
            this.plan = plan;
        }

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getYuan_jia() {
            return yuan_jia;
        }

        public void setYuan_jia(String yuan_jia) {
            this.yuan_jia = yuan_jia;
        }

        /**
         * Each PlanBean row holds no, price and time strings, all with getters and setters.
         * PlanBean.price is separate from DataBean.price, and nothing here relates them.
         */
        public static class PlanBean {
            private String no;
            private String price;
            private String time;

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
