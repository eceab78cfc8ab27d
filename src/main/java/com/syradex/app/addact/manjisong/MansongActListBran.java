/*
 * Holds the parsed result of a list response: a current quota object, a platform-store flag, and a
 * list of entries. Each entry has an id, a name, start and end times, and a state with its text.
 * Readers descend from getResult(). The nested object and the list can be null when their keys are
 * missing.
 */
package com.syradex.app.addact.manjisong;

import java.util.List;

public class MansongActListBran {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private CurrentMansongQuotaBean current_mansong_quota;
        /**
         * A primitive boolean: with Gson a missing key leaves it false, so an absent value and
         * false cannot be told apart.
         */
        private boolean isPlatformStore;
        private List<MansongListBean> mansong_list;

        public CurrentMansongQuotaBean getCurrent_mansong_quota() {
            return current_mansong_quota;
        }

        public void setCurrent_mansong_quota(CurrentMansongQuotaBean current_mansong_quota) {
            this.current_mansong_quota = current_mansong_quota;
        }

        /**
         * The getter is named isIsPlatformStore, but with Gson the JSON key matched is the field
         * name isPlatformStore. Renaming the field changes the key; renaming the getter does not.
         */
        public boolean isIsPlatformStore() {
            return isPlatformStore;
        }

        public void setIsPlatformStore(boolean isPlatformStore) {
            this.isPlatformStore = isPlatformStore;
        }

        public List<MansongListBean> getMansong_list() {
            return mansong_list;
        }

        public void setMansong_list(List<MansongListBean> mansong_list) {
            this.mansong_list = mansong_list;
        }

        public static class CurrentMansongQuotaBean {
            /**
             * Stored as a long, unlike the string times in MansongListBean, so it can be compared
             * numerically; a missing key gives 0.
             */
            private long mansongquota_endtime;

            public long getMansongquota_endtime() {
                return mansongquota_endtime;
            }

            public void setMansongquota_endtime(long mansongquota_endtime) {
                this.mansongquota_endtime = mansongquota_endtime;
            }
        }

        public static class MansongListBean {
            /**
             * Start and end times here are strings, so they need parsing before any comparison
             * with mansongquota_endtime.
             */
            private String mansong_endtime;
            private String mansong_id;
            private String mansong_name;
            private String mansong_starttime;
            /**
             * mansong_state and mansong_state_text arrive together, and nothing here checks that
             * the two agree.
             */
            private String mansong_state;
            private String mansong_state_text;

            public String getMansong_endtime() {
                return mansong_endtime;
            }

            public void setMansong_endtime(String mansong_endtime) {
                this.mansong_endtime = mansong_endtime;
            }

            public String getMansong_id() {
                return mansong_id;
            }

            public void setMansong_id(String mansong_id) {
                this.mansong_id = mansong_id;
            }

            public String getMansong_name() {
                return mansong_name;
            }

            public void setMansong_name(String mansong_name) {
                this.mansong_name = mansong_name;
            }

            public String getMansong_starttime() {
                return mansong_starttime;
            }

            public void setMansong_starttime(String mansong_starttime) {
                this.mansong_starttime = mansong_starttime;
            }

            public String getMansong_state() {
                return mansong_state;
            }

            public void setMansong_state(String mansong_state) {
                this.mansong_state = mansong_state;
            }

            public String getMansong_state_text() {
                return mansong_state_text;
            }

            public void setMansong_state_text(String mansong_state_text) {
                this.mansong_state_text = mansong_state_text;
            }
        }
    }
}
