/*
 * Wraps a result whose bind_list holds entries. Each entry carries class_1_name, class_2_name,
 * class_3_name, a commis_rate string and an int storebindclass_state. The class only stores and
 * returns these values and checks none of them.
 */
package com.syradex.app.bean;

import java.util.List;

public class BindClassListBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<BindListBean> bind_list;

        /**
         * Returns the stored list itself, not a copy, and null until setBind_list is called.
         */
        public List<BindListBean> getBind_list() {
            return bind_list;
        }

        public void setBind_list(List<BindListBean> bind_list) {
            this.bind_list = bind_list;
        }

        public static class BindListBean {
            private String class_1_name;
            private String class_2_name;
            private String class_3_name;
            /**
             * commis_rate is a string, so it may hold non-numeric text and must be parsed before
             * any arithmetic.
             */
            private String commis_rate;
            /**
             * storebindclass_state is an int that defaults to 0, so an entry whose state was never
             * set reads as 0. No range is enforced.
             */
            private int storebindclass_state;

            public String getClass_1_name() {
                return class_1_name;
            }

            public void setClass_1_name(String class_1_name) {
                this.class_1_name = class_1_name;
            }

            public String getClass_2_name() {
                return class_2_name;
            }

            public void setClass_2_name(String class_2_name) {
                this.class_2_name = class_2_name;
            }

            public String getClass_3_name() {
                return class_3_name;
            }

            public void setClass_3_name(String class_3_name) {
                this.class_3_name = class_3_name;
            }

            public String getCommis_rate() {
                return commis_rate;
            }

            public void setCommis_rate(String commis_rate) {
                this.commis_rate = commis_rate;
            }

            public int getStorebindclass_state() {
                return storebindclass_state;
            }

            public void setStorebindclass_state(int storebindclass_state) {
                this.storebindclass_state = storebindclass_state;
            }
        }
    }
}
