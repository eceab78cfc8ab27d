/*
 * Flat holder for one voucher row: store name, title, price, limit and an end date already in text
 * form, plus an integer state.
 */
package com.syradex.app.bean;

public class VoucherListBean {
    private String store_name;
    /**
     * voucher_end_date_text is kept as given, and nothing here turns it into a date.
     */
    private String voucher_end_date_text;
    /**
     * voucher_limit and voucher_price are strings, so any numeric check needs the caller to parse
     * them.
     */
    private String voucher_limit;
    private String voucher_price;
    /**
     * voucher_state is an int that stays 0 when never set, and no meaning is attached to its
     * values here.
     */
    private int voucher_state;
    private String voucher_title;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getVoucher_end_date_text() {
        return voucher_end_date_text;
    }

    public void setVoucher_end_date_text(String voucher_end_date_text) {
        this.voucher_end_date_text = voucher_end_date_text;
    }

    public String getVoucher_limit() {
        return voucher_limit;
    }

    public void setVoucher_limit(String voucher_limit) {
        this.voucher_limit = voucher_limit;
    }

    public String getVoucher_price() {
        return voucher_price;
    }

    public void setVoucher_price(String voucher_price) {
        this.voucher_price = voucher_price;
    }

    public int getVoucher_state() {
        return voucher_state;
    }

    public void setVoucher_state(int voucher_state) {
        this.voucher_state = voucher_state;
    }

    public String getVoucher_title() {
        return voucher_title;
    }

    public void setVoucher_title(String voucher_title) {
        this.voucher_title = voucher_title;
    }
}
