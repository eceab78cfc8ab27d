/*
 * Wraps a result whose goods_list holds GoodsListBean items, each describing one goods entry
 * entirely in text fields.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

public class SearchFengXiaoResultBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Neither ResultBean nor the outer class implements Serializable, so single GoodsListBean
     * items can go through Java serialization but the whole result cannot; writing a ResultBean
     * throws NotSerializableException.
     */
    public static class ResultBean {
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * No serialVersionUID is declared, so the runtime derives one from the class shape;
         * adding, removing or retyping a field makes streams written before the change fail to
         * read back.
         */
        public static class GoodsListBean implements Serializable {
            private String goods_commonid;
            private String goods_image;
            private String goods_name;
            private String goods_price;
            /**
             * The stock sum is text; treat it as a number only after parsing, e.g. "12" becomes
             * 12.
             */
            private String goods_storage_sum;

            public String getGoods_commonid() {
                return goods_commonid;
            }

            public void setGoods_commonid(String goods_commonid) {
                this.goods_commonid = goods_commonid;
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

            public String getGoods_storage_sum() {
                return goods_storage_sum;
            }

            public void setGoods_storage_sum(String goods_storage_sum) {
                this.goods_storage_sum = goods_storage_sum;
            }
        }
    }
}
