/*
 * Holds a list of goods evaluations under result.goods_eval_list. Each entry carries the
 * reviewer's name and avatar, the text, a score and a time. Every field, including the score and
 * the time, is a String with no parsing or range check, so conversion and formatting are left to
 * whoever reads the entries.
 */
package com.syradex.app.bean;

import java.util.List;

public class CommentListBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Starts null rather than empty, so callers should treat null and an empty list alike as
         * no evaluations.
         */
        private List<GoodsEvalListBean> goods_eval_list;

        public List<GoodsEvalListBean> getGoods_eval_list() {
            return goods_eval_list;
        }

        public void setGoods_eval_list(List<GoodsEvalListBean> goods_eval_list) {
            this.goods_eval_list = goods_eval_list;
        }

        public static class GoodsEvalListBean {
            private String geval_addtime;
            private String geval_content;
            private String geval_frommembername;
            /**
             * Stored as a String, so a rating such as "4" must be parsed before it can drive stars
             * or averages, and a null or blank value will fail that parse.
             */
            private String geval_scores;
            private String member_avatar;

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

            public String getGeval_frommembername() {
                return geval_frommembername;
            }

            public void setGeval_frommembername(String geval_frommembername) {
                this.geval_frommembername = geval_frommembername;
            }

            public String getGeval_scores() {
                return geval_scores;
            }

            public void setGeval_scores(String geval_scores) {
                this.geval_scores = geval_scores;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }
        }
    }
}
