/*
 * Defines LiveListBean, a record of banner URL, id, name and start time that can be packed into an
 * Android Parcel and rebuilt from one. The outer class and ResultBean hold no fields and only nest
 * it.
 */
package com.syradex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveListDatasBean {

    public static class ResultBean {

        public static class LiveListBean implements Parcelable {
            private String banner_url;
            private int id;
            private String name;
            private String starttime;

            /**
             * The no-argument constructor leaves the strings null and id at 0 until the setters
             * fill them in.
             */
            public LiveListBean() {
            }

            public String getBanner_url() {
                return banner_url;
            }

            public void setBanner_url(String banner_url) {
                this.banner_url = banner_url;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field is a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.banner_url);
                dest.writeInt(this.id);
                dest.writeString(this.name);
                dest.writeString(this.starttime);
            }

            /**
             * Null strings survive the round trip, since Parcel writes and reads null strings as
             * null.
             */
            protected LiveListBean(Parcel in) {
                this.banner_url = in.readString();
                this.id = in.readInt();
                this.name = in.readString();
                this.starttime = in.readString();
            }

            /**
             * Android uses CREATOR to rebuild instances from a Parcel. newArray returns an array
             * of the given size filled with nulls.
             */
            public static final Creator<LiveListBean> CREATOR = new Creator<LiveListBean>() {
                @Override
                public LiveListBean createFromParcel(Parcel source) {
                    return new LiveListBean(source);
                }

                @Override
                public LiveListBean[] newArray(int size) {
                    return new LiveListBean[size];
                }
            };
        }
    }
}
