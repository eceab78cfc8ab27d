/*
 * Holds one DataBean that pairs a list of ListBean rows with a single UserBean. Each row has
 * amount and username strings, and UserBean has amount and rank strings. The two amount fields are
 * separate, and nothing here links a row's amount to the user's amount.
 */
package com.syradex.app.bean;

import java.util.List;

public class LendlistBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private UserBean user;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Rows have no setters, so their fields change only by reflection or from code in the
         * enclosing classes.
         */
        public static class ListBean {
            private String amount;
            private String username;

            public String getAmount() {
                return amount;
            }

            public String getUsername() {
                return username;
            }
        }

        public static class UserBean {
            private String amount;
            private String rank;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }
        }
    }
}
