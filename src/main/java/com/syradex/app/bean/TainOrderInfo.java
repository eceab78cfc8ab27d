/*
 * Serializable holder of an int code, a message and a DataBean, which carries two order numbers,
 * three double totals and a list of PassengerBean entries. Every nested class implements
 * Serializable, so the whole object can go through Java serialization, though the passenger list
 * serializes only if its runtime List class does. None of the classes declares serialVersionUID,
 * so the runtime derives one from each class's shape, and adding or removing a field changes it.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

public class TainOrderInfo implements Serializable {

    /**
     * code is primitive, so an object built without it reads 0.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must stay Serializable, since the enclosing class holds it as a field and serialization
     * walks the whole graph.
     */
    public static class DataBean implements Serializable{

        private String orderno;
        private String trade_no;
        /**
         * The three totals are doubles, while each passenger's pay_cash, face_price, pur_price and
         * other_fee are Strings. Comparing passenger sums with these totals needs parsing first.
         * Double addition can also leave small remainders, for example 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double total_pay_cash;
        private double total_pur_price;
        private double total_other_fee;
        /**
         * passenger stays null until it is set, so callers iterating it must check for null first.
         */
        private List<PassengerBean> passenger;

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public double getTotal_pay_cash() {
            return total_pay_cash;
        }

        public void setTotal_pay_cash(double total_pay_cash) {
            this.total_pay_cash = total_pay_cash;
        }

        public double getTotal_pur_price() {
            return total_pur_price;
        }

        public void setTotal_pur_price(double total_pur_price) {
            this.total_pur_price = total_pur_price;
        }

        public double getTotal_other_fee() {
            return total_other_fee;
        }

        public void setTotal_other_fee(double total_other_fee) {
            this.total_other_fee = total_other_fee;
        }

        public List<PassengerBean> getPassenger() {
            return passenger;
        }

        public void setPassenger(List<PassengerBean> passenger) {
            this.passenger = passenger;
        }

        /**
         * Per-passenger part. It is also Serializable, which the enclosing DataBean needs because
         * it holds a List of these.
         */
        public static class PassengerBean implements Serializable {

            /**
             * is_refund, status, state, seat_type and ticket_type are bare ints with no constants
             * defined in this class. Each defaults to 0 when unset, which cannot be told apart
             * from an explicit 0.
             */
            private int is_refund;
            private int status;
            private int state;
            private int seat_type;
            private String pay_cash;
            private String face_price;
            private String pur_price;
            private String other_fee;
            private String passenger_name;
            private int ticket_type;
            private String passenger_tel;
            private String idcard_no;
            private String seat_info;
            /**
             * seat_type_text is a separate String next to the int seat_type, and nothing here
             * keeps the two consistent.
             */
            private String seat_type_text;

            public int getIs_refund() {
                return is_refund;
            }

            public void setIs_refund(int is_refund) {
                this.is_refund = is_refund;
            }

            /**
             * refund_fee is declared below its accessors. Java resolves fields regardless of their
             * source position, so this order has no effect.
             */
            public double getRefund_fee() {
                return refund_fee;
            }

            public void setRefund_fee(double refund_fee) {
                this.refund_fee = refund_fee;
            }

            /**
             * refund_fee is a double, unlike the String amounts above, and reads 0.0 when never
             * set.
             */
            private double refund_fee;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getSeat_type() {
                return seat_type;
            }

            public void setSeat_type(int seat_type) {
                this.seat_type = seat_type;
            }

            public String getPay_cash() {
                return pay_cash;
            }

            public void setPay_cash(String pay_cash) {
                this.pay_cash = pay_cash;
            }

            public String getFace_price() {
                return face_price;
            }

            public void setFace_price(String face_price) {
                this.face_price = face_price;
            }

            public String getPur_price() {
                return pur_price;
            }

            public void setPur_price(String pur_price) {
                this.pur_price = pur_price;
            }

            public String getOther_fee() {
                return other_fee;
            }

            public void setOther_fee(String other_fee) {
                this.other_fee = other_fee;
            }

            public String getPassenger_name() {
                return passenger_name;
            }

            public void setPassenger_name(String passenger_name) {
                this.passenger_name = passenger_name;
            }

            public int getTicket_type() {
                return ticket_type;
            }

            public void setTicket_type(int ticket_type) {
                this.ticket_type = ticket_type;
            }

            public String getPassenger_tel() {
                return passenger_tel;
            }

            public void setPassenger_tel(String passenger_tel) {
                this.passenger_tel = passenger_tel;
            }

            public String getIdcard_no() {
                return idcard_no;
            }

            public void setIdcard_no(String idcard_no) {
                this.idcard_no = idcard_no;
            }

            public String getSeat_info() {
                return seat_info;
            }

            public void setSeat_info(String seat_info) {
                this.seat_info = seat_info;
            }

            public String getSeat_type_text() {
                return seat_type_text;
            }

            public void setSeat_type_text(String seat_type_text) {
                this.seat_type_text = seat_type_text;
            }
        }
    }
}
