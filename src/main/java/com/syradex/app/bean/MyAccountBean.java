/*
 * Holds one DataBean of six string values (accountAble, frozen, history, reward, total and
 * winning), each with its own getter and setter. No value is computed from another here, so total
 * is stored as given, not summed from the others. Any arithmetic needs the strings parsed first,
 * and parsing fails on null.
 */
package com.syradex.app.bean;

public class MyAccountBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String accountAble;
        private String frozen;
        private String history;
        private String reward;
        private String total;
        private String winning;

        public String getAccountAble() {
            return accountAble;
        }

        public void setAccountAble(String accountAble) {
            this.accountAble = accountAble;
        }

        public String getFrozen() {
            return frozen;
        }

        public void setFrozen(String frozen) {
            this.frozen = frozen;
        }

        public String getHistory() {
            return history;
        }

        public void setHistory(String history) {
            this.history = history;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getWinning() {
            return winning;
        }

        public void setWinning(String winning) {
            this.winning = winning;
        }
    }
}
