/*
 * Holds four package-private String fields, set only through its two constructors; there are no
 * getters or setters.
 */
package com.syradex.app.bean;

public class PsersonVerify2Bean {
    /**
     * The two-argument form leaves verify_code and token null.
     */
    public PsersonVerify2Bean(String bank_account_number, String bank_mobile) {
        this.bank_account_number = bank_account_number;
        this.bank_mobile = bank_mobile;
    }

    public PsersonVerify2Bean(String bank_account_number, String bank_mobile, String verify_code, String token) {
        this.bank_account_number = bank_account_number;
        this.bank_mobile = bank_mobile;
        this.verify_code = verify_code;
        this.token = token;
    }

    String verify_code;
    String token;

    String bank_account_number;
    String bank_mobile;

}
