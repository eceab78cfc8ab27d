/*
 * Holds the full data for one goods item as a tree of static nested holders under a single
 * ResultBean. That tree covers review entries and a review summary, a content block, an image
 * string, the goods info, a favorite flag, a spec list, store info and a voucher list.
 * GoodsInfoBean nests further, carrying two bargain records, spec names that each have their own
 * value list, and a goods_spec list of field-less entries. Every class only stores and returns
 * what it is given, so reaching a deep value such as a bargain floor price means checking each
 * level for null on the way down.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only VoucherBean in this tree implements Serializable. The root and the other holders do not, so
 * Java serialization of any of them throws NotSerializableException.
 */
public class ProductDetailBean2 {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * All nine fields start as null or false and are filled only through setters. The getters
     * never create an empty default, so getGoods_info().getGoods_name() throws
     * NullPointerException when goods_info was never set.
     */
    public static class ResultBean {
        private List<GoodsEvalListBean> goods_eval_list;
        private GoodsEvaluateInfoBean goods_evaluate_info;
        private GoodsHairInfoBean goods_hair_info;
        private String goods_image;
        private GoodsInfoBean goods_info;
        /**
         * A primitive boolean that defaults to false. Its getter is isIs_favorate because the
         * JavaBeans "is" prefix is put in front of the field name, which keeps the bean property
         * named is_favorate.
         */
        private boolean is_favorate;
        private List<SpecListBean> spec_list;
        private StoreInfoBean store_info;
        private List<VoucherBean> voucher;

        /**
         * The setter keeps the caller's list itself, so the value may be null, empty or changed
         * later from outside, and the getter returns that same reference.
         */
        public List<GoodsEvalListBean> getGoods_eval_list() {
            return goods_eval_list;
        }

        public void setGoods_eval_list(List<GoodsEvalListBean> goods_eval_list) {
            this.goods_eval_list = goods_eval_list;
        }

        public GoodsEvaluateInfoBean getGoods_evaluate_info() {
            return goods_evaluate_info;
        }

        public void setGoods_evaluate_info(GoodsEvaluateInfoBean goods_evaluate_info) {
            this.goods_evaluate_info = goods_evaluate_info;
        }

        public GoodsHairInfoBean getGoods_hair_info() {
            return goods_hair_info;
        }

        public void setGoods_hair_info(GoodsHairInfoBean goods_hair_info) {
            this.goods_hair_info = goods_hair_info;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(GoodsInfoBean goods_info) {
            this.goods_info = goods_info;
        }

        public boolean isIs_favorate() {
            return is_favorate;
        }

        public void setIs_favorate(boolean is_favorate) {
            this.is_favorate = is_favorate;
        }

        public List<SpecListBean> getSpec_list() {
            return spec_list;
        }

        public void setSpec_list(List<SpecListBean> spec_list) {
            this.spec_list = spec_list;
        }

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public void setStore_info(StoreInfoBean store_info) {
            this.store_info = store_info;
        }

        public List<VoucherBean> getVoucher() {
            return voucher;
        }

        public void setVoucher(List<VoucherBean> voucher) {
            this.voucher = voucher;
        }

        /**
         * One review entry with time, content, author name and score, all as text. A score like
         * "5" must be parsed before averaging, and geval_addtime is returned exactly as stored,
         * with no date conversion.
         */
        public static class GoodsEvalListBean {
            private String geval_addtime;
            private String geval_content;
            private String geval_frommembername;
            private String geval_scores;

            public String getGeval_addtime() {
                return geval_addtime;
            }

            public void setGeval_addtime(String geval_addtime) {
                this.geval_addtime = geval_addtime;
            }

            public String getGeval_content() {
                return geval_content;
            }

            public void setGeval_content(String geval_content) {
                this.geval_content = geval_content;
            }

            public String getGeval_frommembername() {
                return geval_frommembername;
            }

            public void setGeval_frommembername(String geval_frommembername) {
                this.geval_frommembername = geval_frommembername;
            }

            public String getGeval_scores() {
                return geval_scores;
            }

            public void setGeval_scores(String geval_scores) {
                this.geval_scores = geval_scores;
            }
        }

        /**
         * Holds a single string, all. It is stored apart from goods_eval_list, so nothing keeps it
         * equal to that list's size.
         */
        public static class GoodsEvaluateInfoBean {
            private String all;

            public String getAll() {
                return all;
            }

            public void setAll(String all) {
                this.all = all;
            }
        }

        /**
         * Holds one content string, with no formatting or length limit applied.
         */
        public static class GoodsHairInfoBean {
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * Has thirteen members: two nested bargain records, nine strings and two lists. Numeric
         * values such as goods_price, goods_marketprice, goods_salenum and goods_storage are text,
         * so checking stock, for example whether goods_storage is "0", needs a parse or a string
         * comparison by the caller.
         */
        public static class GoodsInfoBean {
            private BargainInfoBean bargain_info;
            private BargainorderInfoBean bargainorder_info;
            private String goods_advword;
            /**
             * Stored verbatim; any markup or length it has passes through unchanged.
             */
            private String goods_body;
            private String goods_id;
            private String goods_marketprice;
            private String goods_name;
            private String goods_price;
            private String goods_salenum;
            /**
             * Its elements are GoodsSpecBean, which has no fields, so this list can carry a number
             * of entries but no per-entry data.
             */
            private List<GoodsSpecBean> goods_spec;
            private String goods_storage;
            private String pintuan_id;
            private List<SpecNameBean> spec_name;

            public BargainInfoBean getBargain_info() {
                return bargain_info;
            }

            public void setBargain_info(BargainInfoBean bargain_info) {
                this.bargain_info = bargain_info;
            }

            public BargainorderInfoBean getBargainorder_info() {
                return bargainorder_info;
            }

            public void setBargainorder_info(BargainorderInfoBean bargainorder_info) {
                this.bargainorder_info = bargainorder_info;
            }

            public String getGoods_advword() {
                return goods_advword;
            }

            public void setGoods_advword(String goods_advword) {
                this.goods_advword = goods_advword;
            }

            public String getGoods_body() {
                return goods_body;
            }

            public void setGoods_body(String goods_body) {
                this.goods_body = goods_body;
            }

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

            public String getGoods_salenum() {
                return goods_salenum;
            }

            public void setGoods_salenum(String goods_salenum) {
                this.goods_salenum = goods_salenum;
            }

            public List<GoodsSpecBean> getGoods_spec() {
                return goods_spec;
            }

            public void setGoods_spec(List<GoodsSpecBean> goods_spec) {
                this.goods_spec = goods_spec;
            }

            public String getGoods_storage() {
                return goods_storage;
            }

            public void setGoods_storage(String goods_storage) {
                this.goods_storage = goods_storage;
            }

            public String getPintuan_id() {
                return pintuan_id;
            }

            public void setPintuan_id(String pintuan_id) {
                this.pintuan_id = pintuan_id;
            }

            public List<SpecNameBean> getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(List<SpecNameBean> spec_name) {
                this.spec_name = spec_name;
            }

            /**
             * Three strings for end time, floor price and goods price. No method checks that the
             * floor price is below the goods price, and a caller comparing them must parse both
             * first, since as strings "80" sorts after "100".
             */
            public static class BargainInfoBean {
                private String bargain_endtime;
                private String bargain_floorprice;
                private String bargain_goods_price;

                public String getBargain_endtime() {
                    return bargain_endtime;
                }

                public void setBargain_endtime(String bargain_endtime) {
                    this.bargain_endtime = bargain_endtime;
                }

                public String getBargain_floorprice() {
                    return bargain_floorprice;
                }

                public void setBargain_floorprice(String bargain_floorprice) {
                    this.bargain_floorprice = bargain_floorprice;
                }

                public String getBargain_goods_price() {
                    return bargain_goods_price;
                }

                public void setBargain_goods_price(String bargain_goods_price) {
                    this.bargain_goods_price = bargain_goods_price;
                }
            }

            /**
             * Holds two ids and a state, all as strings. Because the state is text rather than an
             * int, callers compare it with String.equals, not ==.
             */
            public static class BargainorderInfoBean {
                private String bargain_id;
                private String bargainorder_id;
                private String bargainorder_state;

                public String getBargain_id() {
                    return bargain_id;
                }

                public void setBargain_id(String bargain_id) {
                    this.bargain_id = bargain_id;
                }

                public String getBargainorder_id() {
                    return bargainorder_id;
                }

                public void setBargainorder_id(String bargainorder_id) {
                    this.bargainorder_id = bargainorder_id;
                }

                public String getBargainorder_state() {
                    return bargainorder_state;
                }

                public void setBargainorder_state(String bargainorder_state) {
                    this.bargainorder_state = bargainorder_state;
                }
            }

            /**
             * Declares no fields, so an instance holds no values of its own.
             */
            public static class GoodsSpecBean {
            }

            /**
             * One spec group: its own spec_v string plus a list of SpecValueIdBean entries, each
             * carrying a spec_id and another spec_v. The outer and inner spec_v are separate
             * fields, and nothing links them.
             */
            public static class SpecNameBean {
                private String spec_v;
                private List<SpecValueIdBean> spec_value_id;

                public String getSpec_v() {
                    return spec_v;
                }

                public void setSpec_v(String spec_v) {
                    this.spec_v = spec_v;
                }

                public List<SpecValueIdBean> getSpec_value_id() {
                    return spec_value_id;
                }

                public void setSpec_value_id(List<SpecValueIdBean> spec_value_id) {
                    this.spec_value_id = spec_value_id;
                }

                /**
                 * Each entry pairs a spec_id with a spec_v. Duplicate ids in the list are kept as
                 * given, since nothing checks uniqueness.
                 */
                public static class SpecValueIdBean {
                    private String spec_id;
                    private String spec_v;

                    public String getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(String spec_id) {
                        this.spec_id = spec_id;
                    }

                    public String getSpec_v() {
                        return spec_v;
                    }

                    public void setSpec_v(String spec_v) {
                        this.spec_v = spec_v;
                    }
                }
            }
        }

        /**
         * Pairs a goods_id with a spec string at ResultBean level, separate from the spec_name
         * tree inside GoodsInfoBean; the code does not tie the two together.
         */
        public static class SpecListBean {
            private String goods_id;
            private String spec;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }
        }

        /**
         * Store details as four strings. goods_count is text, so a count like "120" needs parsing
         * before any arithmetic.
         */
        public static class StoreInfoBean {
            private String goods_count;
            private String store_id;
            private String store_logo;
            private String store_name;

            public String getGoods_count() {
                return goods_count;
            }

            public void setGoods_count(String goods_count) {
                this.goods_count = goods_count;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getStore_logo() {
                return store_logo;
            }

            public void setStore_logo(String store_logo) {
                this.store_logo = store_logo;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }
        }

        /**
         * Being a static nested class, it holds no hidden reference to ResultBean, so serializing
         * a voucher writes just its four string fields.
         */
        public static class VoucherBean implements Serializable {
            /**
             * Returned exactly as stored, with no date parsing, so an expiry check needs the
             * caller to parse its format.
             */
            private String vouchertemplate_enddate;
            private String vouchertemplate_id;
            /**
             * Limit and price stay text. Checking that an order total reaches the limit, for
             * example "99" against a total of "120", needs both parsed, since as strings "99"
             * sorts after "120".
             */
            private String vouchertemplate_limit;
            private String vouchertemplate_price;

            public String getVouchertemplate_enddate() {
                return vouchertemplate_enddate;
            }

            public void setVouchertemplate_enddate(String vouchertemplate_enddate) {
                this.vouchertemplate_enddate = vouchertemplate_enddate;
            }

            public String getVouchertemplate_id() {
                return vouchertemplate_id;
            }

            public void setVouchertemplate_id(String vouchertemplate_id) {
                this.vouchertemplate_id = vouchertemplate_id;
            }

            public String getVouchertemplate_limit() {
                return vouchertemplate_limit;
            }

            public void setVouchertemplate_limit(String vouchertemplate_limit) {
                this.vouchertemplate_limit = vouchertemplate_limit;
            }

            public String getVouchertemplate_price() {
                return vouchertemplate_price;
            }

            public void setVouchertemplate_price(String vouchertemplate_price) {
                this.vouchertemplate_price = vouchertemplate_price;
            }
        }
    }
}
