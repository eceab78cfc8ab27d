/*
 * Holds one response for a bargain log list: a numeric code, a message and a result whose
 * pbargainlog_list carries the entries. The entries are what BargainRecordListAdapter renders, one
 * row each. All the classes are plain mutable holders with paired getters and setters and no
 * validation. A field that was never set reads as null for objects and 0 for ints, so callers must
 * handle a missing result or list themselves.
 */
package com.syradex.app.addact.kanjia;

import java.util.List;

public class BargainRecordListInfo {
    private int code;
    private String message;
    /**
     * Stays null unless setResult is called, so getResult().getPbargainlog_list() throws
     * NullPointerException when no result was set.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * May be null or empty, and the adapter shows whatever entries it holds, in list order.
         */
        private List<PbargainlogListBean> pbargainlog_list;

        public List<PbargainlogListBean> getPbargainlog_list() {
            return pbargainlog_list;
        }

        public void setPbargainlog_list(List<PbargainlogListBean> pbargainlog_list) {
            this.pbargainlog_list = pbargainlog_list;
        }

        /**
         * One log entry, tied to a bargain by bargain_id and to a member by pbargainlog_member_id
         * and name.
         */
        public static class PbargainlogListBean {
            private int pbargainlog_id;
            private int bargain_id;
            private int pbargainlog_member_id;
            private String pbargainlog_member_name;
            /**
             * Kept as a String, so whatever text is stored here is shown unchanged in the row's
             * price view.
             */
            private String pbargainlog_price;
            /**
             * Held as a 32-bit int, so it can only store values up to 2147483647; it is turned
             * into display text by AppTools.timestampTotime in the adapter.
             */
            private int pbargainlog_time;
            /**
             * The bargain order this log entry belongs to; the adapter does not read it.
             */
            private int bargainorder_id;

            public int getPbargainlog_id() {
                return pbargainlog_id;
            }

            public void setPbargainlog_id(int pbargainlog_id) {
                this.pbargainlog_id = pbargainlog_id;
            }

            public int getPbargainlog_member_id() {
                return pbargainlog_member_id;
            }

            public void setPbargainlog_member_id(int pbargainlog_member_id) {
                this.pbargainlog_member_id = pbargainlog_member_id;
            }

            public String getPbargainlog_member_name() {
                return pbargainlog_member_name;
            }

            public void setPbargainlog_member_name(String pbargainlog_member_name) {
                this.pbargainlog_member_name = pbargainlog_member_name;
            }

            public String getPbargainlog_price() {
                return pbargainlog_price;
            }

            public void setPbargainlog_price(String pbargainlog_price) {
                this.pbargainlog_price = pbargainlog_price;
            }

            public int getPbargainlog_time() {
                return pbargainlog_time;
            }

            public void setPbargainlog_time(int pbargainlog_time) {
                this.pbargainlog_time = pbargainlog_time;
            }

            public int getBargain_id() {
                return bargain_id;
            }

            public void setBargain_id(int bargain_id) {
                this.bargain_id = bargain_id;
            }

            public int getBargainorder_id() {
                return bargainorder_id;
            }

            public void setBargainorder_id(int bargainorder_id) {
                this.bargainorder_id = bargainorder_id;
            }
        }
    }
}
