/*
 * Holds a DataBean with two lists: one of empty BrandListBean entries and one of GoodsListBean
 * entries that pair a goods id with a select flag. Accessors store and return the lists as given,
 * with no copying or null handling.
 */
package com.syradex.app.bean;

import java.util.List;

public class StoreAddProBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<BrandListBean> brandList;
        private List<GoodsListBean> goodsList;

        public List<BrandListBean> getBrandList() {
            return brandList;
        }

        public void setBrandList(List<BrandListBean> brandList) {
            this.brandList = brandList;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Declares no fields, so its entries carry no data beyond their place in the list.
         */
        public static class BrandListBean {
        }

        public static class GoodsListBean {
            private String goods_id;
            private boolean select;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            /**
             * This boolean getter uses the get prefix instead of is. It returns false until
             * setSelect(true) is called.
             */
            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
