/*
 * Carries fifteen text fields for one order as a flat, serializable holder. No method checks or
 * converts anything, so each value stays exactly as set, including null.
 */
package com.syradex.app.bean;

import java.io.Serializable;

/**
 * Implementing Serializable works here because every field is a String, which is itself
 * serializable. Adding a non-null field of a non-serializable type would make Java serialization
 * of an instance throw NotSerializableException.
 */
public class OrderInfoBean implements Serializable {
    private String addr_id;
    /**
     * Amounts, counts and prices are kept as text, so a value such as "12.50" is not a number
     * until a caller parses it. An empty or non-numeric string would only fail at that parse, not
     * when it is set.
     */
    private String amount;
    private String coupon_id;
    private String integral;
    private String money;
    private String num;
    private String oil_id;
    private String oil_item_id;
    private String phone;
    private String postage;
    private String price;
    private String sale;
    private String title;
    private String total_periods;
    private String type;

    /**
     * Accessor names keep the field's underscore, so the bean property read and written through
     * getAddr_id and setAddr_id is named addr_id, and renaming either side changes that property
     * name.
     */
    public String getAddr_id() {
        return addr_id;
    }

    public void setAddr_id(String addr_id) {
        this.addr_id = addr_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOil_id(String oil_id) {
        this.oil_id = oil_id;
    }

    public String getOil_item_id() {
        return oil_item_id;
    }

    public void setOil_item_id(String oil_item_id) {
        this.oil_item_id = oil_item_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal_periods() {
        return total_periods;
    }

    public void setTotal_periods(String total_periods) {
        this.total_periods = total_periods;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
