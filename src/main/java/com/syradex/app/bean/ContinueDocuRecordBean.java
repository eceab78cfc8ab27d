/*
 * Holds records under data.list, each with an id, title, value, username, a count string and an
 * int status. Records expose getters for every field but a setter only for id, so id is the one
 * field callers can change through these methods.
 */
package com.syradex.app.bean;

import java.util.List;

public class ContinueDocuRecordBean {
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

        public static class ListBean {
            private String count;
            private String id;
            /**
             * A primitive int, so an unset status reads as 0 and cannot be told apart from a
             * missing value, whereas count is a String and reads null when unset.
             */
            private int status;
            private String title;
            private String username;
            private String value;

            public String getCount() {
                return count;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getUsername() {
                return username;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
