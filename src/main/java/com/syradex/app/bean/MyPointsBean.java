/*
 * Holds a points log nested as result, then log_list, then LogListBean items, each with a time, a
 * description and a points value, all as text.
 */
package com.syradex.app.bean;

import java.util.List;

public class MyPointsBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<LogListBean> log_list;

        public List<LogListBean> getLog_list() {
            return log_list;
        }

        public void setLog_list(List<LogListBean> log_list) {
            this.log_list = log_list;
        }

        /**
         * Has getters only, so outside code can read these fields but cannot assign them through
         * methods; they stay null unless something writes the fields directly.
         */
        public static class LogListBean {
            private String pl_addtime;
            private String pl_desc;
            private String pl_points;

            public String getPl_addtime() {
                return pl_addtime;
            }

            public String getPl_desc() {
                return pl_desc;
            }

            public String getPl_points() {
                return pl_points;
            }
        }
    }
}
