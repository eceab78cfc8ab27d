/*
 * Holds seven String fields for a merchant's second registration step and carries them across
 * Android Parcels; the field comments describe these as licence, store and ID-card pictures.
 * writeToParcel and the Parcel constructor used by CREATOR share one fixed field sequence, which
 * is the whole parcel format. Unlike QiyeStep1Bean, there is no readFromParcel, so a parcel can
 * only be read into a new object.
 */
package com.syradex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QiyeStep2Bean implements Parcelable {
    //营业执照电子版最上面的个字

    public String business_licence_number_electronizn;
    //  协助图片
    public String assist_pic;
    //营业执照电子版的第二个字
    public String business_licence_number_electronicn;
    //营业执照电子版的最下面的照片
    public String business_licence_number_electronic;
    //  门外图片
    public String door_photo;
    //  店内图片
    public String inside_photo;
    //  手持身份证正面
    public String hold_id_card;

    public String getAssist_pic() {
        return assist_pic;
    }

    public void setAssist_pic(String assist_pic) {
        this.assist_pic = assist_pic;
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

    public String getBusiness_licence_number_electronic() {
        return business_licence_number_electronic;
    }

    public void setBusiness_licence_number_electronic(String business_licence_number_electronic) {
        this.business_licence_number_electronic = business_licence_number_electronic;
    }

    public String getDoor_photo() {
        return door_photo;
    }

    public void setDoor_photo(String door_photo) {
        this.door_photo = door_photo;
    }

    public String getInside_photo() {
        return inside_photo;
    }

    public void setInside_photo(String inside_photo) {
        this.inside_photo = inside_photo;
    }

    public String getHold_id_card() {
        return hold_id_card;
    }

    public void setHold_id_card(String hold_id_card) {
        this.hold_id_card = hold_id_card;
    }

    /**
     * Returns 0 since only Strings are parcelled, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven fields in declaration order with writeString; nulls are written as null
     * markers and read back as null. The constructor below must read the same sequence, or values
     * land in neighbouring fields; for example, dropping its first read would put the first
     * licence value into assist_pic.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.business_licence_number_electronizn);
        dest.writeString(this.assist_pic);
        dest.writeString(this.business_licence_number_electronicn);
        dest.writeString(this.business_licence_number_electronic);
        dest.writeString(this.door_photo);
        dest.writeString(this.inside_photo);
        dest.writeString(this.hold_id_card);
    }

    public QiyeStep2Bean() {
    }

    /**
     * Reads the fields in exactly the writeToParcel sequence and is reached only through
     * CREATOR.createFromParcel or a subclass.
     */
    protected QiyeStep2Bean(Parcel in) {
        this.business_licence_number_electronizn = in.readString();
        this.assist_pic = in.readString();
        this.business_licence_number_electronicn = in.readString();
        this.business_licence_number_electronic = in.readString();
        this.door_photo = in.readString();
        this.inside_photo = in.readString();
        this.hold_id_card = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR; newArray returns an array of
     * null slots.
     */
    public static final Parcelable.Creator<QiyeStep2Bean> CREATOR = new Parcelable.Creator<QiyeStep2Bean>() {
        @Override
        public QiyeStep2Bean createFromParcel(Parcel source) {
            return new QiyeStep2Bean(source);
        }

        @Override
        public QiyeStep2Bean[] newArray(int size) {
            return new QiyeStep2Bean[size];
        }
    };
}
