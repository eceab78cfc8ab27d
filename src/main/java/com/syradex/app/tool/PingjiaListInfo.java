/*
 * A plain holder for a response whose result wraps goodsevallist, a list of GoodsevallistBean
 * entries that each carry four strings: geval_addtime, geval_content, geval_frommember_avatar and
 * geval_frommembername. Nothing here checks or converts values, and every field stays null until
 * its setter is called.
 */
package com.syradex.app.tool;

import java.util.List;

public class PingjiaListInfo {
    /**
     * Null until setResult is called, so callers of getResult must allow for a missing result.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * May be null rather than empty when nothing was set, so check for null before iterating.
         */
        private List<GoodsevallistBean> goodsevallist;

        public List<GoodsevallistBean> getGoodsevallist() {
            return goodsevallist;
        }

        public void setGoodsevallist(List<GoodsevallistBean> goodsevallist) {
            this.goodsevallist = goodsevallist;
        }

        public static class GoodsevallistBean {
            /**
             * Kept as text exactly as received; no date parsing happens in this class.
             */
            private String geval_addtime;
            private String geval_content;
            private String geval_frommember_avatar;
            private String geval_frommembername;

            public String getGeval_addtime() {
                return geval_addtime;
            }

            public void setGeval_addtime(String geval_addtime) {
                this.geval_addtime = geval_addtime;
            }

            public String getGeval_content() {
                return geval_content;
            }

            public void setGeval_content(String geval_content) {
                this.geval_content = geval_content;
            }

            public String getGeval_frommember_avatar() {
                return geval_frommember_avatar;
            }

            public void setGeval_frommember_avatar(String geval_frommember_avatar) {
                this.geval_frommember_avatar = geval_frommember_avatar;
            }

            public String getGeval_frommembername() {
                return geval_frommembername;
            }

            public void setGeval_frommembername(String geval_frommembername) {
                this.geval_frommembername = geval_frommembername;
            }
        }
    }
}
