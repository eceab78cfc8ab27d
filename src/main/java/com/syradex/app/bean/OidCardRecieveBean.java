/*
 * Holds two independent lists under data: AddressBean entries with a name, a phone and province,
 * city, county and street parts, and FuelcardBean entries with id, num, pic, postage and type.
 * Nothing links an address to a card; each accessor reads or writes one field.
 */
package com.syradex.app.bean;

import java.util.List;

public class OidCardRecieveBean {
    /**
     * Null until setData runs; check it before reading either list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both lists are null until set, and an empty list is a separate state from null.
         */
        private List<AddressBean> address;
        private List<FuelcardBean> fuelcard;

        public List<AddressBean> getAddress() {
            return address;
        }

        public void setAddress(List<AddressBean> address) {
            this.address = address;
        }

        public List<FuelcardBean> getFuelcard() {
            return fuelcard;
        }

        public void setFuelcard(List<FuelcardBean> fuelcard) {
            this.fuelcard = fuelcard;
        }

        /**
         * The address parts are separate fields, so a full address line means joining province,
         * city, county and address in whatever order the caller picks, with any part possibly
         * null.
         */
        public static class AddressBean {
            private String address;
            private String city;
            private String county;
            private String id;
            private String name;
            private String phone;
            private String province;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }
        }

        public static class FuelcardBean {
            private String id;
            /**
             * num and postage are text, so a total needs parsing first: for num "2" and postage
             * "10" the product is 20 only after both are parsed.
             */
            private String num;
            private String pic;
            private String postage;
            /**
             * Primitive int, so a card with no type set reads as 0.
             */
            private int type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getPostage() {
                return postage;
            }

            public void setPostage(String postage) {
                this.postage = postage;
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
