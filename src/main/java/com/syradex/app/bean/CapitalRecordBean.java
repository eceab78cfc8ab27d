/*
 * Nests a record type two levels deep. The outer class and DataBean have no fields and serve only
 * as namespaces for ListBean, which stores a time string and two ints, type and value.
 */
package com.syradex.app.bean;

public class CapitalRecordBean {

    public static class DataBean {

        public static class ListBean {
            private String addTime;
            private int type;
            /**
             * value is an int, so it cannot hold fractions. Like type, it starts at 0 until set.
             */
            private int value;

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
