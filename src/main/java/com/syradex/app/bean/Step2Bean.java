/*
 * Parcelable holder of ten String fields, covering licence start and end, an address, a credit
 * code, three ascription fields, two type strings and an electronic number. writeToParcel and the
 * protected Parcel constructor, which CREATOR calls, handle the fields in one shared order.
 * Reordering either side alone corrupts every later field.
 */
package com.syradex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Step2Bean implements Parcelable {
    private String business_licence_start;
    private String business_licence_end;
    private String business_address;
    private String credit_code;

    /**
     * The three ascription fields are independent strings, and nothing in this class relates them
     * to each other.
     */
    private String ascription_province;
    private String ascription_city;
    private String ascription_region;
    private String licenseType;

    /**
     * licenseType and merchantsType are free-form Strings. Unlike StoreType's int constants, they
     * carry no fixed set of values here.
     */
    private String merchantsType;
    /**
     * Unlike the two similar fields in Step1Bean, this one has no _url companion field.
     */
    private String business_licence_number_electronic;

    public String getBusiness_licence_start() {
        return business_licence_start;
    }

    public void setBusiness_licence_start(String business_licence_start) {
        this.business_licence_start = business_licence_start;
    }

    public String getBusiness_licence_end() {
        return business_licence_end;
    }

    public void setBusiness_licence_end(String business_licence_end) {
        this.business_licence_end = business_licence_end;
    }

    public String getBusiness_address() {
        return business_address;
    }

    public void setBusiness_address(String business_address) {
        this.business_address = business_address;
    }

    public String getCredit_code() {
        return credit_code;
    }

    public void setCredit_code(String credit_code) {
        this.credit_code = credit_code;
    }

    public String getAscription_province() {
        return ascription_province;
    }

    public void setAscription_province(String ascription_province) {
        this.ascription_province = ascription_province;
    }

    public String getAscription_city() {
        return ascription_city;
    }

    public void setAscription_city(String ascription_city) {
        this.ascription_city = ascription_city;
    }

    public String getAscription_region() {
        return ascription_region;
    }

    public void setAscription_region(String ascription_region) {
        this.ascription_region = ascription_region;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getMerchantsType() {
        return merchantsType;
    }

    public void setMerchantsType(String merchantsType) {
        this.merchantsType = merchantsType;
    }

    public String getBusiness_licence_number_electronic() {
        return business_licence_number_electronic;
    }

    public void setBusiness_licence_number_electronic(String business_licence_number_electronic) {
        this.business_licence_number_electronic = business_licence_number_electronic;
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
        // Write order: licence dates, address, credit code, the three ascription fields, the two
        // type fields, then the electronic number. Null values survive because writeString and
        // readString both carry null.
        dest.writeString(this.business_licence_start);
        dest.writeString(this.business_licence_end);
        dest.writeString(this.business_address);
        dest.writeString(this.credit_code);
        dest.writeString(this.ascription_province);
        dest.writeString(this.ascription_city);
        dest.writeString(this.ascription_region);
        dest.writeString(this.licenseType);
        dest.writeString(this.merchantsType);
        dest.writeString(this.business_licence_number_electronic);
    }

    /**
     * No-arg constructor leaves all ten fields null until setters run.
     */
    public Step2Bean() {
    }

    /**
     * Reads the ten strings in exactly the write order above. A missing or extra read would
     * misalign every field after it.
     */
    protected Step2Bean(Parcel in) {
        this.business_licence_start = in.readString();
        this.business_licence_end = in.readString();
        this.business_address = in.readString();
        this.credit_code = in.readString();
        this.ascription_province = in.readString();
        this.ascription_city = in.readString();
        this.ascription_region = in.readString();
        this.licenseType = in.readString();
        this.merchantsType = in.readString();
        this.business_licence_number_electronic = in.readString();
    }

    /**
     * Static CREATOR required by Parcelable. It rebuilds instances through the Parcel constructor
     * and sizes arrays for newArray.
     */
    public static final Creator<Step2Bean> CREATOR = new Creator<Step2Bean>() {
        @Override
        public Step2Bean createFromParcel(Parcel source) {
            return new Step2Bean(source);
        }

        @Override
        public Step2Bean[] newArray(int size) {
            return new Step2Bean[size];
        }
    };
}
