/*
 * Carries an order number and a price, both strings, and is Serializable so it can be put into an
 * Intent or Bundle as an extra.
 */
package com.syradex.app.bean;

import java.io.Serializable;

public class WeiZhangOrderInfo implements Serializable {
    private String orderno;
    private String price;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
