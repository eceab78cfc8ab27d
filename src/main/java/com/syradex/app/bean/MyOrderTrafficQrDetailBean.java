/*
 * Holds one order-detail record as plain data: the outer object wraps a single DataBean with
 * order, place, price and status fields, plus a list of FilesTextBean name/value pairs. No method
 * computes anything. Each accessor reads or writes one field, so a value is exactly what was last
 * set; anything never set stays null, or 0 for status. Callers reach the details through getData()
 * first, then the nested getters.
 */
package com.syradex.app.bean;

import java.util.List;

public class MyOrderTrafficQrDetailBean {
    /**
     * Null until setData runs, so readers must check it before any nested getter or they get a
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance. The accessors keep the
     * underscored spelling (getCar_no, getOrder_time), so reflection-based bean tools see property
     * names such as car_no.
     */
    public static class DataBean {
        private String address;
        private String behavior;
        private String branch;
        private String car_no;
        /**
         * files is one String while files_text is a typed list; the two are stored independently
         * and nothing here keeps them in step.
         */
        private String files;
        private List<FilesTextBean> files_text;
        private String id;
        private String order_time;
        private String orderno;
        /**
         * price, service_fee, total and zhinajin are kept as text, so any sum or comparison needs
         * parsing first, and a non-numeric value fails at that parse rather than here.
         */
        private String price;
        private String service_fee;
        private String start_time;
        /**
         * Primitive int, so an unset status reads as 0 and cannot be told apart from an explicit
         * 0; status_text is a separate String and nothing ties the two together.
         */
        private int status;
        private String status_text;
        private String total;
        private String wzdj_update;
        private String zhinajin;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBehavior() {
            return behavior;
        }

        public void setBehavior(String behavior) {
            this.behavior = behavior;
        }

        public String getBranch() {
            return branch;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public String getCar_no() {
            return car_no;
        }

        public void setCar_no(String car_no) {
            this.car_no = car_no;
        }

        public String getFiles() {
            return files;
        }

        public void setFiles(String files) {
            this.files = files;
        }

        /**
         * Returns the stored list reference itself, so changes made through it show up in this
         * bean; null when never set.
         */
        public List<FilesTextBean> getFiles_text() {
            return files_text;
        }

        public void setFiles_text(List<FilesTextBean> files_text) {
            this.files_text = files_text;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getService_fee() {
            return service_fee;
        }

        public void setService_fee(String service_fee) {
            this.service_fee = service_fee;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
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

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getWzdj_update() {
            return wzdj_update;
        }

        public void setWzdj_update(String wzdj_update) {
            this.wzdj_update = wzdj_update;
        }

        public String getZhinajin() {
            return zhinajin;
        }

        public void setZhinajin(String zhinajin) {
            this.zhinajin = zhinajin;
        }

        /**
         * One key_name/key_val pair; the list keeps whatever order and duplicates it was given,
         * since nothing here sorts or removes entries.
         */
        public static class FilesTextBean {
            private String key_name;
            private String key_val;

            public String getKey_name() {
                return key_name;
            }

            public void setKey_name(String key_name) {
                this.key_name = key_name;
            }

            public String getKey_val() {
                return key_val;
            }

            public void setKey_val(String key_val) {
                this.key_val = key_val;
            }
        }
    }
}
