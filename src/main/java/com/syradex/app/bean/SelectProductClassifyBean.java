/*
 * Lists ResultBean categories that can be passed as Android Parcelables: writeToParcel flattens
 * the id, name and type id, and CREATOR rebuilds each one through the protected Parcel
 * constructor.
 */
package com.syradex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class SelectProductClassifyBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Parcelable {
        private int gc_id;
        private String gc_name;
        private String type_id;

        /**
         * No-argument constructor for building an instance field by field through setters; in this
         * file only CREATOR calls the Parcel constructor.
         */
        public ResultBean() {
        }

        public int getGc_id() {
            return gc_id;
        }

        public void setGc_id(int gc_id) {
            this.gc_id = gc_id;
        }

        public String getGc_name() {
            return gc_name;
        }

        public void setGc_name(String gc_name) {
            this.gc_name = gc_name;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel carries only an int and two strings, with no file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order int, string, string must match the read order in ResultBean(Parcel);
            // swapping gc_name and type_id here without changing the reader would put each value
            // into the other field.
            dest.writeInt(this.gc_id);
            dest.writeString(this.gc_name);
            dest.writeString(this.type_id);
        }

        protected ResultBean(Parcel in) {
            this.gc_id = in.readInt();
            this.gc_name = in.readString();
            this.type_id = in.readString();
        }

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }
}
