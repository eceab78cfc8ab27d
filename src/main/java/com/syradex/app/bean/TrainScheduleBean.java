/*
 * Wraps a list of DataBean entries, each with a station name, station number and three time values
 * held as text.
 */
package com.syradex.app.bean;

import java.util.List;

public class TrainScheduleBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Exposes getters only, with no setters or constructor, so no code in this class ever assigns
     * its five fields; they read null unless filled by something outside this class.
     */
    public static class DataBean {
        private String arrive_time;
        private String start_time;
        private String station_name;
        private String station_no;
        private String stopover_time;

        public String getArrive_time() {
            return arrive_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getStation_no() {
            return station_no;
        }

        public String getStopover_time() {
            return stopover_time;
        }
    }
}
