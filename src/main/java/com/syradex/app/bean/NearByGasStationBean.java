/*
 * Holds a list of places, each with address, distance, name and coordinates as text; data is a
 * list directly rather than one wrapped object, so it is null when unset.
 */
package com.syradex.app.bean;

import java.util.List;

public class NearByGasStationBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String address;
        private String distance;
        private String lat;
        private String lon;
        private String name;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * distance and name have getters only, so code here can read but not assign them; lat and
         * lon are Strings and need parsing before any map or distance math.
         */
        public String getDistance() {
            return distance;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getName() {
            return name;
        }
    }
}
