/*
 * Holds a friends list for GuoXiaoQuan. result holds a list of ListBean groups, and each group
 * pairs one chart String with its own list of ItemsBean friends. Each friend carries an avatar,
 * friend_id, nickname and remark, all Strings. Callers walk result, then list, then items, with
 * null checks at each level, since every reference stays null until its setter runs.
 */
package com.syradex.app.bean;

import java.util.List;

public class GuoXiaoQuanMyFriendsBean {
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
             * One String per group, stored next to that group's items. Nothing here checks that
             * the items match it.
             */
            private String chart;
            /**
             * Each group owns a separate items list, so one friend appears once per group it is
             * placed in.
             */
            private List<ItemsBean> items;

            public String getChart() {
                return chart;
            }

            public void setChart(String chart) {
                this.chart = chart;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * Carries both nickname and remark as separate Strings. Either may be null, and
             * nothing here picks one over the other.
             */
            public static class ItemsBean {
                private String avatar;
                private String friend_id;
                private String nickname;
                private String remark;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getFriend_id() {
                    return friend_id;
                }

                public void setFriend_id(String friend_id) {
                    this.friend_id = friend_id;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }
    }
}
