/*
 * Holds a two-level tree of plain values and has no logic of its own. The root keeps one DataBean,
 * which keeps two lists: one of id/name pairs and one of id/username pairs. Callers walk
 * getData(), then getDate() or getMember(), and each step returns null if nothing was set at that
 * level.
 */
package com.syradex.app.bean;

import java.util.List;

public class OrderFilterBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The setters store the caller's list itself rather than a copy, so later edits to that
         * list show through the getter.
         */
        private List<DateBean> date;
        private List<MemberBean> member;

        public List<DateBean> getDate() {
            return date;
        }

        public void setDate(List<DateBean> date) {
            this.date = date;
        }

        public List<MemberBean> getMember() {
            return member;
        }

        public void setMember(List<MemberBean> member) {
            this.member = member;
        }

        public static class DateBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class MemberBean {
            private String id;
            private String username;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
