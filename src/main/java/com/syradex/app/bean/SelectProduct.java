/*
 * One product row holding an id, image, name, price and store id as text, plus a selected flag
 * that starts false.
 */
package com.syradex.app.bean;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so changing the field set changes the derived ID, and
 * copies serialized before the change no longer read back.
 */
public class SelectProduct implements Serializable {
    private String goods_id;
    private String goods_image;
    private String goods_name;
    private String goods_price;
    private boolean selected;
    private String store_id;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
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

    /**
     * The boolean is read through getSelected rather than isSelected; callers must use this name,
     * as no isSelected exists.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }
}
