/*
 * Models a response that lists time-limited discount activities: a ResultBean with a combo price,
 * the current quota's end time, a platform-store flag and the activity list. The fields carry no
 * annotations, so a field-based JSON mapper binds each one by its exact name, and renaming a field
 * stops it from being filled without any error. Nested objects and lists are null when absent, and
 * primitives fall back to 0 or false.
 */
package com.syradex.app.addact.xianshizhekou;

import java.util.List;

public class TimeLimitListBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * An int, unlike the String prices elsewhere in these beans, so this field cannot hold a
         * fractional amount.
         */
        private int combo_price;
        private CurrentXianshiQuotaBean current_xianshi_quota;
        /**
         * The field keeps the is prefix so its name matches the key isPlatformStore. Its accessors
         * therefore become isIsPlatformStore and setIsPlatformStore, and callers must use them as
         * spelled.
         */
        private boolean isPlatformStore;
        private List<XianshiListBean> xianshi_list;

        public int getCombo_price() {
            return combo_price;
        }

        public void setCombo_price(int combo_price) {
            this.combo_price = combo_price;
        }

        public CurrentXianshiQuotaBean getCurrent_xianshi_quota() {
            return current_xianshi_quota;
        }

        public void setCurrent_xianshi_quota(CurrentXianshiQuotaBean current_xianshi_quota) {
            this.current_xianshi_quota = current_xianshi_quota;
        }

        public boolean isIsPlatformStore() {
            return isPlatformStore;
        }

        public void setIsPlatformStore(boolean isPlatformStore) {
            this.isPlatformStore = isPlatformStore;
        }

        public List<XianshiListBean> getXianshi_list() {
            return xianshi_list;
        }

        public void setXianshi_list(List<XianshiListBean> xianshi_list) {
            this.xianshi_list = xianshi_list;
        }

        public static class CurrentXianshiQuotaBean {
            /**
             * Long end time of the quota; it reads 0 when the key is absent.
             */
            private long xianshiquota_endtime;

            public long getXianshiquota_endtime() {
                return xianshiquota_endtime;
            }

            public void setXianshiquota_endtime(long xianshiquota_endtime) {
                this.xianshiquota_endtime = xianshiquota_endtime;
            }
        }

        public static class XianshiListBean {
            /**
             * Start and end times are plain Strings, not parsed dates, so ordering or comparing
             * activities by time needs parsing first.
             */
            private String xianshi_end_time;
            private String xianshi_id;
            private String xianshi_name;
            private String xianshi_starttime;
            /**
             * Integer state; an absent key reads as 0, which callers cannot tell apart from an
             * explicit 0.
             */
            private int xianshi_state;

            public String getXianshi_end_time() {
                return xianshi_end_time;
            }

            public void setXianshi_end_time(String xianshi_end_time) {
                this.xianshi_end_time = xianshi_end_time;
            }

            public String getXianshi_id() {
                return xianshi_id;
            }

            public void setXianshi_id(String xianshi_id) {
                this.xianshi_id = xianshi_id;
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

            public int getXianshi_state() {
                return xianshi_state;
            }

            public void setXianshi_state(int xianshi_state) {
                this.xianshi_state = xianshi_state;
            }
        }
    }
}
