/*
 * Holds a list of daddress entries under result.list, each with an id, company, phone, area and
 * city ids, area text, street detail and a default flag. It parallels ConsigeeAddressListInfo but
 * uses list instead of address_list and a daddress_ prefix, so the two classes are not
 * interchangeable and each needs its own reading code.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

public class ConsigeeAddressListInfo1 {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable like the other address entry, and every field is a String, so an entry can
         * pass through Java serialization by itself; the wrappers around it are not Serializable.
         */
        public static class ListBean implements Serializable {
            private String area_id;
            private String area_info;
            private String city_id;
            private String daddress_company;
            private String daddress_detail;
            private String daddress_id;
            /**
             * Stored as a String rather than a boolean, and the bean defines no marker for what
             * counts as default.
             */
            private String daddress_isdefault;
            /**
             * A single phone field, unlike the separate mobile and fixed-line fields of
             * ConsigeeAddressListInfo.
             */
            private String daddress_telphone;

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

            public String getDaddress_company() {
                return daddress_company;
            }

            public void setDaddress_company(String daddress_company) {
                this.daddress_company = daddress_company;
            }

            public String getDaddress_detail() {
                return daddress_detail;
            }

            public void setDaddress_detail(String daddress_detail) {
                this.daddress_detail = daddress_detail;
            }

            public String getDaddress_id() {
                return daddress_id;
            }

            public void setDaddress_id(String daddress_id) {
                this.daddress_id = daddress_id;
            }

            public String getDaddress_isdefault() {
                return daddress_isdefault;
            }

            public String getDaddress_telphone() {
                return daddress_telphone;
            }

            public void setDaddress_telphone(String daddress_telphone) {
                this.daddress_telphone = daddress_telphone;
            }
        }
    }
}
