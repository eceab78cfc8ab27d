/*
 * Holds one data object with a coupon count, an integral value and four lists: member_oil cards,
 * oil price entries, oil_meal options and plan rows. Each accessor reads or writes one field, and
 * nothing links entries across lists, so matching an oil_meal or plan to a card or price is left
 * to the caller. Unset lists are null and unset ints read as 0.
 */
package com.syradex.app.bean;

import java.util.List;

public class OidcardPackageBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * coupon is an int and integral a String, so an unset coupon reads 0 while an unset
         * integral is null.
         */
        private int coupon;
        private String integral;
        private List<MemberOilBean> member_oil;
        private List<OilBean> oil;
        private List<OilMealBean> oil_meal;
        /**
         * Each list getter returns the stored reference, so editing a returned list changes this
         * bean.
         */
        private List<PlanBean> plan;

        public int getCoupon() {
            return coupon;
        }

        public void setCoupon(int coupon) {
            this.coupon = coupon;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public List<MemberOilBean> getMember_oil() {
            return member_oil;
        }

        public void setMember_oil(List<MemberOilBean> member_oil) {
            this.member_oil = member_oil;
        }

        public List<OilBean> getOil() {
            return oil;
        }

        public void setOil(List<OilBean> oil) {
            this.oil = oil;
        }

        public List<OilMealBean> getOil_meal() {
            return oil_meal;
        }

        public void setOil_meal(List<OilMealBean> oil_meal) {
            this.oil_meal = oil_meal;
        }

        public List<PlanBean> getPlan() {
            return plan;
        }

        public void setPlan(List<PlanBean> plan) {
            this.plan = plan;
        }

        /**
         * Same name as the class in OidCardStraightBean but a separate type without the type
         * field; neither can be assigned to the other.
         */
        public static class MemberOilBean {
            private String cardno;
            private String id;
            private String name;
            private String pic;

            public String getCardno() {
                return cardno;
            }

            public void setCardno(String cardno) {
                this.cardno = cardno;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }

        /**
         * Differs from OidCardStraightBean.OilBean by having no dis_price; its int ids read 0 when
         * unset.
         */
        public static class OilBean {
            private int oil_item_id;
            private String price;
            private int zsy_oil_item_id;

            public int getOil_item_id() {
                return oil_item_id;
            }

            public void setOil_item_id(int oil_item_id) {
                this.oil_item_id = oil_item_id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getZsy_oil_item_id() {
                return zsy_oil_item_id;
            }

            public void setZsy_oil_item_id(int zsy_oil_item_id) {
                this.zsy_oil_item_id = zsy_oil_item_id;
            }
        }

        /**
         * num and status are ints and dis_sale is text; an unset entry reads num 0 and status 0,
         * which look the same as explicit zeros.
         */
        public static class OilMealBean {
            private String dis_sale;
            private String id;
            private int num;
            private int status;

            public String getDis_sale() {
                return dis_sale;
            }

            public void setDis_sale(String dis_sale) {
                this.dis_sale = dis_sale;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * All three fields are text; price needs parsing before arithmetic, and time is stored as
         * given, with no format checked here.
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
