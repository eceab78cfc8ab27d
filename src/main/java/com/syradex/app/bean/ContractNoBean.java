/*
 * Parcelable pair of a contract number string and an int type, written to a Parcel and read back
 * in the same order.
 */
package com.syradex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractNoBean implements Parcelable {
    public String contractNo;
    public int type;
    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only a string and an int are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, string then int, must match the read order in the Parcel constructor,
        // or the fields come back wrong.
        dest.writeString(this.contractNo);
        dest.writeInt(this.type);
    }

    public ContractNoBean(String contractNo,int type) {
        this.contractNo = contractNo;
        this.type =type;
    }

    public ContractNoBean() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them; CREATOR calls this to rebuild instances.
     */
    protected ContractNoBean(Parcel in) {
        this.contractNo = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<ContractNoBean> CREATOR = new Creator<ContractNoBean>() {
        @Override
        public ContractNoBean createFromParcel(Parcel source) {
            return new ContractNoBean(source);
        }

        @Override
        public ContractNoBean[] newArray(int size) {
            // Returns an array of nulls of the given size, as Parcelable.Creator expects.
            return new ContractNoBean[size];
        }
    };
}
