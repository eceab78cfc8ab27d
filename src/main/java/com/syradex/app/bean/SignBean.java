/*
 * Mutable holder with an int code, a string and a nested DataBean, which in turn nests AwardBean.
 * Values are set and read only through plain getters and setters, with no checks or defaults
 * beyond Java's own.
 */
package com.syradex.app.bean;

public class SignBean {

    private DataBean data;
    private String str;
    /**
     * code is a primitive int, so an object built without it reads 0, never null.
     */
    private int code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Nested data part. Here integral and rx_gold are Strings, while the same-named fields in
     * AwardBean are ints, so callers comparing or adding them must convert one side first.
     */
    public static class DataBean {

        private AwardBean award;
        private int continuous;
        private String integral;
        private String rx_gold;

        public AwardBean getAward() {
            return award;
        }

        public void setAward(AwardBean award) {
            this.award = award;
        }

        public int getContinuous() {
            return continuous;
        }

        public void setContinuous(int continuous) {
            this.continuous = continuous;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getRx_gold() {
            return rx_gold;
        }

        public void setRx_gold(String rx_gold) {
            this.rx_gold = rx_gold;
        }

        /**
         * Innermost part with two int fields, both 0 until their setters run.
         */
        public static class AwardBean {

            private int rx_gold;
            private int integral;

            public int getRx_gold() {
                return rx_gold;
            }

            public void setRx_gold(int rx_gold) {
                this.rx_gold = rx_gold;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }
        }
    }
}
