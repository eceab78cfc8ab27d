/*
 * Holds a parsed response shaped as result.mansong_info, with three string fields: a name, a start
 * time and an end time. Either nested level can be null when absent from the data, so check
 * getResult() and getMansong_info() before calling the getters.
 */
package com.syradex.app.addact.manjisong;

public class ManSongDetailInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private MansongInfoBean mansong_info;

        public MansongInfoBean getMansong_info() {
            return mansong_info;
        }

        public void setMansong_info(MansongInfoBean mansong_info) {
            this.mansong_info = mansong_info;
        }

        public static class MansongInfoBean {
            /**
             * Times are kept as text exactly as received; comparing or formatting them requires
             * parsing first.
             */
            private String mansong_endtime;
            private String mansong_name;
            private String mansong_starttime;

            public String getMansong_endtime() {
                return mansong_endtime;
            }

            public void setMansong_endtime(String mansong_endtime) {
                this.mansong_endtime = mansong_endtime;
            }

            /**
             * Setters overwrite without validation and accept null.
             */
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
        }
    }
}
