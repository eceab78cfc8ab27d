/*
 * Holds a parsed group-buy listing response: a ResultBean with the current quota's end time, a
 * list of group entries and a platform-store flag. Gson is used on this model, as the
 * @SerializedName import shows. Gson fills fields by reflection, so each field name must match its
 * JSON key unless it is annotated. Callers go through getResult() and then the nested getters. Any
 * object or list missing from the JSON stays null, while a missing primitive keeps 0 or false.
 */
package com.syradex.app.addact.qiangouguanli;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QianggouListBean {
    /**
     * Null when the response has no result object, so callers must check it before reading any
     * nested data.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private CurrentGroupbuyQuotaBean current_groupbuy_quota;
        private List<GroupBean> group;
        /**
         * The annotation binds the JSON key isPlatformStore to a field named without the is
         * prefix, so the getter reads isPlatformStore() rather than isIsPlatformStore(). Without
         * it Gson would look for a key named platformStore, and the flag would stay false.
         */
        @SerializedName("isPlatformStore")
        private boolean platformStore;

        public CurrentGroupbuyQuotaBean getCurrent_groupbuy_quota() {
            return current_groupbuy_quota;
        }

        public void setCurrent_groupbuy_quota(CurrentGroupbuyQuotaBean current_groupbuy_quota) {
            this.current_groupbuy_quota = current_groupbuy_quota;
        }

        public List<GroupBean> getGroup() {
            return group;
        }

        public void setGroup(List<GroupBean> group) {
            this.group = group;
        }

        public boolean isPlatformStore() {
            return platformStore;
        }

        public void setPlatformStore(boolean platformStore) {
            this.platformStore = platformStore;
        }

        public static class CurrentGroupbuyQuotaBean {
            /**
             * Kept as a long; an absent key leaves 0, so a zero end time cannot be told apart from
             * a missing one.
             */
            private long groupbuyquota_endtime;

            public long getGroupbuyquota_endtime() {
                return groupbuyquota_endtime;
            }

            public void setGroupbuyquota_endtime(long groupbuyquota_endtime) {
                this.groupbuyquota_endtime = groupbuyquota_endtime;
            }
        }

        public static class GroupBean {
            private String end_time_text;
            /**
             * Quantity and view counts are Strings, so any arithmetic needs parsing first, and
             * that parsing must handle null or non-numeric text.
             */
            private String groupbuy_buy_quantity;
            private String groupbuy_name;
            /**
             * The numeric state and groupbuy_state_text arrive as separate fields and are not
             * linked here; an absent state reads as 0.
             */
            private int groupbuy_state;
            private String groupbuy_state_text;
            private String groupbuy_views;
            private String start_time_text;

            public String getEnd_time_text() {
                return end_time_text;
            }

            public void setEnd_time_text(String end_time_text) {
                this.end_time_text = end_time_text;
            }

            public String getGroupbuy_buy_quantity() {
                return groupbuy_buy_quantity;
            }

            public void setGroupbuy_buy_quantity(String groupbuy_buy_quantity) {
                this.groupbuy_buy_quantity = groupbuy_buy_quantity;
            }

            public String getGroupbuy_name() {
                return groupbuy_name;
            }

            public void setGroupbuy_name(String groupbuy_name) {
                this.groupbuy_name = groupbuy_name;
            }

            public int getGroupbuy_state() {
                return groupbuy_state;
            }

            public void setGroupbuy_state(int groupbuy_state) {
                this.groupbuy_state = groupbuy_state;
            }

            public String getGroupbuy_state_text() {
                return groupbuy_state_text;
            }

            public void setGroupbuy_state_text(String groupbuy_state_text) {
                this.groupbuy_state_text = groupbuy_state_text;
            }

            public String getGroupbuy_views() {
                return groupbuy_views;
            }

            public void setGroupbuy_views(String groupbuy_views) {
                this.groupbuy_views = groupbuy_views;
            }

            public String getStart_time_text() {
                return start_time_text;
            }

            public void setStart_time_text(String start_time_text) {
                this.start_time_text = start_time_text;
            }
        }
    }
}
