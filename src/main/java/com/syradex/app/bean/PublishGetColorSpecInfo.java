/*
 * Models a result that holds value_array, a list of ValueArrayBean entries. The file also nests
 * ImaParentBean, which pairs an int index with a list of ImgBean image records. Each of those
 * records keeps a default flag and two URL strings. All fields stay null, or 0 for ints, until
 * their setters run.
 */
package com.syradex.app.bean;

import java.util.List;

public class PublishGetColorSpecInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<ValueArrayBean> value_array;

        public List<ValueArrayBean> getValue_array() {
            return value_array;
        }

        public void setValue_array(List<ValueArrayBean> value_array) {
            this.value_array = value_array;
        }

        /**
         * Groups image records under one index; getImg returns the stored list reference, not a
         * copy.
         */
        public static class ImaParentBean {
            private List<ImgBean> img;
            /**
             * The index is an int, so it reads as 0 until setIndex runs.
             */
            private int index;

            public List<ImgBean> getImg() {
                return img;
            }

            public void setImg(List<ImgBean> img) {
                this.img = img;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            /**
             * Holds one image record: an int default flag plus two URL strings that are stored as
             * given, with no check between them.
             */
            public static class ImgBean {
                /**
                 * Stored as an int flag, not a boolean; any nonzero or zero value is kept as
                 * passed.
                 */
                private int goodsimage_isdefault;
                private String goodsimage_url;
                private String goodsimage_url_path;

                public void setGoodsimage_isdefault(int goodsimage_isdefault) {
                    this.goodsimage_isdefault = goodsimage_isdefault;
                }

                public void setGoodsimage_url(String goodsimage_url) {
                    this.goodsimage_url = goodsimage_url;
                }

                public void setGoodsimage_url_path(String goodsimage_url_path) {
                    this.goodsimage_url_path = goodsimage_url_path;
                }
            }
        }

        public static class ValueArrayBean {
        }
    }
}
