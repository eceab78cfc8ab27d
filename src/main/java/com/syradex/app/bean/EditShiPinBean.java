/*
 * Holds one EditShiPin response: a ResultBean with a list of ListBean goods entries and one
 * VideoBean. getResult() is null until setResult runs. Every class only stores and returns
 * references, and all values are Strings. So ids and prices need parsing before any numeric use,
 * and a missing value reads null.
 */
package com.syradex.app.bean;

import java.util.List;

public class EditShiPinBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<ListBean> list;
        /**
         * Kept apart from list; nothing here ties the video to any particular goods entry.
         */
        private VideoBean video;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        /**
         * Carries a store_id next to goods_id, so each entry names both the goods and the store it
         * belongs to.
         */
        public static class ListBean {
            private String goods_id;
            private String goods_image;
            private String goods_name;
            /**
             * Price kept as text; parse it before comparing or summing, since "10.5" and "9"
             * compare wrongly as Strings.
             */
            private String goods_price;
            private String store_id;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }
        }

        /**
         * Cover and URL are two independent Strings; either can be null without the other.
         */
        public static class VideoBean {
            private String video_cover;
            private String video_url;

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
