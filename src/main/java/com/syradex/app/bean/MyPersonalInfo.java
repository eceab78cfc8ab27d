/*
 * Holds a user profile record: the outer object wraps one DataBean with contact, image and count
 * fields and a list of FuelcardBean entries, each describing one card. Every method is a plain
 * getter or setter on one field. DataBean and FuelcardBean implement Serializable while the outer
 * class does not, so the nested data can go through Java serialization on its own but the wrapper
 * cannot.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

public class MyPersonalInfo {
    /**
     * Null until setData runs; check it before calling getters on the nested object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Writing this object also writes the fuelcard list, which works because FuelcardBean is
     * Serializable too and requires the List object itself to be a serializable implementation.
     * With no serialVersionUID declared, the JVM derives one from the class shape, so adding or
     * removing a member stops bytes written before the change from being read back.
     */
    public static class DataBean implements Serializable {
        /**
         * coupon and integral are Strings, so counts arrive as text and need parsing before
         * arithmetic.
         */
        private String coupon;
        private List<FuelcardBean> fuelcard;
        private String headimg;
        private String integral;
        private String phone;
        private String service;
        private String service_tel;

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        /**
         * Returns the live list reference, or null if never set; an empty list and a missing one
         * are different states.
         */
        public List<FuelcardBean> getFuelcard() {
            return fuelcard;
        }

        public void setFuelcard(List<FuelcardBean> fuelcard) {
            this.fuelcard = fuelcard;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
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

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getService_tel() {
            return service_tel;
        }

        public void setService_tel(String service_tel) {
            this.service_tel = service_tel;
        }

        /**
         * Serializable entry in the fuelcard list; its computed serialVersionUID also changes when
         * its members change, which affects any serialized DataBean holding it.
         */
        public static class FuelcardBean implements Serializable {
            private String accumulation;
            private String cardno;
            private String fname;
            private String id;
            /**
             * last_recharg and latest_recharg are two separate fields; nothing here relates or
             * orders them.
             */
            private String last_recharg;
            private String latest_recharg;
            private String meal_accumulation;
            private String name;
            private String phone;
            private String pic;
            /**
             * Primitive int, so an unset type reads as 0.
             */
            private int type;

            public String getAccumulation() {
                return accumulation;
            }

            public void setAccumulation(String accumulation) {
                this.accumulation = accumulation;
            }

            public String getCardno() {
                return cardno;
            }

            public void setCardno(String cardno) {
                this.cardno = cardno;
            }

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLast_recharg() {
                return last_recharg;
            }

            public void setLast_recharg(String last_recharg) {
                this.last_recharg = last_recharg;
            }

            public String getLatest_recharg() {
                return latest_recharg;
            }

            public void setLatest_recharg(String latest_recharg) {
                this.latest_recharg = latest_recharg;
            }

            public String getMeal_accumulation() {
                return meal_accumulation;
            }

            public void setMeal_accumulation(String meal_accumulation) {
                this.meal_accumulation = meal_accumulation;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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
    }
}
