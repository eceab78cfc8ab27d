/*
 * Groups everything under one DataBean: four strings (coupon, integral, phone, phone_query) and
 * three lists of small records. PhoneTeamBean pairs an int num with a sale string, PlanBean holds
 * no, price and time strings, and RechargeBean holds price and dis_price. The three lists are
 * independent, and nothing in the code links a RechargeBean to a PlanBean or PhoneTeamBean entry.
 */
package com.syradex.app.bean;

import java.util.List;

public class PhoneRechargeListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String coupon;
        private String integral;
        private String phone;
        private String phone_query;
        /**
         * Each of the three list setters keeps the caller's list itself. A list left unset reads
         * as null rather than empty, so callers must check before iterating.
         */
        private List<PhoneTeamBean> phone_team;
        private List<PlanBean> plan;
        private List<RechargeBean> recharge;

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone_query() {
            return phone_query;
        }

        public void setPhone_query(String phone_query) {
            this.phone_query = phone_query;
        }

        public List<PhoneTeamBean> getPhone_team() {
            return phone_team;
        }

        public void setPhone_team(List<PhoneTeamBean> phone_team) {
            this.phone_team = phone_team;
        }

        public List<PlanBean> getPlan() {
            return plan;
        }

        public void setPlan(List<PlanBean> plan) {
            this.plan = plan;
        }

        public List<RechargeBean> getRecharge() {
            return recharge;
        }

        public void setRecharge(List<RechargeBean> recharge) {
            this.recharge = recharge;
        }

        public static class PhoneTeamBean {
            /**
             * A primitive int, so it defaults to 0 and reads as 0 when never set; the sale value
             * next to it stays text.
             */
            private int num;
            private String sale;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getSale() {
                return sale;
            }

            public void setSale(String sale) {
                this.sale = sale;
            }
        }

        /**
         * Has the same three fields as PhoneRechargeOrderDetail.DataBean.PlanBean but is a
         * separate type. A list of one cannot be passed where the other is expected without
         * copying field by field.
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

        public static class RechargeBean {
            /**
             * Both prices are text. Computing a saving, such as price "50" minus dis_price "49.5"
             * giving 0.5, needs both strings parsed as decimals first.
             */
            private String dis_price;
            private String price;

            public String getDis_price() {
                return dis_price;
            }

            public void setDis_price(String dis_price) {
                this.dis_price = dis_price;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
