/*
 * Holds a store's address, class names, logo, name and phone as five strings inside StoreInfoBean,
 * which sits inside ResultBean under the top object. Each level's getter returns null until its
 * setter has run. A chained read such as getResult().getStore_info().getStore_name() therefore
 * throws a NullPointerException if any level is unset.
 */
package com.syradex.app.bean;

public class StoreDataBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private StoreInfoBean store_info;

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public void setStore_info(StoreInfoBean store_info) {
            this.store_info = store_info;
        }

        public static class StoreInfoBean {
            private String store_address;
            /**
             * Held as one String. Nothing here splits or parses it, so breaking it into separate
             * class names is up to callers.
             */
            private String store_class_names;
            private String store_logo;
            private String store_name;
            private String store_phone;

            public String getStore_address() {
                return store_address;
            }

            public void setStore_address(String store_address) {
                this.store_address = store_address;
            }

            public String getStore_class_names() {
                return store_class_names;
            }

            public void setStore_class_names(String store_class_names) {
                this.store_class_names = store_class_names;
            }

            public String getStore_logo() {
                return store_logo;
            }

            public void setStore_logo(String store_logo) {
                this.store_logo = store_logo;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getStore_phone() {
                return store_phone;
            }

            public void setStore_phone(String store_phone) {
                this.store_phone = store_phone;
            }
        }
    }
}
