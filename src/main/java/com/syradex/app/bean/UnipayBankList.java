/*
 * Holds a list of BankDataBean entries, each a Parcelable wrapping one bankBranchName string so it
 * can travel through an Android Parcel.
 */
package com.syradex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class UnipayBankList {
    private List<BankDataBean> result;

    public List<BankDataBean> getResult() {
        return result;
    }

    public void setResult(List<BankDataBean> result) {
        this.result = result;
    }

    public static class BankDataBean implements Parcelable {
        private String bankBranchName;

        /**
         * Needed because declaring the Parcel constructor removes Java's implicit no-argument
         * constructor.
         */
        public BankDataBean() {
        }

        public String getBankBranchName() {
            return bankBranchName;
        }

        public void setBankBranchName(String bankBranchName) {
            this.bankBranchName = bankBranchName;
        }

        /**
         * Returning 0 signals that the written contents include no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes exactly one string, and the Parcel constructor reads it back in the same
            // order, so any new field must be added to both at the same position.
            dest.writeString(this.bankBranchName);
        }

        protected BankDataBean(Parcel in) {
            this.bankBranchName = in.readString();
        }

        public static final Creator<BankDataBean> CREATOR = new Creator<BankDataBean>() {
            @Override
            public BankDataBean createFromParcel(Parcel source) {
                return new BankDataBean(source);
            }

            @Override
            public BankDataBean[] newArray(int size) {
                return new BankDataBean[size];
            }
        };
    }
}
