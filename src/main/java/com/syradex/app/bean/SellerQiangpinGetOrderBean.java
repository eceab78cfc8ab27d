/*
 * Holds an int code and a list of ResultBean records, each with a long create time and a member
 * avatar and nickname as text.
 */
package com.syradex.app.bean;

import java.util.List;

public class SellerQiangpinGetOrderBean {
    /**
     * code is 0 if never set, so an unset response and a real 0 look the same.
     */
    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Kept as a raw long; no unit or formatting is applied here.
         */
        private long create_time;
        private String member_avatar;
        private String member_nickname;

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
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
    }
}
