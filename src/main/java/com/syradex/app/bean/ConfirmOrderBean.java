/*
 * Groups what an order-confirmation result carries: the chosen delivery address, two hash strings
 * under address_api, a per-store list with remarks, a total order amount, a vat_hash and an
 * is_phone flag. Everything sits under result, so callers reach each part through getResult() and
 * then the nested getter, and any step can be null. Amounts and ids stay as Strings, and only
 * is_phone is numeric.
 */
package com.syradex.app.bean;

import java.util.List;

public class ConfirmOrderBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Holds the offpay_hash and offpay_hash_batch strings, which this bean only stores and
         * never derives or checks.
         */
        private AddressApiBean address_api;
        private AddressInfoBean address_info;
        /**
         * A primitive int, so an unset value reads as 0 rather than null and cannot be told apart
         * from an explicit 0.
         */
        private int is_phone;
        /**
         * Stored as a String, so a total such as "12.50" must be parsed; parsing it with
         * BigDecimal keeps the cents exact where double could round.
         */
        private String order_amount;
        private List<StoreCartListApiBean> store_cart_list_api;
        /**
         * Opaque string stored as given, and nothing here computes or inspects it.
         */
        private String vat_hash;

        public AddressApiBean getAddress_api() {
            return address_api;
        }

        public void setAddress_api(AddressApiBean address_api) {
            this.address_api = address_api;
        }

        public AddressInfoBean getAddress_info() {
            return address_info;
        }

        public void setAddress_info(AddressInfoBean address_info) {
            this.address_info = address_info;
        }

        public int getIs_phone() {
            return is_phone;
        }

        public void setIs_phone(int is_phone) {
            this.is_phone = is_phone;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        /**
         * Returns the live list, so adding or removing entries through it changes the bean itself.
         */
        public List<StoreCartListApiBean> getStore_cart_list_api() {
            return store_cart_list_api;
        }

        public void setStore_cart_list_api(List<StoreCartListApiBean> store_cart_list_api) {
            this.store_cart_list_api = store_cart_list_api;
        }

        public String getVat_hash() {
            return vat_hash;
        }

        public void setVat_hash(String vat_hash) {
            this.vat_hash = vat_hash;
        }

        public static class AddressApiBean {
            private String offpay_hash;
            private String offpay_hash_batch;

            public String getOffpay_hash() {
                return offpay_hash;
            }

            public void setOffpay_hash(String offpay_hash) {
                this.offpay_hash = offpay_hash;
            }

            public String getOffpay_hash_batch() {
                return offpay_hash_batch;
            }

            public void setOffpay_hash_batch(String offpay_hash_batch) {
                this.offpay_hash_batch = offpay_hash_batch;
            }
        }

        /**
         * A narrower address than ConsigeeAddressListInfo.AddressListBean, with only the id,
         * recipient name, mobile, area text and street detail, and no coordinates or default flag.
         */
        public static class AddressInfoBean {
            private String address_detail;
            private String address_id;
            private String address_mob_phone;
            private String address_realname;
            private String area_info;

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

            public String getArea_info() {
                return area_info;
            }

            public void setArea_info(String area_info) {
                this.area_info = area_info;
            }
        }

        /**
         * One entry per store in the order, where remarks holds that store's note and stays null
         * until set.
         */
        public static class StoreCartListApiBean {
            private String remarks;
            private String store_id;
            private String store_name;

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getStore_name() {
                return store_name;
            }
        }
    }
}
