/*
 * Holds a list of delivery addresses under result.address_list. Each entry gives the recipient
 * name, phones, area and city ids, area text, street detail, coordinates and a default flag. Only
 * the entry class is Serializable and the two wrappers are not, so an entry can go through Java
 * serialization on its own but the whole result cannot. Every field is a String with no checks.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

public class ConsigeeAddressListInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<AddressListBean> address_list;

        public List<AddressListBean> getAddress_list() {
            return address_list;
        }

        public void setAddress_list(List<AddressListBean> address_list) {
            this.address_list = address_list;
        }

        /**
         * All eleven fields are Strings, which are serializable themselves, so an entry serializes
         * with no extra work. It declares no serialVersionUID, so the JVM computes one from the
         * class shape, and adding or removing a field changes that value.
         */
        public static class AddressListBean implements Serializable {
            private String address_detail;
            private String address_id;
            /**
             * Stored as a String rather than a boolean, so a default-address check has to compare
             * it against whatever marker value the source uses, and the bean defines no such
             * value.
             */
            private String address_is_default;
            /**
             * Latitude and longitude are Strings, so they must be parsed to numbers before any
             * distance or map use, and a null or blank value will fail that parse.
             */
            private String address_latitude;
            private String address_longitude;
            /**
             * Mobile and fixed-line numbers are kept in separate fields, and nothing here requires
             * either one to be set.
             */
            private String address_mob_phone;
            private String address_realname;
            private String address_tel_phone;
            private String area_id;
            private String area_info;
            private String city_id;

            public String getAddress_detail() {
                return address_detail;
            }

            public void setAddress_detail(String address_detail) {
                this.address_detail = address_detail;
            }

            public String getAddress_id() {
                return address_id;
            }

            public void setAddress_id(String address_id) {
                this.address_id = address_id;
            }

            public String getAddress_is_default() {
                return address_is_default;
            }

            public void setAddress_is_default(String address_is_default) {
                this.address_is_default = address_is_default;
            }

            public String getAddress_latitude() {
                return address_latitude;
            }

            public void setAddress_latitude(String address_latitude) {
                this.address_latitude = address_latitude;
            }

            public String getAddress_longitude() {
                return address_longitude;
            }

            public void setAddress_longitude(String address_longitude) {
                this.address_longitude = address_longitude;
            }

            public String getAddress_mob_phone() {
                return address_mob_phone;
            }

            public void setAddress_mob_phone(String address_mob_phone) {
                this.address_mob_phone = address_mob_phone;
            }

            public String getAddress_realname() {
                return address_realname;
            }

            public void setAddress_realname(String address_realname) {
                this.address_realname = address_realname;
            }

            public String getAddress_tel_phone() {
                return address_tel_phone;
            }

            public void setAddress_tel_phone(String address_tel_phone) {
                this.address_tel_phone = address_tel_phone;
            }

            public String getArea_id() {
                return area_id;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public String getArea_info() {
                return area_info;
            }

            public void setArea_info(String area_info) {
                this.area_info = area_info;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }
        }
    }
}
