/*
 * Holds HuiKuan data: a list of ListBean entries plus two String totals, wait_capital and
 * wait_interest, on DataBean. The totals are stored apart from the list. Nothing here adds up the
 * entries, so the two may disagree. Only project_id has a setter in ListBean, so outside code can
 * read but not assign the other entry fields.
 */
package com.syradex.app.bean;

import java.util.List;

public class HuiKuanListInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Both waiting totals are Strings; summing or comparing them needs parsing first.
         */
        private String wait_capital;
        private String wait_interest;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getWait_capital() {
            return wait_capital;
        }

        public void setWait_capital(String wait_capital) {
            this.wait_capital = wait_capital;
        }

        public String getWait_interest() {
            return wait_interest;
        }

        public void setWait_interest(String wait_interest) {
            this.wait_interest = wait_interest;
        }

        /**
         * capital, interest, time and title are readable only. project_id is the one entry field
         * outside code can change.
         */
        public static class ListBean {
            private String capital;
            private String interest;
            private String project_id;
            private String time;
            private String title;

            public String getCapital() {
                return capital;
            }

            public String getInterest() {
                return interest;
            }

            public String getProject_id() {
                return project_id;
            }

            public void setProject_id(String project_id) {
                this.project_id = project_id;
            }

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
