/*
 * Parcelable holder of ten optional String fields with getters and setters and no validation.
 * writeToParcel writes them in declaration order. The protected Parcel constructor, reached
 * through CREATOR, reads them back in the same order. Since a parcel carries no field names, the
 * two sequences must stay in step, or values silently land in the wrong fields.
 */
package com.syradex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Step1Bean implements Parcelable {
    private String corporate;
    private String corporate_phone;
    private String corporate_idcrad;
    private String business_id_start;
    private String business_id_end;
    private String usrOprEmail;
    private String business_licence_number_electronizn;
    /**
     * This field and the one above differ only in spelling. Each has its own _url companion below,
     * and all four are parcelled as separate strings.
     */
    private String business_licence_number_electronicn;

    /**
     * The two _url fields come last in both the write and read sequences, after the eight fields
     * declared above them.
     */
    private String business_licence_number_electronizn_url;
    private String business_licence_number_electronicn_url;

    public String getBusiness_licence_number_electronizn_url() {
        return business_licence_number_electronizn_url;
    }

    public void setBusiness_licence_number_electronizn_url(String business_licence_number_electronizn_url) {
        this.business_licence_number_electronizn_url = business_licence_number_electronizn_url;
    }

    public String getBusiness_licence_number_electronicn_url() {
        return business_licence_number_electronicn_url;
    }

    public void setBusiness_licence_number_electronicn_url(String business_licence_number_electronicn_url) {
        this.business_licence_number_electronicn_url = business_licence_number_electronicn_url;
    }

    public String getCorporate() {
        return corporate;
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

    public String getBusiness_id_start() {
        return business_id_start;
    }

    public void setBusiness_id_start(String business_id_start) {
        this.business_id_start = business_id_start;
    }

    public String getBusiness_id_end() {
        return business_id_end;
    }

    public void setBusiness_id_end(String business_id_end) {
        this.business_id_end = business_id_end;
    }

    public String getUsrOprEmail() {
        return usrOprEmail;
    }

    public void setUsrOprEmail(String usrOprEmail) {
        this.usrOprEmail = usrOprEmail;
    }

    public String getBusiness_licence_number_electronizn() {
        return business_licence_number_electronizn;
    }

    public void setBusiness_licence_number_electronizn(String business_licence_number_electronizn) {
        this.business_licence_number_electronizn = business_licence_number_electronizn;
    }

    public String getBusiness_licence_number_electronicn() {
        return business_licence_number_electronicn;
    }

    public void setBusiness_licence_number_electronicn(String business_licence_number_electronicn) {
        this.business_licence_number_electronicn = business_licence_number_electronicn;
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
        // writeString accepts null and readString returns it as null, so fields that were never
        // set come back null rather than empty.
        dest.writeString(this.corporate);
        dest.writeString(this.corporate_phone);
        dest.writeString(this.corporate_idcrad);
        dest.writeString(this.business_id_start);
        dest.writeString(this.business_id_end);
        dest.writeString(this.usrOprEmail);
        dest.writeString(this.business_licence_number_electronizn);
        dest.writeString(this.business_licence_number_electronicn);
        dest.writeString(this.business_licence_number_electronizn_url);
        dest.writeString(this.business_licence_number_electronicn_url);
    }

    /**
     * No-arg constructor leaves all ten fields null until setters are called.
     */
    public Step1Bean() {
    }

    /**
     * Reads exactly ten strings in write order. A parcel produced from a different field sequence
     * would shift values without raising any error, for example putting corporate_phone into
     * corporate.
     */
    protected Step1Bean(Parcel in) {
        this.corporate = in.readString();
        this.corporate_phone = in.readString();
        this.corporate_idcrad = in.readString();
        this.business_id_start = in.readString();
        this.business_id_end = in.readString();
        this.usrOprEmail = in.readString();
        this.business_licence_number_electronizn = in.readString();
        this.business_licence_number_electronicn = in.readString();
        this.business_licence_number_electronizn_url = in.readString();
        this.business_licence_number_electronicn_url = in.readString();
    }

    /**
     * CREATOR is the static field the Parcelable contract looks up by name. createFromParcel
     * delegates to the Parcel constructor, and newArray allocates an empty typed array of the
     * requested size.
     */
    public static final Creator<Step1Bean> CREATOR = new Creator<Step1Bean>() {
        @Override
        public Step1Bean createFromParcel(Parcel source) {
            return new Step1Bean(source);
        }

        @Override
        public Step1Bean[] newArray(int size) {
            return new Step1Bean[size];
        }
    };
}
