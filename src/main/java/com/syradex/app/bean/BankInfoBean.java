/*
 * Nests a card entry type two levels deep. The outer class and DataBean declare no fields, so they
 * serve only as namespaces for ListBean.
 */
package com.syradex.app.bean;

public class BankInfoBean {

    public static class DataBean {

        /**
         * ListBean keeps a card's logo, name and number as strings, so a number keeps any leading
         * zeros and is never treated as arithmetic.
         */
        public static class ListBean {
            private String card_logo;
            private String card_name;
            private String card_number;
            /**
             * select is an int that starts at 0, and nothing in this class limits its values.
             */
            private int select;

            public String getCard_logo() {
                return card_logo;
            }

            public void setCard_logo(String card_logo) {
                this.card_logo = card_logo;
            }

            public String getCard_name() {
                return card_name;
            }

            public void setCard_name(String card_name) {
                this.card_name = card_name;
            }

            public String getCard_number() {
                return card_number;
            }

            public void setCard_number(String card_number) {
                this.card_number = card_number;
            }

            public int getSelect() {
                return select;
            }

            public void setSelect(int select) {
                this.select = select;
            }
        }
    }
}
