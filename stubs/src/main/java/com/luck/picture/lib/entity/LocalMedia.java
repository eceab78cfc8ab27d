// Stand-in for the unserved library PictureSelector (package com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * This getter and getCutPath both return the original path, unlike PictureSelector, where they
     * stay empty without compression or cropping.
     */
    public String getCompressPath() {
        return path;
    }

    public String getCutPath() {
        return path;
    }

    public boolean isCompressed() {
        return false;
    }

    public boolean isCut() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in.readString());
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
