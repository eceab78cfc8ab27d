/*
 * Holds a ResultBean whose msg_list carries MsgListBean messages, each with add time, content and
 * name strings. The data sits two levels down, so a message is read as
 * getResult().getMsg_list().get(i). Either of the first two steps returns null until the matching
 * setter runs.
 */
package com.syradex.app.bean;

import java.util.List;

public class MyMsgBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<MsgListBean> msg_list;

        public List<MsgListBean> getMsg_list() {
            return msg_list;
        }

        public void setMsg_list(List<MsgListBean> msg_list) {
            this.msg_list = msg_list;
        }

        /**
         * Each field has a getter and setter, and no value is checked or changed on the way in or
         * out.
         */
        public static class MsgListBean {
            private String storemsg_addtime;
            private String storemsg_content;
            private String storemsg_name;

            public String getStoremsg_addtime() {
                return storemsg_addtime;
            }

            public void setStoremsg_addtime(String storemsg_addtime) {
                this.storemsg_addtime = storemsg_addtime;
            }

            public String getStoremsg_content() {
                return storemsg_content;
            }

            public void setStoremsg_content(String storemsg_content) {
                this.storemsg_content = storemsg_content;
            }

            public String getStoremsg_name() {
                return storemsg_name;
            }

            public void setStoremsg_name(String storemsg_name) {
                this.storemsg_name = storemsg_name;
            }
        }
    }
}
