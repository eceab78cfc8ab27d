/*
 * Models a user result: a ResultBean holding several strings plus an InfoBean for the member and a
 * SellerInfoBean for the store side. Each nested object is set independently, so info and
 * seller_info can each be null on their own. Every identifier is kept as a String, and nothing
 * here derives one value from another.
 */
package com.syradex.app.bean;

public class RUserInfoBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * toString is not overridden, so logging this object prints only the class name and a hash
     * code, not the stored strings.
     */
    public static class ResultBean {
        private String im_appId;
        private String im_appKey;
        private InfoBean info;
        /**
         * Kept as text rather than a boolean; whatever value is set is stored unchanged, and
         * nothing here interprets it.
         */
        private String member_mobilebind;
        /**
         * It may be null even when info is set, so callers must check it before reading store
         * fields.
         */
        private SellerInfoBean seller_info;
        /**
         * seller_token and token are separate fields, and setting one leaves the other unchanged.
         */
        private String seller_token;
        private String token;

        public String getIm_appId() {
            return im_appId;
        }

        public void setIm_appId(String im_appId) {
            this.im_appId = im_appId;
        }

        public String getIm_appKey() {
            return im_appKey;
        }

        public void setIm_appKey(String im_appKey) {
            this.im_appKey = im_appKey;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public String getMember_mobilebind() {
            return member_mobilebind;
        }

        public void setMember_mobilebind(String member_mobilebind) {
            this.member_mobilebind = member_mobilebind;
        }

        public SellerInfoBean getSeller_info() {
            return seller_info;
        }

        public void setSeller_info(SellerInfoBean seller_info) {
            this.seller_info = seller_info;
        }

        public String getSeller_token() {
            return seller_token;
        }

        public void setSeller_token(String seller_token) {
            this.seller_token = seller_token;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Holds member fields as strings; none is parsed, trimmed or checked on set.
         */
        public static class InfoBean {
            private String member_avatar;
            /**
             * The id is text, so compare it with equals; for example, "42" == new String("42") is
             * false.
             */
            private String member_id;
            private String member_mobile;
            private String member_name;
            private String member_nickname;

            public String getMember_avatar() {
                return member_avatar;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getMember_mobile() {
                return member_mobile;
            }

            public void setMember_mobile(String member_mobile) {
                this.member_mobile = member_mobile;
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
        }

        /**
         * Carries its own member_id, separate from InfoBean's; nothing here keeps the two values
         * the same.
         */
        public static class SellerInfoBean {
            private String member_id;
            private String seller_name;
            private String store_avatar;
            /**
             * The store id is text as well, so equality checks must use equals, and an unset id is
             * null rather than 0.
             */
            private String store_id;
            private String store_name;

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public void setSeller_name(String seller_name) {
                this.seller_name = seller_name;
            }

            public String getStore_avatar() {
                return store_avatar;
            }

            public void setStore_avatar(String store_avatar) {
                this.store_avatar = store_avatar;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }
        }
    }
}
