/*
 * Models a list of products that can be picked for a time-limited discount, each entry with ids, a
 * name, a price, two image fields and a selection flag. select is a plain mutable boolean with a
 * setter, so a list screen can mark choices on the same objects it received. It starts false
 * unless the data sets it.
 */
package com.syradex.app.addact.xianshizhekou;

import java.util.List;

public class TimeLimitProductListBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public static class GoodsListBean {
            /**
             * goods_commonid is an int while goods_id is a String, so the two ids are not
             * interchangeable without conversion.
             */
            private int goods_commonid;
            private String goods_id;
            /**
             * Two image fields are kept, goods_image_path and image. Each is read on its own, and
             * either may be null.
             */
            private String goods_image_path;
            private String goods_name;
            private String goods_price;
            private String image;
            /**
             * Flipping this with setSelect changes the object held in goods_list, so every holder
             * of that list sees the change.
             */
            private boolean select;

            public int getGoods_commonid() {
                return goods_commonid;
            }

            public void setGoods_commonid(int goods_commonid) {
                this.goods_commonid = goods_commonid;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_image_path() {
                return goods_image_path;
            }

            public void setGoods_image_path(String goods_image_path) {
                this.goods_image_path = goods_image_path;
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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
