/*
 * Holds one parsed response shaped as result.t_info, where t_info carries nine string fields whose
 * names begin with vouchertemplate_. Readers go through getResult().getT_info() and then a getter.
 * Either step returns null when that level was absent, so each needs a check. With Gson's default
 * settings each field is filled from the JSON key of the same name, so renaming a field breaks
 * that mapping.
 */
package com.syradex.app.addact.daijinquan;

public class DaijinQuanDetailBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * With Gson this stays null when the response has no t_info object.
         */
        private TInfoBean t_info;

        public TInfoBean getT_info() {
            return t_info;
        }

        public void setT_info(TInfoBean t_info) {
            this.t_info = t_info;
        }

        public static class TInfoBean {
            /**
             * Every value is kept as a String, so amounts and dates must be parsed by the caller
             * before use.
             */
            private String vouchertemplate_desc;
            private String vouchertemplate_eachlimit;
            /**
             * The end date is stored exactly as received; no format is parsed or checked here.
             */
            private String vouchertemplate_enddate;
            private String vouchertemplate_limit;
            /**
             * The price is text: a value such as "10.00" needs Double.parseDouble or BigDecimal
             * before any arithmetic, and a non-numeric or null value makes that parse throw.
             */
            private String vouchertemplate_price;
            private String vouchertemplate_sc_id;
            private String vouchertemplate_sc_name;
            private String vouchertemplate_title;
            private String vouchertemplate_total;

            /**
             * Plain accessors with no validation: setters accept null, and getters return whatever
             * was stored.
             */
            public String getVouchertemplate_desc() {
                return vouchertemplate_desc;
            }

            public void setVouchertemplate_desc(String vouchertemplate_desc) {
                this.vouchertemplate_desc = vouchertemplate_desc;
            }

            public String getVouchertemplate_eachlimit() {
                return vouchertemplate_eachlimit;
            }

            public void setVouchertemplate_eachlimit(String vouchertemplate_eachlimit) {
                this.vouchertemplate_eachlimit = vouchertemplate_eachlimit;
            }

            public String getVouchertemplate_enddate() {
                return vouchertemplate_enddate;
            }

            public void setVouchertemplate_enddate(String vouchertemplate_enddate) {
                this.vouchertemplate_enddate = vouchertemplate_enddate;
            }

            public String getVouchertemplate_limit() {
                return vouchertemplate_limit;
            }

            public void setVouchertemplate_limit(String vouchertemplate_limit) {
                this.vouchertemplate_limit = vouchertemplate_limit;
            }

            public String getVouchertemplate_price() {
                return vouchertemplate_price;
            }

            public void setVouchertemplate_price(String vouchertemplate_price) {
                this.vouchertemplate_price = vouchertemplate_price;
            }

            public String getVouchertemplate_sc_id() {
                return vouchertemplate_sc_id;
            }

            public void setVouchertemplate_sc_id(String vouchertemplate_sc_id) {
                this.vouchertemplate_sc_id = vouchertemplate_sc_id;
            }

            public String getVouchertemplate_sc_name() {
                return vouchertemplate_sc_name;
            }

            public void setVouchertemplate_sc_name(String vouchertemplate_sc_name) {
                this.vouchertemplate_sc_name = vouchertemplate_sc_name;
            }

            public String getVouchertemplate_title() {
                return vouchertemplate_title;
            }

            public void setVouchertemplate_title(String vouchertemplate_title) {
                this.vouchertemplate_title = vouchertemplate_title;
            }

            /**
             * Returns the raw text, possibly null, like every getter here.
             */
            public String getVouchertemplate_total() {
                return vouchertemplate_total;
            }

            public void setVouchertemplate_total(String vouchertemplate_total) {
                this.vouchertemplate_total = vouchertemplate_total;
            }
        }
    }
}
