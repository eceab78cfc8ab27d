/*
 * Holds two string values, a cart id and a number, with plain getters and setters that do no
 * validation or conversion.
 */
package com.syradex.app.bean;

public class ShopCartCartIdBean {
    private String cart_id;
    private String num;

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
