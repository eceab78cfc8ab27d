/*
 * The outer class has no members and only groups AttributeInfo, which holds one spec choice for a
 * goods id: prices, stock and alarm as text, the parent spec name, and a list of SpValue id and
 * name pairs.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

public class SelectSpecAttributeInfo {

    /**
     * Serializable together with its SpValue list; SpValue must stay Serializable, or writing an
     * AttributeInfo with a non-empty sp_value throws NotSerializableException.
     */
    public static class AttributeInfo implements Serializable {
        private String alarm;
        private String goods_id;
        /**
         * marketprice and price are both strings, so a price of "59" against a market price of
         * "79" shows 20 off only after each is parsed.
         */
        private String marketprice;
        private String name;
        private String price;
        private String sku;
        private String sp_name_id;
        private List<SpValue> sp_value;
        private String spec_parent_name;
        /**
         * stock is text, so testing whether it is above zero needs it parsed first, e.g. "0" to 0.
         */
        private String stock;

        public String getAlarm() {
            return alarm;
        }

        public void setAlarm(String alarm) {
            this.alarm = alarm;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setSp_name_id(String sp_name_id) {
            this.sp_name_id = sp_name_id;
        }

        public List<SpValue> getSp_value() {
            return sp_value;
        }

        public void setSp_value(List<SpValue> sp_value) {
            this.sp_value = sp_value;
        }

        public String getSpec_parent_name() {
            return spec_parent_name;
        }

        public void setSpec_parent_name(String spec_parent_name) {
            this.spec_parent_name = spec_parent_name;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        /**
         * Each SpValue pairs an id with a display name; equals is not overridden, so two SpValue
         * objects with the same id are still distinct to equals and to list lookups.
         */
        public static class SpValue implements Serializable {
            private String sp_value_id;
            private String sp_value_name;

            public String getSp_value_id() {
                return sp_value_id;
            }

            public void setSp_value_id(String sp_value_id) {
                this.sp_value_id = sp_value_id;
            }

            public String getSp_value_name() {
                return sp_value_name;
            }

            public void setSp_value_name(String sp_value_name) {
                this.sp_value_name = sp_value_name;
            }
        }
    }
}
