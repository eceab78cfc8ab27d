/*
 * Holds one bank-account record under data. It mixes a double for accountAble with strings for
 * balance, card number, bank name and the per_day and per_transaction values.
 */
package com.syradex.app.bean;

public class PersonalBankInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * As a primitive double it starts at 0.0 and can never be null, so an unset value and a
         * real zero look the same. Unlike balance, it can be used in arithmetic without parsing.
         */
        private double accountAble;
        private String balance;
        /**
         * Kept as text, so leading zeros in a card number stay intact.
         */
        private String bankCardNo;
        private String bankName;
        private String per_day;
        private String per_transaction;

        public double getAccountAble() {
            return accountAble;
        }

        public void setAccountAble(double accountAble) {
            this.accountAble = accountAble;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getPer_day() {
            return per_day;
        }

        public void setPer_day(String per_day) {
            this.per_day = per_day;
        }

        public String getPer_transaction() {
            return per_transaction;
        }

        public void setPer_transaction(String per_transaction) {
            this.per_transaction = per_transaction;
        }
    }
}
