/*
 * Holds a parsed response made of a code, a message and a result tree, with one nested static
 * class per object level. The result carries one class object, lists of spec entries with their
 * values, brands, and store classes with one level of children, plus two string lists. Every type
 * is a plain mutable holder with a default constructor and a getter and setter per field. Getters
 * hand back the stored lists themselves, so changes made through them show in the bean.
 */
package com.syradex.app.bean;

import java.util.List;

public class ProductAttributeBean {

    /**
     * A primitive int, so it reads 0 when never set; a missing value and a real 0 look the same.
     */
    private int code;
    private String message;
    /**
     * Null until setResult is called, so callers must check it before reading the nested lists.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Replaces the whole result tree; the old ResultBean is not merged in.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Top level of the result tree. Each list field holds one of the nested classes below, and
     * each list starts as null, not as an empty list.
     */
    public static class ResultBean {

        private boolean editor_multimedia;
        private GoodsClassBean goods_class;
        private int sign_i;
        /**
         * getSpec_list returns this list object itself, not a copy, so adding to or clearing it
         * changes this bean.
         */
        private List<SpecListBean> spec_list;
        private List<BrandListBean> brand_list;
        private List<StoreGoodsClassBean> store_goods_class;
        /**
         * hour_array and minute_array hold strings, not numbers, so any arithmetic on them needs
         * parsing first.
         */
        private List<String> hour_array;
        private List<String> minute_array;

        /**
         * A primitive boolean, false when never set; its getter uses the is prefix instead of get.
         */
        public boolean isEditor_multimedia() {
            return editor_multimedia;
        }

        public void setEditor_multimedia(boolean editor_multimedia) {
            this.editor_multimedia = editor_multimedia;
        }

        public GoodsClassBean getGoods_class() {
            return goods_class;
        }

        public void setGoods_class(GoodsClassBean goods_class) {
            this.goods_class = goods_class;
        }

        public int getSign_i() {
            return sign_i;
        }

        public void setSign_i(int sign_i) {
            this.sign_i = sign_i;
        }

        public List<SpecListBean> getSpec_list() {
            return spec_list;
        }

        /**
         * Stores the given reference, so later changes to the caller's list show up here too.
         */
        public void setSpec_list(List<SpecListBean> spec_list) {
            this.spec_list = spec_list;
        }

        public List<BrandListBean> getBrand_list() {
            return brand_list;
        }

        public void setBrand_list(List<BrandListBean> brand_list) {
            this.brand_list = brand_list;
        }

        public List<StoreGoodsClassBean> getStore_goods_class() {
            return store_goods_class;
        }

        public void setStore_goods_class(List<StoreGoodsClassBean> store_goods_class) {
            this.store_goods_class = store_goods_class;
        }

        public List<String> getHour_array() {
            return hour_array;
        }

        public void setHour_array(List<String> hour_array) {
            this.hour_array = hour_array;
        }

        public List<String> getMinute_array() {
            return minute_array;
        }

        public void setMinute_array(List<String> minute_array) {
            this.minute_array = minute_array;
        }

        /**
         * One object held directly in the result, not a list. All its int fields read 0 when
         * absent.
         */
        public static class GoodsClassBean {

            private int gc_id;

            private int type_id;

            private int gc_virtual;

            /**
             * The only String fields in this class, so the only ones that can be null.
             */
            private String gctag_name;
            private String gctag_value;
            /**
             * Three separate int fields with numbered suffixes, each with its own getter and
             * setter; no code here ties them together.
             */
            private int gc_id_1;
            private int gc_id_2;
            private int gc_id_3;

            public int getGc_id() {
                return gc_id;
            }

            public void setGc_id(int gc_id) {
                this.gc_id = gc_id;
            }

            public int getType_id() {
                return type_id;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }

            public int getGc_virtual() {
                return gc_virtual;
            }

            public void setGc_virtual(int gc_virtual) {
                this.gc_virtual = gc_virtual;
            }

            public String getGctag_name() {
                return gctag_name;
            }

            public void setGctag_name(String gctag_name) {
                this.gctag_name = gctag_name;
            }

            public String getGctag_value() {
                return gctag_value;
            }

            public void setGctag_value(String gctag_value) {
                this.gctag_value = gctag_value;
            }

            public int getGc_id_1() {
                return gc_id_1;
            }

            public void setGc_id_1(int gc_id_1) {
                this.gc_id_1 = gc_id_1;
            }

            public int getGc_id_2() {
                return gc_id_2;
            }

            public void setGc_id_2(int gc_id_2) {
                this.gc_id_2 = gc_id_2;
            }

            public int getGc_id_3() {
                return gc_id_3;
            }

            public void setGc_id_3(int gc_id_3) {
                this.gc_id_3 = gc_id_3;
            }
        }

        /**
         * One entry of spec_list: a name and an int id, plus its own list of ValueBean.
         */
        public static class SpecListBean {

            private String sp_name;
            private int sp_id;
            /**
             * Null until set, like the lists on ResultBean; the getter returns the stored list
             * itself.
             */
            private List<ValueBean> value;

            public String getSp_name() {
                return sp_name;
            }

            public void setSp_name(String sp_name) {
                this.sp_name = sp_name;
            }

            public int getSp_id() {
                return sp_id;
            }

            public void setSp_id(int sp_id) {
                this.sp_id = sp_id;
            }

            public List<ValueBean> getValue() {
                return value;
            }

            public void setValue(List<ValueBean> value) {
                this.value = value;
            }

            public static class ValueBean {

                /**
                 * A primitive boolean that starts false. setSelect changes it on the shared
                 * object, so the change is seen through every reference to the same ValueBean.
                 */
                private boolean select;
                private int spvalue_id;
                private String spvalue_name;
                /**
                 * Typed Object, so the getter returns whatever was stored with no cast. Callers
                 * must check for null and for its runtime type before using it.
                 */
                private Object spvalue_color;

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public int getSpvalue_id() {
                    return spvalue_id;
                }

                public void setSpvalue_id(int spvalue_id) {
                    this.spvalue_id = spvalue_id;
                }

                public String getSpvalue_name() {
                    return spvalue_name;
                }

                public void setSpvalue_name(String spvalue_name) {
                    this.spvalue_name = spvalue_name;
                }

                public Object getSpvalue_color() {
                    return spvalue_color;
                }

                public void setSpvalue_color(Object spvalue_color) {
                    this.spvalue_color = spvalue_color;
                }
            }
        }

        /**
         * One entry of brand_list. It has three int ids, four Strings and four more ints, all
         * stored as given, with no checks in the setters.
         */
        public static class BrandListBean {

            private int brand_id;

            private int store_id;

            /**
             * Same name as the gc_id field of GoodsClassBean, but the two are separate fields in
             * separate classes, and nothing here keeps them in step.
             */
            private int gc_id;

            private String brand_name;

            private String brand_initial;

            private String brand_class;

            private String brand_pic;

            private int brand_sort;

            private int brand_recommend;

            private int brand_apply;

            private int brand_showtype;

            public int getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
            }

            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public int getGc_id() {
                return gc_id;
            }

            public void setGc_id(int gc_id) {
                this.gc_id = gc_id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getBrand_initial() {
                return brand_initial;
            }

            public void setBrand_initial(String brand_initial) {
                this.brand_initial = brand_initial;
            }

            public String getBrand_class() {
                return brand_class;
            }

            public void setBrand_class(String brand_class) {
                this.brand_class = brand_class;
            }

            public String getBrand_pic() {
                return brand_pic;
            }

            public void setBrand_pic(String brand_pic) {
                this.brand_pic = brand_pic;
            }

            public int getBrand_sort() {
                return brand_sort;
            }

            public void setBrand_sort(int brand_sort) {
                this.brand_sort = brand_sort;
            }

            public int getBrand_recommend() {
                return brand_recommend;
            }

            public void setBrand_recommend(int brand_recommend) {
                this.brand_recommend = brand_recommend;
            }

            public int getBrand_apply() {
                return brand_apply;
            }

            public void setBrand_apply(int brand_apply) {
                this.brand_apply = brand_apply;
            }

            public int getBrand_showtype() {
                return brand_showtype;
            }

            public void setBrand_showtype(int brand_showtype) {
                this.brand_showtype = brand_showtype;
            }
        }

        /**
         * One entry of store_goods_class: six single-value fields, plus a child list whose entries
         * repeat those same six fields.
         */
        public static class StoreGoodsClassBean {

            private int storegc_id;

            /**
             * store_id is a separate int here, in ChildBean and in BrandListBean; nothing links
             * the copies.
             */
            private int store_id;

            private String storegc_name;

            /**
             * A plain int; no code here links it to any storegc_id value.
             */
            private int storegc_parent_id;

            private int storegc_state;

            private int storegc_sort;

            /**
             * Null until set. ChildBean has no child list of its own, so this tree is at most two
             * levels deep.
             */
            private List<ChildBean> child;

            public int getStoregc_id() {
                return storegc_id;
            }

            public void setStoregc_id(int storegc_id) {
                this.storegc_id = storegc_id;
            }

            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public String getStoregc_name() {
                return storegc_name;
            }

            public void setStoregc_name(String storegc_name) {
                this.storegc_name = storegc_name;
            }

            public int getStoregc_parent_id() {
                return storegc_parent_id;
            }

            public void setStoregc_parent_id(int storegc_parent_id) {
                this.storegc_parent_id = storegc_parent_id;
            }

            public int getStoregc_state() {
                return storegc_state;
            }

            public void setStoregc_state(int storegc_state) {
                this.storegc_state = storegc_state;
            }

            public int getStoregc_sort() {
                return storegc_sort;
            }

            public void setStoregc_sort(int storegc_sort) {
                this.storegc_sort = storegc_sort;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            /**
             * Has the same six fields and accessors as its parent class but no child list. The two
             * classes share no base type, so a change to one must be repeated in the other by
             * hand.
             */
            public static class ChildBean {

                private int storegc_id;

                private int store_id;

                private String storegc_name;

                private int storegc_parent_id;

                private int storegc_state;

                private int storegc_sort;

                public int getStoregc_id() {
                    return storegc_id;
                }

                public void setStoregc_id(int storegc_id) {
                    this.storegc_id = storegc_id;
                }

                public int getStore_id() {
                    return store_id;
                }

                public void setStore_id(int store_id) {
                    this.store_id = store_id;
                }

                public String getStoregc_name() {
                    return storegc_name;
                }

                public void setStoregc_name(String storegc_name) {
                    this.storegc_name = storegc_name;
                }

                public int getStoregc_parent_id() {
                    return storegc_parent_id;
                }

                public void setStoregc_parent_id(int storegc_parent_id) {
                    this.storegc_parent_id = storegc_parent_id;
                }

                public int getStoregc_state() {
                    return storegc_state;
                }

                public void setStoregc_state(int storegc_state) {
                    this.storegc_state = storegc_state;
                }

                public int getStoregc_sort() {
                    return storegc_sort;
                }

                public void setStoregc_sort(int storegc_sort) {
                    this.storegc_sort = storegc_sort;
                }
            }
        }
    }
}
