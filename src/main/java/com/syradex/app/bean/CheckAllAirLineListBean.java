/*
 * Holds a list of flight entries. Each entry has times, city names, a carrier code and name, a
 * plane type, tax amounts, and a nested seat list giving each seat's discount, price, message and
 * status. DataBean and both seat types implement Serializable, so an entry can go through Java
 * serialization as a whole. The outer wrapper does not implement it and cannot be serialized that
 * way.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

public class CheckAllAirLineListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every type reachable from DataBean must be serializable too. Strings are, AirSeatsBean and
     * AirSeatBean implement Serializable, and the lists passed to the setters must be serializable
     * implementations such as ArrayList; otherwise writeObject throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * The tax amounts are strings, so they need parsing before adding. For example, "50" + "0"
         * concatenates to "500" rather than summing to 50.
         */
        private String adultAirportTax;
        private String adultFuelTax;
        private AirSeatsBean airSeats;
        /**
         * Times and the date are plain strings. No parsing or time-zone handling happens here, so
         * ordering by them compares text.
         */
        private String arriTime;
        private String date;
        private String depTime;
        private String dstCityName;
        private String flightCompanyCode;
        private String flightCompanyName;
        private String item_id;
        private String orgCityName;
        private String planeType;

        public String getAdultAirportTax() {
            return adultAirportTax;
        }

        public void setAdultAirportTax(String adultAirportTax) {
            this.adultAirportTax = adultAirportTax;
        }

        public String getAdultFuelTax() {
            return adultFuelTax;
        }

        public void setAdultFuelTax(String adultFuelTax) {
            this.adultFuelTax = adultFuelTax;
        }

        public AirSeatsBean getAirSeats() {
            return airSeats;
        }

        public void setAirSeats(AirSeatsBean airSeats) {
            this.airSeats = airSeats;
        }

        public String getArriTime() {
            return arriTime;
        }

        public void setArriTime(String arriTime) {
            this.arriTime = arriTime;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDepTime() {
            return depTime;
        }

        public void setDepTime(String depTime) {
            this.depTime = depTime;
        }

        public String getDstCityName() {
            return dstCityName;
        }

        public void setDstCityName(String dstCityName) {
            this.dstCityName = dstCityName;
        }

        public String getFlightCompanyCode() {
            return flightCompanyCode;
        }

        public void setFlightCompanyCode(String flightCompanyCode) {
            this.flightCompanyCode = flightCompanyCode;
        }

        public String getFlightCompanyName() {
            return flightCompanyName;
        }

        public void setFlightCompanyName(String flightCompanyName) {
            this.flightCompanyName = flightCompanyName;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getOrgCityName() {
            return orgCityName;
        }

        public void setOrgCityName(String orgCityName) {
            this.orgCityName = orgCityName;
        }

        public String getPlaneType() {
            return planeType;
        }

        public void setPlaneType(String planeType) {
            this.planeType = planeType;
        }

        /**
         * AirSeatsBean wraps the seat list in its own object instead of DataBean holding the list
         * directly. Reaching a seat therefore goes through getAirSeats().getAirSeat(), and either
         * step may return null.
         */
        public static class AirSeatsBean implements Serializable {
            private List<AirSeatBean> airSeat;

            public List<AirSeatBean> getAirSeat() {
                return airSeat;
            }

            public void setAirSeat(List<AirSeatBean> airSeat) {
                this.airSeat = airSeat;
            }

            /**
             * Each AirSeatBean keeps discount, parPrice, seatMsg and seatStatus as strings.
             * Nothing here checks seatStatus values or relates discount to parPrice.
             */
            public static class AirSeatBean implements Serializable {
                private String discount;
                private String parPrice;
                private String seatMsg;
                private String seatStatus;

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getParPrice() {
                    return parPrice;
                }

                public void setParPrice(String parPrice) {
                    this.parPrice = parPrice;
                }

                public String getSeatMsg() {
                    return seatMsg;
                }

                public void setSeatMsg(String seatMsg) {
                    this.seatMsg = seatMsg;
                }

                public String getSeatStatus() {
                    return seatStatus;
                }

                public void setSeatStatus(String seatStatus) {
                    this.seatStatus = seatStatus;
                }
            }
        }
    }
}
