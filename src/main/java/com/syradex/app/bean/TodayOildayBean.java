/*
 * The outer class holds no fields; only its nested DataBean stores anything, a name and value pair
 * kept as text, both null until set.
 */
package com.syradex.app.bean;

public class TodayOildayBean {

    public static class DataBean {
        private String oil_name;
        private String oil_value;

        public String getOil_name() {
            return oil_name;
        }

        public void setOil_name(String oil_name) {
            this.oil_name = oil_name;
        }

        public String getOil_value() {
            return oil_value;
        }

        public void setOil_value(String oil_value) {
            this.oil_value = oil_value;
        }
    }
}
