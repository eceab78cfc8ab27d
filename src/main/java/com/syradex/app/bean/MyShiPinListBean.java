/*
 * Holds a list grouped by date: result wraps ListBean groups, each with a create_date and its own
 * list of ItemsBean entries carrying an id, a cover and a url. Only ItemsBean implements
 * Serializable, so a single item can be serialized and passed alone, but a group or the whole
 * result cannot.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

public class MyShiPinListBean {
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
            private String create_date;
            /**
             * Items sit under their group, so reading every item means walking each group's list
             * in turn; either list may be null when unset.
             */
            private List<ItemsBean> items;

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * Serializable with no declared serialVersionUID, so the computed id changes whenever
             * members are added or removed.
             */
            public static class ItemsBean implements Serializable {
                private String id;
                private String video_cover;
                private String video_url;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getVideo_cover() {
                    return video_cover;
                }

                public void setVideo_cover(String video_cover) {
                    this.video_cover = video_cover;
                }

                public String getVideo_url() {
                    return video_url;
                }

                public void setVideo_url(String video_url) {
                    this.video_url = video_url;
                }
            }
        }
    }
}
