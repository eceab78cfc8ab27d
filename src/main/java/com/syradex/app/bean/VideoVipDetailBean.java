/*
 * Holds one plan option (a name, a money amount and a month value), all kept as strings. SpecBean
 * sits inside DataBean, and neither outer class has fields of its own.
 */
package com.syradex.app.bean;

public class VideoVipDetailBean {

    public static class DataBean {

        public static class SpecBean {
            private String money;
            private String month;
            private String name;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
