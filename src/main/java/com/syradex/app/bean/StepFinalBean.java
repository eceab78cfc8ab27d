/*
 * Parcelable holder of eight String fields covering an account type, bank names, an interbank
 * number, account number and name, and two opening-location fields. writeToParcel writes them in
 * declaration order, and the protected Parcel constructor, called by CREATOR, reads them in that
 * same order.
 */
package com.syradex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StepFinalBean implements Parcelable {
    private String acctype;
    private String bank_abb_name;
    private String bank_name;
    private String interbank_number;

    private String bank_account_number;
    private String bank_account_name;
    /**
     * opnBnkProv and opnBnkCity use camelCase, unlike the snake_case fields above. Their accessors
     * follow each field's own spelling, so callers must use the names as they stand.
     */
    private String opnBnkProv;
    private String opnBnkCity;

    public String getAcctype() {
        return acctype;
    }

    public void setAcctype(String acctype) {
        this.acctype = acctype;
    }

    public String getBank_abb_name() {
        return bank_abb_name;
    }

    public void setBank_abb_name(String bank_abb_name) {
        this.bank_abb_name = bank_abb_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getInterbank_number() {
        return interbank_number;
    }

    public void setInterbank_number(String interbank_number) {
        this.interbank_number = interbank_number;
    }

    public String getBank_account_number() {
        return bank_account_number;
    }

    public void setBank_account_number(String bank_account_number) {
        this.bank_account_number = bank_account_number;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    public String getOpnBnkProv() {
        return opnBnkProv;
    }

    public void setOpnBnkProv(String opnBnkProv) {
        this.opnBnkProv = opnBnkProv;
    }

    public String getOpnBnkCity() {
        return opnBnkCity;
    }

    public void setOpnBnkCity(String opnBnkCity) {
        this.opnBnkCity = opnBnkCity;
    }

    /**
     * Returning 0 flags no file descriptors in the parcelled content.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight strings written in declaration order. Null fields pass through as null, because
        // writeString and readString both carry null.
        dest.writeString(this.acctype);
        dest.writeString(this.bank_abb_name);
        dest.writeString(this.bank_name);
        dest.writeString(this.interbank_number);
        dest.writeString(this.bank_account_number);
        dest.writeString(this.bank_account_name);
        dest.writeString(this.opnBnkProv);
        dest.writeString(this.opnBnkCity);
    }

    /**
     * No-arg constructor leaves all eight fields null until setters run.
     */
    public StepFinalBean() {
    }

    /**
     * Must read exactly eight strings in the write order. Any difference shifts later values, such
     * as a bank name landing in the interbank number.
     */
    protected StepFinalBean(Parcel in) {
        this.acctype = in.readString();
        this.bank_abb_name = in.readString();
        this.bank_name = in.readString();
        this.interbank_number = in.readString();
        this.bank_account_number = in.readString();
        this.bank_account_name = in.readString();
        this.opnBnkProv = in.readString();
        this.opnBnkCity = in.readString();
    }

    /**
     * Static CREATOR looked up by the Parcelable contract. It delegates to the Parcel constructor.
     */
    public static final Creator<StepFinalBean> CREATOR = new Creator<StepFinalBean>() {
        @Override
        public StepFinalBean createFromParcel(Parcel source) {
            return new StepFinalBean(source);
        }

        @Override
        public StepFinalBean[] newArray(int size) {
            return new StepFinalBean[size];
        }
    };
}
