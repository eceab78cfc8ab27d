/*
 * Holds a list of coach entries with start and end station, start time, price and tickets left,
 * all strings exposed only through getters.
 */
package com.syradex.app.bean;

import java.util.List;

public class CheckAllCarListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No setters exist and nothing in this class assigns the fields, so they stay null unless set
     * from outside, for example by reflection. ticketLeft is a string, so counting needs parsing.
     */
    public static class DataBean {
        private String endStation;
        private String price;
        private String startStation;
        private String startTime;
        private String ticketLeft;

        public String getEndStation() {
            return endStation;
        }

        public String getPrice() {
            return price;
        }

        public String getStartStation() {
            return startStation;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTicketLeft() {
            return ticketLeft;
        }
    }
}
