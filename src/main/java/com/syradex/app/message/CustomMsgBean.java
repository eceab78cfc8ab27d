package com.syradex.app.message;

import java.io.Serializable;

/**
 * Holds a product card sent as a chat custom message. It is Serializable so it can travel as an
 * intent extra, and Gson maps its field names to and from the message JSON.
 */
public class CustomMsgBean implements Serializable {

    public String goodId;
    public String version;
    public String shopimg;
    public String title;
    /**
     * All values, including the price, are kept as strings exactly as they appear in the JSON.
     */
    public String price;

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getShopimg() {
        return shopimg;
    }

    public void setShopimg(String shopimg) {
        this.shopimg = shopimg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
