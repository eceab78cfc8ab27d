/*
 * Holds a list of result rows. Each row is an entry with a creation time, a member avatar and
 * nickname, an order number and an integer status.
 */
package com.syradex.app.bean;

import java.util.List;

public class VisitorBean {
    /**
     * result is null until set, which differs from an empty list.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * create_time is kept as the text received, and no date parsing happens here.
         */
        private String create_time;
        private String member_avatar;
        private String member_nickname;
        private String order_num;
        /**
         * status is the only int field, so it is 0 when never set. What each value means is
         * decided by the code that reads it.
         */
        private int status;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getMember_nickname() {
            return member_nickname;
        }

        public void setMember_nickname(String member_nickname) {
            this.member_nickname = member_nickname;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
