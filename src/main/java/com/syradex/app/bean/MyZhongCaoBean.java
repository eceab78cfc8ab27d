/*
 * Holds a feed-style list: result wraps ListBean posts, each with text content, counters, store
 * fields, a video with cover, a list of image strings and a list of GoodsBean items. Each method
 * reads or writes one field. A post can carry images, a video, goods or any mix, since each is a
 * separate field and nothing here checks which are present.
 */
package com.syradex.app.bean;

import java.util.List;

public class MyZhongCaoBean {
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
            private String create_time;
            private String dynamic_content;
            /**
             * fabulous_num and read_num are counters stored as text, so changing one locally means
             * parsing, adding and writing back a String, e.g. "12" becomes "13".
             */
            private String fabulous_num;
            private List<GoodsBean> goods;
            private String id;
            /**
             * A list of plain Strings rather than beans; it is null when unset and may also be
             * empty, so a caller reading the first entry must check both.
             */
            private List<String> image;
            /**
             * is_fabulous and is_fans are ints that read 0 when unset; setting is_fabulous does
             * not update fabulous_num, and callers must keep the two consistent themselves.
             */
            private int is_fabulous;
            private int is_fans;
            private String read_num;
            private String share_url;
            private String store_avatar;
            /**
             * store_id, store_name and store_avatar are held per post, so two posts from the same
             * store each keep their own copies, which may differ.
             */
            private String store_id;
            private String store_name;
            /**
             * video and video_cover are separate Strings; setting one neither sets nor clears the
             * other.
             */
            private String video;
            private String video_cover;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getDynamic_content() {
                return dynamic_content;
            }

            public void setDynamic_content(String dynamic_content) {
                this.dynamic_content = dynamic_content;
            }

            public String getFabulous_num() {
                return fabulous_num;
            }

            public void setFabulous_num(String fabulous_num) {
                this.fabulous_num = fabulous_num;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the stored list itself, so adding to it changes this post's data.
             */
            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }

            public int getIs_fabulous() {
                return is_fabulous;
            }

            public void setIs_fabulous(int is_fabulous) {
                this.is_fabulous = is_fabulous;
            }

            public int getIs_fans() {
                return is_fans;
            }

            public void setIs_fans(int is_fans) {
                this.is_fans = is_fans;
            }

            public String getRead_num() {
                return read_num;
            }

            public void setRead_num(String read_num) {
                this.read_num = read_num;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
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

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getVideo_cover() {
                return video_cover;
            }

            public void setVideo_cover(String video_cover) {
                this.video_cover = video_cover;
            }

            /**
             * One goods entry attached to a post; its price is text like the counters, and nothing
             * ties it to the store fields of the enclosing post.
             */
            public static class GoodsBean {
                private String goods_image;
                private String goods_name;
                private String goods_price;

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
            }
        }
    }
}
