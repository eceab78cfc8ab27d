/*
 * Wraps a result whose list holds ListBean goods entries for a FengXiao listing. Each entry
 * carries goods text fields plus a boolean select flag. The flag is the only field that is not a
 * String, and it starts false. getResult() is null until setResult runs, and the list is shared by
 * reference with the caller.
 */
package com.syradex.app.bean;

import java.util.List;

public class FengXiaoListBean {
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
            private String goods_commonid;
            private String goods_image;
            private String goods_name;
            private String goods_price;
            /**
             * A String, so totals across entries need parsing; text ordering would put "100"
             * before "20".
             */
            private String inviter_total_quantity;
            /**
             * Primitive boolean that starts false, so each new entry begins unselected until
             * setSelect(true). Its accessor is isSelect, the boolean getter form, not getSelect.
             */
            private boolean select;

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

            public String getInviter_total_quantity() {
                return inviter_total_quantity;
            }

            public void setInviter_total_quantity(String inviter_total_quantity) {
                this.inviter_total_quantity = inviter_total_quantity;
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
