/*
 * Wraps data holding a list of entries, each with a title, a logo and two quota values, day_quota
 * and single_quota, all stored as strings.
 */
package com.syradex.app.bean;

import java.util.List;

public class BankListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * ListBean has getters but no setters, and nothing in this class assigns its fields. They
         * stay null unless filled from outside, for example by reflection, and the quotas need
         * parsing before any comparison.
         */
        public static class ListBean {
            private String day_quota;
            private String logo;
            private String single_quota;
            private String title;

            public String getDay_quota() {
                return day_quota;
            }

            public String getLogo() {
                return logo;
            }

            public String getSingle_quota() {
                return single_quota;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
