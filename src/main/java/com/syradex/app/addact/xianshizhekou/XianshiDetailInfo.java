/*
 * Models the detail response for a single time-limited discount: a result wrapping one info object
 * with a name, title, explanation, lower limit and start and end times. Every info field is a
 * String, so a missing key leaves it null, and the lower limit must be parsed before any numeric
 * check.
 */
package com.syradex.app.addact.xianshizhekou;

public class XianshiDetailInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Null when the response lacks the info object, so callers must null-check it before using
         * any of the getters below.
         */
        private XianshiInfoBean xianshi_info;

        public XianshiInfoBean getXianshi_info() {
            return xianshi_info;
        }

        public void setXianshi_info(XianshiInfoBean xianshi_info) {
            this.xianshi_info = xianshi_info;
        }

        public static class XianshiInfoBean {
            private String xianshi_end_time;
            private String xianshi_explain;
            /**
             * Stored as text; parse it before comparing it with a quantity, and treat null or
             * empty as absent.
             */
            private String xianshi_lower_limit;
            private String xianshi_name;
            /**
             * Times stay raw Strings in whatever format the source sends; no parsing happens here.
             */
            private String xianshi_starttime;
            private String xianshi_title;

            public String getXianshi_end_time() {
                return xianshi_end_time;
            }

            public void setXianshi_end_time(String xianshi_end_time) {
                this.xianshi_end_time = xianshi_end_time;
            }

            public String getXianshi_explain() {
                return xianshi_explain;
            }

            public void setXianshi_explain(String xianshi_explain) {
                this.xianshi_explain = xianshi_explain;
            }

            public String getXianshi_lower_limit() {
                return xianshi_lower_limit;
            }

            public void setXianshi_lower_limit(String xianshi_lower_limit) {
                this.xianshi_lower_limit = xianshi_lower_limit;
            }

            public String getXianshi_name() {
                return xianshi_name;
            }

            public void setXianshi_name(String xianshi_name) {
                this.xianshi_name = xianshi_name;
            }

            public String getXianshi_starttime() {
                return xianshi_starttime;
            }

            public void setXianshi_starttime(String xianshi_starttime) {
                this.xianshi_starttime = xianshi_starttime;
            }

            public String getXianshi_title() {
                return xianshi_title;
            }

            public void setXianshi_title(String xianshi_title) {
                this.xianshi_title = xianshi_title;
            }
        }
    }
}
