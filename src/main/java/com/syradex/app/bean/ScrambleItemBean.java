/*
 * Carries one result holding a list of DataBean entries, reached through getResult().getData().
 * Each entry mixes numeric fields (two long times, an int id and status, an open flag) with counts
 * kept as text, and owns its own list of SubsidiesGoodsListBean lines, each with a name and two
 * prices. Data only nests downward, and each level stays null until its setter runs, so readers
 * must check every step.
 */
package com.syradex.app.bean;

import java.util.List;

public class ScrambleItemBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Object fields start null and numeric or boolean fields start at 0 or false, so an entry
         * built without setter calls reports id 0, status 0 and open false.
         */
        public static class DataBean {
            /**
             * Both times are raw long values, and no unit is enforced here; compare or format them
             * only with the unit the caller expects.
             */
            private long create_time;
            private long end_time;
            /**
             * Success and fail counts, both for the item and per user, are strings rather than
             * ints, so adding success_num "3" to user_success_num "1" must parse each first to
             * give 4, since joining the strings gives "31".
             */
            private String fail_num;
            private String goods_name;
            private String goods_verifyremark;
            private int id;
            /**
             * Read through isOpen, the boolean getter form, not getOpen.
             */
            private boolean open;
            private int status;
            /**
             * May be null or empty, so callers that iterate it should check for both.
             */
            private List<SubsidiesGoodsListBean> subsidies_goods_list;
            private String success_num;
            private String user_success_num;
            private String user_fail_num;

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public long getEnd_time() {
                return end_time;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public String getFail_num() {
                return fail_num;
            }

            public void setFail_num(String fail_num) {
                this.fail_num = fail_num;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_verifyremark() {
                return goods_verifyremark;
            }

            public void setGoods_verifyremark(String goods_verifyremark) {
                this.goods_verifyremark = goods_verifyremark;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public List<SubsidiesGoodsListBean> getSubsidies_goods_list() {
                return subsidies_goods_list;
            }

            public void setSubsidies_goods_list(List<SubsidiesGoodsListBean> subsidies_goods_list) {
                this.subsidies_goods_list = subsidies_goods_list;
            }

            public String getSuccess_num() {
                return success_num;
            }

            public void setSuccess_num(String success_num) {
                this.success_num = success_num;
            }

            public String getUser_success_num() {
                return user_success_num;
            }

            public String getUser_fail_num() {
                return user_fail_num;
            }

            public void setUser_fail_num(String user_fail_num) {
                this.user_fail_num = user_fail_num;
            }

            /**
             * This setter sits after the user fail pair but still writes user_success_num, the
             * field that getUser_success_num above returns.
             */
            public void setUser_success_num(String user_success_num) {
                this.user_success_num = user_success_num;
            }

            /**
             * One entry of the goods list; the market price and subsidies price are both text, so
             * a difference such as "100" minus "80" equals 20 only after each is parsed.
             */
            public static class SubsidiesGoodsListBean {
                private String goods_market_price;
                private String goods_name;
                private String subsidies_price;

                public String getGoods_market_price() {
                    return goods_market_price;
                }

                public void setGoods_market_price(String goods_market_price) {
                    this.goods_market_price = goods_market_price;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getSubsidies_price() {
                    return subsidies_price;
                }

                public void setSubsidies_price(String subsidies_price) {
                    this.subsidies_price = subsidies_price;
                }
            }
        }
    }
}
