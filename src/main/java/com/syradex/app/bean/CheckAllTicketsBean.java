/*
 * Holds a list of train entries. Each entry has station names, a date, start, end and run times, a
 * train number, and a nested seat list giving each seat's name, price and remaining count.
 * DataBean and both seat types implement Serializable so an entry can be serialized whole; the
 * outer wrapper does not.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

public class CheckAllTicketsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String currentEndStationName;
        private String currentStartStationName;
        private String date;
        private String endTime;
        /**
         * runTime is stored as given and is not computed from startTime and endTime, so the three
         * can disagree if set separately.
         */
        private String runTime;
        private String startTime;
        private String trainNumber;
        /**
         * Because trainSeats is a field of a Serializable class, TrainSeatsBean must be
         * Serializable too, and the list it holds must be a serializable implementation; otherwise
         * serializing a DataBean fails with NotSerializableException.
         */
        private TrainSeatsBean trainSeats;

        public String getCurrentEndStationName() {
            return currentEndStationName;
        }

        public void setCurrentEndStationName(String currentEndStationName) {
            this.currentEndStationName = currentEndStationName;
        }

        public String getCurrentStartStationName() {
            return currentStartStationName;
        }

        public void setCurrentStartStationName(String currentStartStationName) {
            this.currentStartStationName = currentStartStationName;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getRunTime() {
            return runTime;
        }

        public void setRunTime(String runTime) {
            this.runTime = runTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getTrainNumber() {
            return trainNumber;
        }

        public void setTrainNumber(String trainNumber) {
            this.trainNumber = trainNumber;
        }

        public TrainSeatsBean getTrainSeats() {
            return trainSeats;
        }

        public void setTrainSeats(TrainSeatsBean trainSeats) {
            this.trainSeats = trainSeats;
        }

        /**
         * The seat list sits inside TrainSeatsBean, so code reaching a seat calls
         * getTrainSeats().getTrainSeat() and must expect null at either level.
         */
        public static class TrainSeatsBean implements Serializable {
            private List<TrainSeatBean> trainSeat;

            public List<TrainSeatBean> getTrainSeat() {
                return trainSeat;
            }

            public void setTrainSeat(List<TrainSeatBean> trainSeat) {
                this.trainSeat = trainSeat;
            }

            public static class TrainSeatBean implements Serializable {
                /**
                 * The remaining count is a string, so a test such as "more than zero" needs
                 * parsing first. As text, "10" compares below "9".
                 */
                private String remainderTrainTickets;
                private String seatName;
                /**
                 * seatPrice is a string as well, so totals or price sorting need conversion to a
                 * number first.
                 */
                private String seatPrice;

                public String getRemainderTrainTickets() {
                    return remainderTrainTickets;
                }

                public void setRemainderTrainTickets(String remainderTrainTickets) {
                    this.remainderTrainTickets = remainderTrainTickets;
                }

                public String getSeatName() {
                    return seatName;
                }

                public void setSeatName(String seatName) {
                    this.seatName = seatName;
                }

                public String getSeatPrice() {
                    return seatPrice;
                }

                public void setSeatPrice(String seatPrice) {
                    this.seatPrice = seatPrice;
                }
            }
        }
    }
}
