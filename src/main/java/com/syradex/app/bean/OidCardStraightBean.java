/*
 * Holds one data object with a coupon count, an integral value, a member_oil list of MemberOilBean
 * cards and an oil list of OilBean price entries. Each accessor reads or writes one field.
 * OidcardPackageBean has a similar shape, but the two are separate classes with different members,
 * so a change to one does not carry over to the other.
 */
package com.syradex.app.bean;

import java.util.List;

public class OidCardStraightBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * coupon is an int while integral is a String, so the two are read differently; an unset
         * coupon reads 0 and an unset integral is null.
         */
        private int coupon;
        private String integral;
        private List<MemberOilBean> member_oil;
        private List<OilBean> oil;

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

        /**
         * Unlike the same-named class in OidcardPackageBean, this one has a type field, an int
         * that reads 0 when unset.
         */
        public static class MemberOilBean {
            private String cardno;
            private String id;
            private String name;
            private String pic;
            private int type;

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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Holds price and dis_price as text next to two int ids. A difference such as price "7.50"
         * minus dis_price "7.20" gives 0.30 only after parsing, and unset ids read 0, the same as
         * an id of 0.
         */
        public static class OilBean {
            private String dis_price;
            private int oil_item_id;
            private String price;
            private int zsy_oil_item_id;

            public String getDis_price() {
                return dis_price;
            }

            public void setDis_price(String dis_price) {
                this.dis_price = dis_price;
            }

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
    }
}
