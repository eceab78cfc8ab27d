/*
 * Holds fifteen String fields for a merchant's first registration step and carries them across
 * Android Parcels. Per the field comments, these cover company and legal-person details, business
 * address, licence and bank account. writeToParcel, the Parcel constructor reached through
 * CREATOR, and readFromParcel all visit the fields in one fixed sequence. That sequence is the
 * whole parcel format: no field names or count are written. Fields are public and also have
 * getters and setters, so both routes change the same state.
 */
package com.syradex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QiyeStep1Bean implements Parcelable {
    //企业名称
    public String corporate;
    /**
     * Stored as a free String, second in the parcel sequence; nothing in this class limits it to
     * particular values.
     */
    public String acctype;//银行类型
    //企业法人电话
    public String corporate_phone;
    //企业法人身份证号
    public String corporate_idcrad;
    //审核通过推送邮箱
    public String usrOprEmail;
    //平台店铺名称
    public String merchantName;
    //经营地址（省）
    public String ascription_province;
    //营业执照注册号
    public String business_licence_number;
    //经营地址（市）
    public String ascription_city;
    //经营地址（详址）
    public String ascription_region;
    //营业执照地址
    public String business_licence_address;

    //银行账号
    public String bank_account_number;
    //分行名称
    public String bank_branch_name;
    //支行联行号
    public String interbank_number;

    /**
     * Written and read fifteenth and last in all three parcel methods; it is a separate value from
     * the ascription_* address fields, and nothing here links them.
     */
    public String addressName;

    public String getAcctype() {
        return acctype;
    }

    public void setAcctype(String acctype) {
        this.acctype = acctype;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getCorporate() {
        return corporate;
    }

    public String getBusiness_licence_number() {
        return business_licence_number;
    }

    public void setBusiness_licence_number(String business_licence_number) {
        this.business_licence_number = business_licence_number;
    }

    public void setCorporate(String corporate) {
        this.corporate = corporate;
    }

    public String getCorporate_phone() {
        return corporate_phone;
    }

    public void setCorporate_phone(String corporate_phone) {
        this.corporate_phone = corporate_phone;
    }

    public String getCorporate_idcrad() {
        return corporate_idcrad;
    }

    public void setCorporate_idcrad(String corporate_idcrad) {
        this.corporate_idcrad = corporate_idcrad;
    }

    public String getUsrOprEmail() {
        return usrOprEmail;
    }

    public void setUsrOprEmail(String usrOprEmail) {
        this.usrOprEmail = usrOprEmail;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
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

    public String getBusiness_licence_address() {
        return business_licence_address;
    }

    public void setBusiness_licence_address(String business_licence_address) {
        this.business_licence_address = business_licence_address;
    }

    public String getBank_account_number() {
        return bank_account_number;
    }

    public void setBank_account_number(String bank_account_number) {
        this.bank_account_number = bank_account_number;
    }

    public String getBank_branch_name() {
        return bank_branch_name;
    }

    public void setBank_branch_name(String bank_branch_name) {
        this.bank_branch_name = bank_branch_name;
    }

    public String getInterbank_number() {
        return interbank_number;
    }

    public void setInterbank_number(String interbank_number) {
        this.interbank_number = interbank_number;
    }

    /**
     * Returns 0 because only Strings are written, with no file descriptors that would need the
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeString in the fixed sequence; a null field is written as a null
     * marker and reads back as null, so unset fields survive the trip. The flags argument is not
     * used. Reordering these lines without matching the constructor and readFromParcel shifts
     * every later value into the wrong field; for example, swapping the first two would put
     * acctype's value into corporate.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.corporate);
        dest.writeString(this.acctype);
        dest.writeString(this.corporate_phone);
        dest.writeString(this.corporate_idcrad);
        dest.writeString(this.usrOprEmail);
        dest.writeString(this.merchantName);
        dest.writeString(this.ascription_province);
        dest.writeString(this.business_licence_number);
        dest.writeString(this.ascription_city);
        dest.writeString(this.ascription_region);
        dest.writeString(this.business_licence_address);
        dest.writeString(this.bank_account_number);
        dest.writeString(this.bank_branch_name);
        dest.writeString(this.interbank_number);
        dest.writeString(this.addressName);
    }

    /**
     * Overwrites all fifteen fields of an existing object from the source, in the writeToParcel
     * sequence. The parcel must already be positioned at the start of this object's data, and
     * nothing here resets or checks that position.
     */
    public void readFromParcel(Parcel source) {
        this.corporate = source.readString();
        this.acctype = source.readString();
        this.corporate_phone = source.readString();
        this.corporate_idcrad = source.readString();
        this.usrOprEmail = source.readString();
        this.merchantName = source.readString();
        this.ascription_province = source.readString();
        this.business_licence_number = source.readString();
        this.ascription_city = source.readString();
        this.ascription_region = source.readString();
        this.business_licence_address = source.readString();
        this.bank_account_number = source.readString();
        this.bank_branch_name = source.readString();
        this.interbank_number = source.readString();
        this.addressName = source.readString();
    }

    /**
     * Leaves every field null until it is set through a setter or direct field access.
     */
    public QiyeStep1Bean() {
    }

    /**
     * Fills a new object in the writeToParcel sequence; it repeats readFromParcel line for line,
     * so any field change must be made in both and in writeToParcel.
     */
    protected QiyeStep1Bean(Parcel in) {
        this.corporate = in.readString();
        this.acctype = in.readString();
        this.corporate_phone = in.readString();
        this.corporate_idcrad = in.readString();
        this.usrOprEmail = in.readString();
        this.merchantName = in.readString();
        this.ascription_province = in.readString();
        this.business_licence_number = in.readString();
        this.ascription_city = in.readString();
        this.ascription_region = in.readString();
        this.business_licence_address = in.readString();
        this.bank_account_number = in.readString();
        this.bank_branch_name = in.readString();
        this.interbank_number = in.readString();
        this.addressName = in.readString();
    }

    /**
     * Android locates this public static field by the name CREATOR when unparcelling, so it must
     * keep that name; createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<QiyeStep1Bean> CREATOR = new Parcelable.Creator<QiyeStep1Bean>() {
        @Override
        public QiyeStep1Bean createFromParcel(Parcel source) {
            return new QiyeStep1Bean(source);
        }

        @Override
        public QiyeStep1Bean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new QiyeStep1Bean[size];
        }
    };
}
