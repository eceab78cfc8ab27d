/*
 * Holds one earnings response: a ResultBean that pairs a list of ListBean log entries with a
 * single StoreInfoBean. Callers reach both through getResult(), which returns null until setResult
 * has run. Every class here only stores and returns references, with no checks or copying. A list
 * handed to a setter is the same list the getter returns later. All amounts, balances and times
 * are Strings, so any arithmetic or date handling must parse them first.
 */
package com.syradex.app.bean;

import java.util.List;

public class EarningDetailInfo {
    /**
     * Null until setResult is called, so chained calls such as getResult().getList() need a null
     * check first.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Keeps the caller's list reference as passed; changes made to that list after setList
         * show up through getList.
         */
        private List<ListBean> list;
        /**
         * Separate from the entries in list; nothing here derives it from them or keeps the two in
         * step.
         */
        private StoreInfoBean store_info;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public void setStore_info(StoreInfoBean store_info) {
            this.store_info = store_info;
        }

        /**
         * One log entry whose four fields are plain text; a missing value stays null rather than
         * empty.
         */
        public static class ListBean {
            private String create_time;
            /**
             * Both this and store_avaliable_money are Strings, so comparing them numerically needs
             * parsing; comparing them as text would put "10" before "9".
             */
            private String store_avaliable_balance;
            private String store_avaliable_money;
            private String storemoneylog_desc;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getStore_avaliable_balance() {
                return store_avaliable_balance;
            }

            public void setStore_avaliable_balance(String store_avaliable_balance) {
                this.store_avaliable_balance = store_avaliable_balance;
            }

            public String getStore_avaliable_money() {
                return store_avaliable_money;
            }

            public void setStore_avaliable_money(String store_avaliable_money) {
                this.store_avaliable_money = store_avaliable_money;
            }

            public String getStoremoneylog_desc() {
                return storemoneylog_desc;
            }

            public void setStoremoneylog_desc(String storemoneylog_desc) {
                this.storemoneylog_desc = storemoneylog_desc;
            }
        }

        /**
         * Its store_avaliable_money is a separate field from the one in ListBean, with no link
         * between the two objects.
         */
        public static class StoreInfoBean {
            private String store_avaliable_deposit;
            private String store_avaliable_money;

            public String getStore_avaliable_deposit() {
                return store_avaliable_deposit;
            }

            public void setStore_avaliable_deposit(String store_avaliable_deposit) {
                this.store_avaliable_deposit = store_avaliable_deposit;
            }

            public String getStore_avaliable_money() {
                return store_avaliable_money;
            }

            public void setStore_avaliable_money(String store_avaliable_money) {
                this.store_avaliable_money = store_avaliable_money;
            }
        }
    }
}
