/*
 * Holds the parsed result of a response with two lists, pricelist and store_class, plus a string
 * voucher_buyertimes_limit. Each pricelist entry carries one voucherprice string, and each
 * store_class entry carries an id and name pair.
 */
package com.syradex.app.addact.daijinquan;

import java.util.List;

public class DaijinquanAddSelectInfoBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * With Gson a missing key leaves a list null, while an empty JSON array gives an empty
         * list, so check for both before iterating.
         */
        private List<PricelistBean> pricelist;
        private List<StoreClassBean> store_class;
        /**
         * Kept as text; convert it before comparing it as a number.
         */
        private String voucher_buyertimes_limit;

        public List<PricelistBean> getPricelist() {
            return pricelist;
        }

        public void setPricelist(List<PricelistBean> pricelist) {
            this.pricelist = pricelist;
        }

        public List<StoreClassBean> getStore_class() {
            return store_class;
        }

        public void setStore_class(List<StoreClassBean> store_class) {
            this.store_class = store_class;
        }

        public String getVoucher_buyertimes_limit() {
            return voucher_buyertimes_limit;
        }

        public void setVoucher_buyertimes_limit(String voucher_buyertimes_limit) {
            this.voucher_buyertimes_limit = voucher_buyertimes_limit;
        }

        public static class PricelistBean {
            /**
             * One price string per list entry, stored unparsed.
             */
            private String voucherprice;

            public String getVoucherprice() {
                return voucherprice;
            }

            public void setVoucherprice(String voucherprice) {
                this.voucherprice = voucherprice;
            }
        }

        public static class StoreClassBean {
            /**
             * storeclass_id and storeclass_name are read from the same JSON entry, so an id and
             * its name stay paired.
             */
            private String storeclass_id;
            private String storeclass_name;

            public String getStoreclass_id() {
                return storeclass_id;
            }

            public void setStoreclass_id(String storeclass_id) {
                this.storeclass_id = storeclass_id;
            }

            public String getStoreclass_name() {
                return storeclass_name;
            }

            public void setStoreclass_name(String storeclass_name) {
                this.storeclass_name = storeclass_name;
            }
        }
    }
}
