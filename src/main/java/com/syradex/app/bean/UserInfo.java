/*
 * Nests member data as result, then member_info, then a further member_wxinfo_info object.
 * MemberInfoBean keeps every value as text except member_wxinfo_info, and all accessors just store
 * and return, so any level can be null when it was never set. Reaching the nested nickname needs
 * null checks on result, member_info and member_wxinfo_info in turn.
 */
package com.syradex.app.bean;

public class UserInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Null until setMember_info runs; getMember_info returns the same object, so edits made
         * through it change this result.
         */
        private MemberInfoBean member_info;

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public void setMember_info(MemberInfoBean member_info) {
            this.member_info = member_info;
        }

        public static class MemberInfoBean {
            /**
             * Flags such as is_password, member_auth_state and member_mobilebind are strings, not
             * booleans, so callers compare text and must handle null when a value was never set.
             */
            private String is_password;
            private String member_auth_state;
            private String member_avatar;
            /**
             * Kept as text with no format check, so any date parsing falls to the caller.
             */
            private String member_birthday;
            private String member_mobile;
            private String member_mobilebind;
            private String member_name;
            /**
             * Separate from member_wxinfo_info's nickname; nothing copies one into the other, so
             * the two can differ and either can be null on its own.
             */
            private String member_nickname;
            private MemberWxinfoInfoBean member_wxinfo_info;
            private String member_wxopenid;

            public String getIs_password() {
                return is_password;
            }

            public void setIs_password(String is_password) {
                this.is_password = is_password;
            }

            public String getMember_auth_state() {
                return member_auth_state;
            }

            public void setMember_auth_state(String member_auth_state) {
                this.member_auth_state = member_auth_state;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }

            public String getMember_birthday() {
                return member_birthday;
            }

            public void setMember_birthday(String member_birthday) {
                this.member_birthday = member_birthday;
            }

            public String getMember_mobile() {
                return member_mobile;
            }

            public void setMember_mobile(String member_mobile) {
                this.member_mobile = member_mobile;
            }

            public String getMember_mobilebind() {
                return member_mobilebind;
            }

            public void setMember_mobilebind(String member_mobilebind) {
                this.member_mobilebind = member_mobilebind;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getMember_nickname() {
                return member_nickname;
            }

            public void setMember_nickname(String member_nickname) {
                this.member_nickname = member_nickname;
            }

            public MemberWxinfoInfoBean getMember_wxinfo_info() {
                return member_wxinfo_info;
            }

            public void setMember_wxinfo_info(MemberWxinfoInfoBean member_wxinfo_info) {
                this.member_wxinfo_info = member_wxinfo_info;
            }

            public String getMember_wxopenid() {
                return member_wxopenid;
            }

            public void setMember_wxopenid(String member_wxopenid) {
                this.member_wxopenid = member_wxopenid;
            }

            /**
             * Holds only a nickname in its own object, so setting member_wxinfo_info to null drops
             * it while the other member fields stay as they are.
             */
            public static class MemberWxinfoInfoBean {
                private String nickname;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }
            }
        }
    }
}
