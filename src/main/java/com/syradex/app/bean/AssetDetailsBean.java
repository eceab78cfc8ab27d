/*
 * Wraps a response code, a message string and one DataBean record of asset details with amounts,
 * rates, term, status and several time fields. Both classes implement Serializable, so an instance
 * can pass through Java serialization as a whole, with its nested record. Every member is a plain
 * accessor with no checks or derived values, so the units and meaning of each number come from the
 * data source, not from this code.
 */
package com.syradex.app.bean;

import java.io.Serializable;

public class AssetDetailsBean implements Serializable {
    /**
     * data : {"id":"d5cdb202e11f9596e60b93a96b09bprd","periods":"0","risk":"低风险","riskLevel":"M1","total_revenue":0,"amount":2000,"duration":12,"user_interest":8.7,"residue":0,"start_time":"1482764400000","endTime":"1511020800","recharge":0,"interest_accrual_time":"0"}
     * code : 0
     * str : 成功
     */

    private String code;
    private String str;
    /**
     * A single record rather than a list; it remains null when the response carries no data.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must implement Serializable as well, because the outer class holds it in a non-transient
     * field; serializing the outer object would otherwise throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * id : d5cdb202e11f9596e60b93a96b09bprd
         * periods : 0
         * risk : 低风险
         * riskLevel : M1
         * total_revenue : 0
         * amount : 2000
         * duration : 12
         * user_interest : 8.7
         * repaymentType : 1
         * residue : 0
         * start_time : 1482764400000
         * endTime : 1511020800
         * recharge : 0
         * interest_accrual_time : 0
         */

        private String id;
        private String title;
        /**
         * periods is text although the sample shows a digit, so it must be parsed before any
         * arithmetic.
         */
        private String periods;
        /**
         * Time values use mixed types: frozenDate, endTime and realPaydate are longs, while
         * start_time and interest_accrual_time are Strings. Each must be read according to its own
         * type, and none is converted here.
         */
        private long frozenDate;
        private String risk;
        private String riskLevel;
        private String source;
        /**
         * Money and rate fields are doubles, so sums can pick up binary error, for example 0.1 +
         * 0.2 gives 0.30000000000000004; round or format before display or comparison.
         */
        private double total_revenue;
        private double amount;
        /**
         * duration, repaymentType and countInterestType are ints, and the class defines no allowed
         * values for them.
         */
        private int duration;
        private double user_interest;
        private int repaymentType;
        private int countInterestType;
        /**
         * money_min and moneyMax are Strings, unlike amount, so checking an amount against these
         * limits needs parsing first; note that the two fields also differ in naming style.
         */
        private String money_min;
        private String moneyMax;
        /**
         * residue and able are doubles held independently; no relation to amount is computed or
         * enforced in this class.
         */
        private double residue;
        private String start_time;
        private long endTime;
        /**
         * recharge is stored as sent; the sample shows 0, and an absent value also reads as 0.0,
         * so the two cases cannot be told apart here.
         */
        private double recharge;
        private String interest_accrual_time;
        /**
         * userId and proId are Strings separate from id; nothing in this class links them.
         */
        private String userId;
        private double able;
        /**
         * The descriptive text fields from here on are returned as received, and any of them may
         * be null.
         */
        private String targetPeople;
        private String transInfo;
        private String invest_direction;
        private String repaymentSourceDescr;
        private String last;
        private String tycoon;
        private String proId;
        /**
         * isHide is an int, not a boolean, so callers test it by value.
         */
        private int isHide;


        /**
         * payType is text, while realPaydate is a long and status an int; each is set only through
         * its own setter.
         */
        private String payType;
        private long realPaydate;
        /**
         * status is an int with no constants defined in this class, so its values are interpreted
         * by callers.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }


        public int getIsHide() {
            return isHide;
        }

        public void setIsHide(int isHide) {
            this.isHide = isHide;
        }

        public String getProId() {
            return proId;
        }

        public void setProId(String proId) {
            this.proId = proId;
        }

        public String getTycoon() {
            return tycoon;
        }

        public void setTycoon(String tycoon) {
            this.tycoon = tycoon;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getRepaymentSourceDescr() {
            return repaymentSourceDescr;
        }

        public void setRepaymentSourceDescr(String repaymentSourceDescr) {
            this.repaymentSourceDescr = repaymentSourceDescr;
        }

        public String getInvest_direction() {
            return invest_direction;
        }

        public void setInvest_direction(String invest_direction) {
            this.invest_direction = invest_direction;
        }

        public String getTransInfo() {
            return transInfo;
        }

        public void setTransInfo(String transInfo) {
            this.transInfo = transInfo;
        }

        public String getTargetPeople() {
            return targetPeople;
        }

        public void setTargetPeople(String targetPeople) {
            this.targetPeople = targetPeople;
        }

        public String getRisk() {
            return risk;
        }

        public void setRisk(String risk) {
            this.risk = risk;
        }

        public String getRiskLevel() {
            return riskLevel;
        }

        public void setRiskLevel(String riskLevel) {
            this.riskLevel = riskLevel;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getPeriods() {
            return periods;
        }

        public void setPeriods(String periods) {
            this.periods = periods;
        }

        public long getFrozenDate() {
            return frozenDate;
        }

        public void setFrozenDate(long frozenDate) {
            this.frozenDate = frozenDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getAble() {
            return able;
        }

        public void setAble(double able) {
            this.able = able;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public double getUser_interest() {
            return user_interest;
        }

        public void setUser_interest(double user_interest) {
            this.user_interest = user_interest;
        }

        public int getRepaymentType() {
            return repaymentType;
        }

        public void setRepaymentType(int repaymentType) {
            this.repaymentType = repaymentType;
        }

        public int getCountInterestType() {
            return countInterestType;
        }

        public void setCountInterestType(int countInterestType) {
            this.countInterestType = countInterestType;
        }

        public String getMoney_min() {
            return money_min;
        }

        public void setMoney_min(String money_min) {
            this.money_min = money_min;
        }

        public String getMoneyMax() {
            return moneyMax;
        }

        public void setMoneyMax(String moneyMax) {
            this.moneyMax = moneyMax;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public double getResidue() {
            return residue;
        }

        public void setResidue(double residue) {
            this.residue = residue;
        }

        public double getRecharge() {
            return recharge;
        }

        public void setRecharge(double recharge) {
            this.recharge = recharge;
        }

        public String getInterest_accrual_time() {
            return interest_accrual_time;
        }

        public void setInterest_accrual_time(String interest_accrual_time) {
            this.interest_accrual_time = interest_accrual_time;
        }

        public double getTotal_revenue() {
            return total_revenue;
        }

        public void setTotal_revenue(double total_revenue) {
            this.total_revenue = total_revenue;
        }

        public long getRealPaydate() {
            return realPaydate;
        }

        public void setRealPaydate(long realPaydate) {
            this.realPaydate = realPaydate;
        }
    }
}
