/*
 * Wraps a result whose list holds ListBean entries, each carrying isOpenStore, member_avatar and
 * member_nickname as Strings. getResult() is null until setResult runs. The list is shared by
 * reference with the caller of setList.
 */
package com.syradex.app.bean;

import java.util.List;

public class InviteHistoryBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * A String rather than a boolean, so checks must compare its text. Any value it holds
             * passes through unchanged, null included.
             */
            private String isOpenStore;
            private String member_avatar;
            private String member_nickname;

            /**
             * Named getIsOpenStore, the getter form for a non-boolean field, so the property name
             * it exposes keeps the "IsOpenStore" spelling.
             */
            public String getIsOpenStore() {
                return isOpenStore;
            }

            public void setIsOpenStore(String isOpenStore) {
                this.isOpenStore = isOpenStore;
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
}
