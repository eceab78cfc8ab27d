/*
 * Models a response holding an agreement text and title, several status strings, a phone list and
 * a two-level help tree. The outer help_list holds HelpListBeanX groups, and each group's own
 * help_list holds HelpListBean entries that point back to a group through helptype_id. Every field
 * is read and written only through plain getters and setters, so the class keeps no invariant of
 * its own. Any field may be null or zero when it was never set.
 */
package com.syradex.app.bean;

import java.util.List;

public class AgreementBean {
    /**
     * show_sign : 0
     * html_title : 微商系统使用协议
     * agreement : 微商系统使用协议内容
     * step : 0
     * sub_step : 0
     * help_list : [{"helptype_id":3,"helptype_name":"快捷导航","helptype_sort":2,"helptype_code":"fast_channel","page_show":1,"helptype_show":1,"help_list":[{"help_info":"##### 商家核对无误后, 确认收货, 提醒商家回款. 回款到账后点击已回款.  ","page_show":0,"help_id":1,"help_sort":1,"help_url":"","help_title":"如何支付订单给微商?","help_updatetime":1512191930,"helptype_id":3},{"help_info":"##### 微商核对无误后, 填写发货信息, 提醒微商发货. 发货后点击确认收货.  ","page_show":0,"help_id":2,"help_sort":2,"help_url":"","help_title":"付款后微商不发货怎么办?","help_updatetime":1512191937,"helptype_id":3},{"help_info":"##### 点放款提醒, 提醒商家回款, 如提前收到商家支付款点已回款.  ","page_show":0,"help_id":3,"help_sort":3,"help_url":"","help_title":"微商没有及时放款, 如何提醒放款?","help_updatetime":1512191945,"helptype_id":3},{"help_info":"1.确认微商烟草经营资质证明与微商银行账户信息是否一致.\n2.联系微商进行解释说明.\n3.核对无误如果商家依然有疑虑应终止交易.  ","page_show":0,"help_id":12,"help_sort":4,"help_url":"","help_title":"收货后微商拒绝回款怎么办?","help_updatetime":1512208415,"helptype_id":3},{"help_info":"##### 1.商家在业务员订单的\"确认回款\"中填写自己的银行账户信息.  ","page_show":0,"help_id":13,"help_sort":4,"help_url":"","help_title":"商家如何放款?","help_updatetime":1512208583,"helptype_id":3}],"page_show":0}]
     * article_list : []
     */

    private String show_sign;
    private String html_title;
    private String agreement;
    /**
     * step and sub_step are typed as String even though the sample above shows plain digits, so
     * callers must parse them before comparing numerically, since "10" sorts before "9" as text.
     */
    private String step;
    private String sub_step;
    /**
     * phone_array has no entry in the sample above and remains null unless it is set.
     */
    private List<String> phone_array;
    /**
     * Top level of the help tree; its element type differs from the inner help_list of the same
     * name in HelpListBeanX, which holds HelpListBean items.
     */
    private List<HelpListBeanX> help_list;
    /**
     * The wildcard element type fixes no element class, so callers get elements only as Object and
     * must cast; the sample shows this list empty.
     */
    private List<?> article_list;

    public String getShow_sign() {
        return show_sign;
    }

    public void setShow_sign(String show_sign) {
        this.show_sign = show_sign;
    }

    public String getHtml_title() {
        return html_title;
    }

    public void setHtml_title(String html_title) {
        this.html_title = html_title;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getSub_step() {
        return sub_step;
    }

    public void setSub_step(String sub_step) {
        this.sub_step = sub_step;
    }

    public List<String> getPhone_array() {
        return phone_array;
    }

    public void setPhone_array(List<String> phone_array) {
        this.phone_array = phone_array;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * bean.
     */
    public List<HelpListBeanX> getHelp_list() {
        return help_list;
    }

    public void setHelp_list(List<HelpListBeanX> help_list) {
        this.help_list = help_list;
    }

    public List<?> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<?> article_list) {
        this.article_list = article_list;
    }

    /**
     * One grouping of help entries, with an id, a name, a code, int sort and display values, and
     * the list of entries it groups.
     */
    public static class HelpListBeanX {
        /**
         * helptype_id : 3
         * helptype_name : 快捷导航
         * helptype_sort : 2
         * helptype_code : fast_channel
         * page_show : 1
         * helptype_show : 1
         * help_list : [{"help_info":"##### 商家核对无误后, 确认收货, 提醒商家回款. 回款到账后点击已回款.  ","page_show":0,"help_id":1,"help_sort":1,"help_url":"","help_title":"如何支付订单给微商?","help_updatetime":1512191930,"helptype_id":3},{"help_info":"##### 微商核对无误后, 填写发货信息, 提醒微商发货. 发货后点击确认收货.  ","page_show":0,"help_id":2,"help_sort":2,"help_url":"","help_title":"付款后微商不发货怎么办?","help_updatetime":1512191937,"helptype_id":3},{"help_info":"##### 点放款提醒, 提醒商家回款, 如提前收到商家支付款点已回款.  ","page_show":0,"help_id":3,"help_sort":3,"help_url":"","help_title":"微商没有及时放款, 如何提醒放款?","help_updatetime":1512191945,"helptype_id":3},{"help_info":"1.确认微商烟草经营资质证明与微商银行账户信息是否一致.\n2.联系微商进行解释说明.\n3.核对无误如果商家依然有疑虑应终止交易.  ","page_show":0,"help_id":12,"help_sort":4,"help_url":"","help_title":"收货后微商拒绝回款怎么办?","help_updatetime":1512208415,"helptype_id":3},{"help_info":"##### 1.商家在业务员订单的\"确认回款\"中填写自己的银行账户信息.  ","page_show":0,"help_id":13,"help_sort":4,"help_url":"","help_title":"商家如何放款?","help_updatetime":1512208583,"helptype_id":3}]
         * page_show : 0
         */

        private int helptype_id;
        private String helptype_name;
        /**
         * helptype_sort is a plain int; this class does not sort anything by it, so any ordering
         * of groups is done by callers.
         */
        private int helptype_sort;
        private String helptype_code;
        /**
         * helptype_show and page_show are plain ints; the class attaches no meaning to their
         * values, so any test on them is made by callers.
         */
        private int helptype_show;
        private int page_show;
        /**
         * Second level of the tree; the HelpListBean items inside carry their own helptype_id,
         * which in the sample matches this group's id of 3.
         */
        private List<HelpListBean> help_list;

        public int getHelptype_id() {
            return helptype_id;
        }

        public void setHelptype_id(int helptype_id) {
            this.helptype_id = helptype_id;
        }

        public String getHelptype_name() {
            return helptype_name;
        }

        public void setHelptype_name(String helptype_name) {
            this.helptype_name = helptype_name;
        }

        public int getHelptype_sort() {
            return helptype_sort;
        }

        public void setHelptype_sort(int helptype_sort) {
            this.helptype_sort = helptype_sort;
        }

        public String getHelptype_code() {
            return helptype_code;
        }

        public void setHelptype_code(String helptype_code) {
            this.helptype_code = helptype_code;
        }

        public int getHelptype_show() {
            return helptype_show;
        }

        public void setHelptype_show(int helptype_show) {
            this.helptype_show = helptype_show;
        }

        public int getPage_show() {
            return page_show;
        }

        public void setPage_show(int page_show) {
            this.page_show = page_show;
        }

        public List<HelpListBean> getHelp_list() {
            return help_list;
        }

        public void setHelp_list(List<HelpListBean> help_list) {
            this.help_list = help_list;
        }

        /**
         * A single help item: title, body text, optional url, sort key, update time held as an
         * int, and the id of its group.
         */
        public static class HelpListBean {
            /**
             * help_info : ##### 商家核对无误后, 确认收货, 提醒商家回款. 回款到账后点击已回款.
             * page_show : 0
             * help_id : 1
             * help_sort : 1
             * help_url :
             * help_title : 如何支付订单给微商?
             * help_updatetime : 1512191930
             * helptype_id : 3
             */

            private String help_info;
            private int help_id;
            /**
             * Several items may share a help_sort value, as two do in the sample (both 4), so
             * order among ties depends on the list order the caller receives.
             */
            private int help_sort;
            private String help_title;
            private int help_updatetime;
            /**
             * help_url may be empty, as it is in the sample, so callers should not assume a link
             * is present.
             */
            private String help_url;
            /**
             * Back-reference to the enclosing group's helptype_id; nothing in this class checks
             * that the two agree.
             */
            private int helptype_id;
            /**
             * Separate from the group-level page_show; each level carries its own value.
             */
            private int page_show;

            public int getHelp_id() {
                return help_id;
            }

            public void setHelp_id(int help_id) {
                this.help_id = help_id;
            }

            public int getHelp_sort() {
                return help_sort;
            }

            public void setHelp_sort(int help_sort) {
                this.help_sort = help_sort;
            }

            public String getHelp_title() {
                return help_title;
            }

            public void setHelp_title(String help_title) {
                this.help_title = help_title;
            }

            public String getHelp_info() {
                return help_info;
            }

            public void setHelp_info(String help_info) {
                this.help_info = help_info;
            }

            public String getHelp_url() {
                return help_url;
            }

            public void setHelp_url(String help_url) {
                this.help_url = help_url;
            }

            public int getHelp_updatetime() {
                return help_updatetime;
            }

            public void setHelp_updatetime(int help_updatetime) {
                this.help_updatetime = help_updatetime;
            }

            public int getHelptype_id() {
                return helptype_id;
            }

            public void setHelptype_id(int helptype_id) {
                this.helptype_id = helptype_id;
            }

            public int getPage_show() {
                return page_show;
            }

            public void setPage_show(int page_show) {
                this.page_show = page_show;
            }
        }
    }
}
