/*
 * Describes a spec with a name, an id, a spec name and a list of ValueBean options. Both levels
 * implement Parcelable, so the whole structure can be written into and rebuilt from an Android
 * Parcel. Parcel data carries no field names, so writeToParcel and the protected Parcel
 * constructor must handle the fields in the same order. The list is written with writeTypedList
 * and read back through ValueBean.CREATOR.
 */
package com.syradex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class SpecListBean implements Parcelable {
    private String name;
    private String sp_id;
    private String sp_name;
    private List<ValueBean> value;

    /**
     * Declaring the Parcel constructor removes the implicit default one, so this explicit
     * constructor is what lets code create an empty instance and fill it with setters.
     */
    public SpecListBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSp_id() {
        return sp_id;
    }

    public void setSp_id(String sp_id) {
        this.sp_id = sp_id;
    }

    public String getSp_name() {
        return sp_name;
    }

    public void setSp_name(String sp_name) {
        this.sp_name = sp_name;
    }

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is name, sp_id, sp_name, then the list, and it must match the reads in
        // the Parcel constructor exactly. A new field has to be added at the same position in both
        // places.
        dest.writeString(this.name);
        dest.writeString(this.sp_id);
        dest.writeString(this.sp_name);
        dest.writeTypedList(this.value);
    }

    protected SpecListBean(Parcel in) {
        this.name = in.readString();
        this.sp_id = in.readString();
        this.sp_name = in.readString();
        // createTypedArrayList rebuilds each element through ValueBean.CREATOR into an ArrayList.
        // A null list written by writeTypedList comes back as null, not as an empty list.
        this.value = in.createTypedArrayList(ValueBean.CREATOR);
    }

    /**
     * The framework looks up this static CREATOR to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<SpecListBean> CREATOR = new Creator<SpecListBean>() {
        @Override
        public SpecListBean createFromParcel(Parcel source) {
            return new SpecListBean(source);
        }

        @Override
        public SpecListBean[] newArray(int size) {
            return new SpecListBean[size];
        }
    };

    /**
     * One option within a spec. On an instance built with the no-argument constructor, enabled
     * reads false and spvalue_id reads 0.
     */
    public static class ValueBean implements Parcelable {
        private boolean enabled;
        private int spvalue_id;
        private String spvalue_name;

        public ValueBean() {
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public int getSpvalue_id() {
            return spvalue_id;
        }

        public void setSpvalue_id(int spvalue_id) {
            this.spvalue_id = spvalue_id;
        }

        public String getSpvalue_name() {
            return spvalue_name;
        }

        public void setSpvalue_name(String spvalue_name) {
            this.spvalue_name = spvalue_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flag goes out as a single byte, 1 for true and 0 for false. The constructor
            // below maps any nonzero byte back to true.
            dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
            dest.writeInt(this.spvalue_id);
            dest.writeString(this.spvalue_name);
        }

        protected ValueBean(Parcel in) {
            this.enabled = in.readByte() != 0;
            this.spvalue_id = in.readInt();
            this.spvalue_name = in.readString();
        }

        public static final Creator<ValueBean> CREATOR = new Creator<ValueBean>() {
            @Override
            public ValueBean createFromParcel(Parcel source) {
                return new ValueBean(source);
            }

            @Override
            public ValueBean[] newArray(int size) {
                return new ValueBean[size];
            }
        };
    }
}
