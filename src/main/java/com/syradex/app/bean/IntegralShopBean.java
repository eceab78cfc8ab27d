/*
 * Holds integral shop data under a single DataBean. It has a carousel of images, a hot list, a
 * list of ListBean items and a top-level integral String. Each list is shared by reference with
 * whoever set it. getData() is null until setData runs.
 */
package com.syradex.app.bean;

import java.util.List;

public class IntegralShopBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<CarouselBean> carousel;
        private List<HotBean> hot;
        /**
         * This top-level integral is separate from each ListBean's own integral; nothing here
         * links or sums them.
         */
        private String integral;
        private List<ListBean> list;

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public void setCarousel(List<CarouselBean> carousel) {
            this.carousel = carousel;
        }

        public List<HotBean> getHot() {
            return hot;
        }

        public void setHot(List<HotBean> hot) {
            this.hot = hot;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Carries only an image String per carousel slide.
         */
        public static class CarouselBean {
            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Pairs an id with an image as independent Strings.
         */
        public static class HotBean {
            private String id;
            private String image;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        public static class ListBean {
            /**
             * Primitive int, so an item never given a category reads 0. That cannot be told apart
             * from a real category 0.
             */
            private int category;
            /**
             * image, integral and title below have getters only, so outside code can set id and
             * category but only read those three.
             */
            private String id;
            private String image;
            private String integral;
            private String title;

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public String getIntegral() {
                return integral;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
