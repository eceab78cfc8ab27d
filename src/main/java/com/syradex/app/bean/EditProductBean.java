/*
 * Carries the data for one product edit, nested under a single Result. Result holds the checked
 * attributes, attribute and spec lists, the goods class, the goods info and one SpecValuesBean per
 * spec value row. Each class only stores and returns references, so lists set on it are shared,
 * not copied. Prices, stock and ids are mostly Strings, while a few ids and the goods state are
 * int and read 0 when never set. Callers walk it as getResult() and then the wanted getter,
 * checking for null at each level.
 */
package com.syradex.app.bean;

import java.util.ArrayList;
import java.util.List;

public class EditProductBean {
    /**
     * Null until setResult runs; everything else in the class is reached through it.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * Each AttrCheckBean nests two levels deep: its own key, then a ValueBean with a second
         * key and value. Both levels must be read to get the chosen value.
         */
        private List<AttrCheckBean> attr_checked;
        private List<AttrListBean> attr_list;
        private GoodsClassBean goods_class;
        private GoodsInfoBean goods_info;
        /**
         * Holds Spvalue objects that carry only an int id. An entry built without setId reads 0,
         * which cannot be told apart from a real id of 0.
         */
        private List<Spvalue> spec_checked;
        /**
         * Declared as ArrayList, unlike the other lists, so setSpec_list only accepts an ArrayList
         * and getSpec_list returns one. Changing the type to List would change both signatures for
         * every caller.
         */
        private ArrayList<SpecListBean> spec_list;
        /**
         * One SpecValuesBean per row, each with its own prices, stock text and spec key/value
         * pairs.
         */
        private List<SpecValuesBean> spec_values;

        public List<AttrCheckBean> getAttr_checked() {
            return attr_checked;
        }

        public void setAttr_checked(List<AttrCheckBean> attr_checked) {
            this.attr_checked = attr_checked;
        }

        public List<AttrListBean> getAttr_list() {
            return attr_list;
        }

        public void setAttr_list(List<AttrListBean> attr_list) {
            this.attr_list = attr_list;
        }

        public GoodsClassBean getGoods_class() {
            return goods_class;
        }

        public void setGoods_class(GoodsClassBean goods_class) {
            this.goods_class = goods_class;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(GoodsInfoBean goods_info) {
            this.goods_info = goods_info;
        }

        public List<Spvalue> getSpec_checked() {
            return spec_checked;
        }

        public void setSpec_checked(List<Spvalue> spec_checked) {
            this.spec_checked = spec_checked;
        }

        public ArrayList<SpecListBean> getSpec_list() {
            return spec_list;
        }

        public void setSpec_list(ArrayList<SpecListBean> spec_list) {
            this.spec_list = spec_list;
        }

        public List<SpecValuesBean> getSpec_values() {
            return spec_values;
        }

        public void setSpec_values(List<SpecValuesBean> spec_values) {
            this.spec_values = spec_values;
        }

        /**
         * Pairs a key with a nested ValueBean rather than a plain value. A null ValueBean means
         * getValue().getValue() would throw.
         */
        public static class AttrCheckBean {
            private String key;
            private ValueBean value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public ValueBean getValue() {
                return value;
            }

            public void setValue(ValueBean value) {
                this.value = value;
            }

            public static class ValueBean {
                private String key;
                private String value;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        public static class GoodsClassBean {
            /**
             * Primitive int, so an unset class id reads 0 rather than null.
             */
            private int gc_id_3;
            private String gctag_value;

            public int getGc_id_3() {
                return gc_id_3;
            }

            public void setGc_id_3(int gc_id_3) {
                this.gc_id_3 = gc_id_3;
            }

            public String getGctag_value() {
                return gctag_value;
            }

            public void setGctag_value(String gctag_value) {
                this.gctag_value = gctag_value;
            }
        }

        /**
         * Product fields for the edit screen. Every price (cost, market, selling), the discount
         * and the freight are Strings and must be parsed before any maths.
         */
        public static class GoodsInfoBean {
            private String goods_advword;
            private String goods_bigimage;
            /**
             * A list of Strings rather than a single text, so the body is kept as separate pieces
             * in order.
             */
            private List<String> goods_body;
            private String goods_commonid;
            private String goods_costprice;
            private String goods_discount;
            private String goods_freight;
            /**
             * Typed as Object, so the stored value can be of any type. Callers must check it with
             * instanceof before casting, or the cast can throw ClassCastException.
             */
            private Object goods_image;
            private String goods_marketprice;
            private String goods_name;
            private String goods_price;
            /**
             * Primitive int that defaults to 0 when never set. Code cannot tell "not set" from a
             * state of 0.
             */
            private int goods_state;

            public String getGoods_advword() {
                return goods_advword;
            }

            public void setGoods_advword(String goods_advword) {
                this.goods_advword = goods_advword;
            }

            public String getGoods_bigimage() {
                return goods_bigimage;
            }

            public void setGoods_bigimage(String goods_bigimage) {
                this.goods_bigimage = goods_bigimage;
            }

            public List<String> getGoods_body() {
                return goods_body;
            }

            public void setGoods_body(List<String> goods_body) {
                this.goods_body = goods_body;
            }

            public String getGoods_commonid() {
                return goods_commonid;
            }

            public void setGoods_commonid(String goods_commonid) {
                this.goods_commonid = goods_commonid;
            }

            public String getGoods_costprice() {
                return goods_costprice;
            }

            public void setGoods_costprice(String goods_costprice) {
                this.goods_costprice = goods_costprice;
            }

            public String getGoods_discount() {
                return goods_discount;
            }

            public void setGoods_discount(String goods_discount) {
                this.goods_discount = goods_discount;
            }

            public String getGoods_freight() {
                return goods_freight;
            }

            public void setGoods_freight(String goods_freight) {
                this.goods_freight = goods_freight;
            }

            public Object getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(Object goods_image) {
                this.goods_image = goods_image;
            }

            public String getGoods_marketprice() {
                return goods_marketprice;
            }

            public void setGoods_marketprice(String goods_marketprice) {
                this.goods_marketprice = goods_marketprice;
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

            public int getGoods_state() {
                return goods_state;
            }

            public void setGoods_state(int goods_state) {
                this.goods_state = goods_state;
            }
        }

        /**
         * One spec value row. goods_id, the prices and goods_storage are all Strings, and an
         * absent value stays null.
         */
        public static class SpecValuesBean {
            private String goods_id;
            private String goods_marketprice;
            private String goods_price;
            /**
             * Key/value pairs naming the spec choices of this row, in list order.
             */
            private List<SpValueBean> goods_spec;
            /**
             * A single String, not a list, even though the name is plural.
             */
            private String goods_spec_images;
            private String goods_storage;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_marketprice() {
                return goods_marketprice;
            }

            public void setGoods_marketprice(String goods_marketprice) {
                this.goods_marketprice = goods_marketprice;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public List<SpValueBean> getGoods_spec() {
                return goods_spec;
            }

            public void setGoods_spec(List<SpValueBean> goods_spec) {
                this.goods_spec = goods_spec;
            }

            public String getGoods_spec_images() {
                return goods_spec_images;
            }

            public void setGoods_spec_images(String goods_spec_images) {
                this.goods_spec_images = goods_spec_images;
            }

            public String getGoods_storage() {
                return goods_storage;
            }

            public void setGoods_storage(String goods_storage) {
                this.goods_storage = goods_storage;
            }

            /**
             * Same key/value shape as AttrCheckBean.ValueBean but a distinct type, so an instance
             * of one cannot be assigned to the other.
             */
            public static class SpValueBean {
                private String key;
                private String value;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * Carries only an int id; instances built without setId report 0.
         */
        public static class Spvalue {
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
