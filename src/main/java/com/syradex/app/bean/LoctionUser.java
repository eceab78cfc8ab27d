/*
 * Holds a list of ListBean entries, each with five strings (headimage, member_id, password,
 * store_name and username), all readable and writable. member_id is a String, so ids compare with
 * equals, not ==. The list stays null until setList runs, so a null check comes before iterating.
 */
package com.syradex.app.bean;

import java.util.List;

public class LoctionUser {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String headimage;
        private String member_id;
        private String password;
        private String store_name;
        private String username;

        public String getHeadimage() {
            return headimage;
        }

        public void setHeadimage(String headimage) {
            this.headimage = headimage;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
