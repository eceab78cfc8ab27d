/*
 * Holds a parsed response with no logic of its own. A code and message wrap a ResultBean, which
 * carries a list of PintuangroupListBean entries and a list of state strings, and each entry
 * carries its own list of OrderListBean entries. Every accessor reads or writes one field
 * directly, so nested objects and lists are stored and returned by reference, and a caller that
 * changes a returned list changes this object's contents. The snake_case field names are the keys
 * a field-based JSON mapper such as Gson matches by default, so renaming a field changes which
 * response key fills it.
 */
package com.syradex.app.addact.pintuan;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a mapper can create an empty instance and
 * fill the private fields by reflection.
 */
public class PintuanDetaillListBean {

    /**
     * Status code of the response; it stays 0 if never set, and nothing here checks it, so callers
     * decide which values mean success.
     */
    private int code;
    /**
     * Text that goes with code; null unless set.
     */
    private String message;
    /**
     * Null when the payload had no result or it was never set, so callers must check it before
     * calling getResult().getPintuangroup_list().
     */
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be constructed without an enclosing PintuanDetaillListBean
     * instance, which reflective mappers need.
     */
    public static class ResultBean {
        /**
         * Null rather than empty when absent, so check it before iterating.
         */
        private List<PintuangroupListBean> pintuangroup_list;
        /**
         * Plain strings, kept apart from each entry's int pintuangroup_state; nothing here maps a
         * state number onto this array, so any such lookup happens in the caller.
         */
        private List<String> pintuangroup_state_array;

        public List<PintuangroupListBean> getPintuangroup_list() {
            return pintuangroup_list;
        }

        public void setPintuangroup_list(List<PintuangroupListBean> pintuangroup_list) {
            this.pintuangroup_list = pintuangroup_list;
        }

        public List<String> getPintuangroup_state_array() {
            return pintuangroup_state_array;
        }

        public void setPintuangroup_state_array(List<String> pintuangroup_state_array) {
            this.pintuangroup_state_array = pintuangroup_state_array;
        }

        /**
         * One group entry; static nested for the same reason as ResultBean.
         */
        public static class PintuangroupListBean {

            /**
             * Key of this group; OrderListBean.pintuangroup_id repeats it, and no code here keeps
             * the two in step.
             */
            private int pintuangroup_id;
            /**
             * int fields default to 0, so an absent id reads the same as an id of 0.
             */
            private int pintuan_id;
            private int pintuangroup_goods_id;
            private int pintuangroup_headid;
            /**
             * Start and end are plain ints with no unit attached here; they hold at most
             * 2147483647, and any comparison between them is left to the caller.
             */
            private int pintuangroup_starttime;
            private int pintuangroup_endtime;
            /**
             * Numeric state paired with pintuangroup_state_text below; the two are set
             * independently, so nothing forces them to agree.
             */
            private int pintuangroup_state;
            private String pintuangroup_is_virtual;
            /**
             * limit_number and limit_hour are strings, not numbers, so a caller doing arithmetic
             * on them must parse them and handle null or non-numeric text itself.
             */
            private String pintuangroup_limit_number;
            private String pintuangroup_limit_hour;
            private String member_name;
            private String pintuangroup_state_text;
            /**
             * An int while pintuangroup_limit_number is a String, so comparing the two needs the
             * string parsed first; a missing value reads as 0.
             */
            private int pintuangroup_surplus;
            private String pintuangroup_avatar;
            /**
             * Orders in this group; getOrder_list hands back this same list, and setOrder_list
             * near the end of the class replaces it whole.
             */
            private List<OrderListBean> order_list;
            private String pintuangroup_joined;

            public int getPintuangroup_id() {
                return pintuangroup_id;
            }

            public void setPintuangroup_id(int pintuangroup_id) {
                this.pintuangroup_id = pintuangroup_id;
            }

            public int getPintuan_id() {
                return pintuan_id;
            }

            public void setPintuan_id(int pintuan_id) {
                this.pintuan_id = pintuan_id;
            }

            public int getPintuangroup_goods_id() {
                return pintuangroup_goods_id;
            }

            public void setPintuangroup_goods_id(int pintuangroup_goods_id) {
                this.pintuangroup_goods_id = pintuangroup_goods_id;
            }

            public int getPintuangroup_headid() {
                return pintuangroup_headid;
            }

            public void setPintuangroup_headid(int pintuangroup_headid) {
                this.pintuangroup_headid = pintuangroup_headid;
            }

            public int getPintuangroup_starttime() {
                return pintuangroup_starttime;
            }

            public void setPintuangroup_starttime(int pintuangroup_starttime) {
                this.pintuangroup_starttime = pintuangroup_starttime;
            }

            public int getPintuangroup_endtime() {
                return pintuangroup_endtime;
            }

            public void setPintuangroup_endtime(int pintuangroup_endtime) {
                this.pintuangroup_endtime = pintuangroup_endtime;
            }

            public int getPintuangroup_state() {
                return pintuangroup_state;
            }

            public void setPintuangroup_state(int pintuangroup_state) {
                this.pintuangroup_state = pintuangroup_state;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getPintuangroup_state_text() {
                return pintuangroup_state_text;
            }

            public void setPintuangroup_state_text(String pintuangroup_state_text) {
                this.pintuangroup_state_text = pintuangroup_state_text;
            }

            public int getPintuangroup_surplus() {
                return pintuangroup_surplus;
            }

            public void setPintuangroup_surplus(int pintuangroup_surplus) {
                this.pintuangroup_surplus = pintuangroup_surplus;
            }

            public String getPintuangroup_avatar() {
                return pintuangroup_avatar;
            }

            public void setPintuangroup_avatar(String pintuangroup_avatar) {
                this.pintuangroup_avatar = pintuangroup_avatar;
            }

            public List<OrderListBean> getOrder_list() {
                return order_list;
            }

            public String getPintuangroup_is_virtual() {
                return pintuangroup_is_virtual;
            }



            public void setPintuangroup_is_virtual(String pintuangroup_is_virtual) {
                this.pintuangroup_is_virtual = pintuangroup_is_virtual;
            }

            public String getPintuangroup_limit_number() {
                return pintuangroup_limit_number;
            }

            public void setPintuangroup_limit_number(String pintuangroup_limit_number) {
                this.pintuangroup_limit_number = pintuangroup_limit_number;
            }

            public String getPintuangroup_limit_hour() {
                return pintuangroup_limit_hour;
            }

            public void setPintuangroup_limit_hour(String pintuangroup_limit_hour) {
                this.pintuangroup_limit_hour = pintuangroup_limit_hour;
            }


            public String getPintuangroup_joined() {
                return pintuangroup_joined;
            }

            public void setPintuangroup_joined(String pintuangroup_joined) {
                this.pintuangroup_joined = pintuangroup_joined;
            }
            /**
             * Stores the caller's list itself, so later changes the caller makes to that list show
             * through getOrder_list.
             */
            public void setOrder_list(List<OrderListBean> order_list) {
                this.order_list = order_list;
            }

            /**
             * One order inside a group; static nested so it can be built without an outer
             * instance.
             */
            public static class OrderListBean {

                private int pintuanorder_id;
                /**
                 * pintuan_id and pintuangroup_id repeat ids the enclosing group also holds, and no
                 * code here checks that they match.
                 */
                private int pintuan_id;
                private int pintuangroup_id;
                /**
                 * order_id and order_sn are two separate fields, an int and a String, and nothing
                 * here derives one from the other.
                 */
                private int order_id;
                private String order_sn;
                /**
                 * Stored as int, not boolean, so any value can arrive; callers decide which value
                 * counts as first.
                 */
                private int pintuanorder_isfirst;
                /**
                 * pintuanorder_state and order_state are two independent numeric states, each with
                 * its own text field below that is set separately.
                 */
                private int pintuanorder_state;
                private int pintuanorder_type;
                /**
                 * buyer_id and buyer_name are set separately; nothing checks that they describe
                 * the same buyer.
                 */
                private int buyer_id;
                private String buyer_name;
                private int order_state;
                private String pintuanorder_state_text;
                private String pintuanorder_avatar;
                private String order_state_text;

                public int getPintuanorder_id() {
                    return pintuanorder_id;
                }

                public void setPintuanorder_id(int pintuanorder_id) {
                    this.pintuanorder_id = pintuanorder_id;
                }

                public int getPintuan_id() {
                    return pintuan_id;
                }

                public void setPintuan_id(int pintuan_id) {
                    this.pintuan_id = pintuan_id;
                }

                public int getPintuangroup_id() {
                    return pintuangroup_id;
                }

                public void setPintuangroup_id(int pintuangroup_id) {
                    this.pintuangroup_id = pintuangroup_id;
                }

                public int getOrder_id() {
                    return order_id;
                }

                public void setOrder_id(int order_id) {
                    this.order_id = order_id;
                }

                public String getOrder_sn() {
                    return order_sn;
                }

                public void setOrder_sn(String order_sn) {
                    this.order_sn = order_sn;
                }

                public int getPintuanorder_isfirst() {
                    return pintuanorder_isfirst;
                }

                public void setPintuanorder_isfirst(int pintuanorder_isfirst) {
                    this.pintuanorder_isfirst = pintuanorder_isfirst;
                }

                public int getPintuanorder_state() {
                    return pintuanorder_state;
                }

                public void setPintuanorder_state(int pintuanorder_state) {
                    this.pintuanorder_state = pintuanorder_state;
                }

                public int getPintuanorder_type() {
                    return pintuanorder_type;
                }

                public void setPintuanorder_type(int pintuanorder_type) {
                    this.pintuanorder_type = pintuanorder_type;
                }

                public int getBuyer_id() {
                    return buyer_id;
                }

                public void setBuyer_id(int buyer_id) {
                    this.buyer_id = buyer_id;
                }

                public String getBuyer_name() {
                    return buyer_name;
                }

                public void setBuyer_name(String buyer_name) {
                    this.buyer_name = buyer_name;
                }

                public int getOrder_state() {
                    return order_state;
                }

                public void setOrder_state(int order_state) {
                    this.order_state = order_state;
                }

                public String getPintuanorder_state_text() {
                    return pintuanorder_state_text;
                }

                public void setPintuanorder_state_text(String pintuanorder_state_text) {
                    this.pintuanorder_state_text = pintuanorder_state_text;
                }

                public String getPintuanorder_avatar() {
                    return pintuanorder_avatar;
                }

                public void setPintuanorder_avatar(String pintuanorder_avatar) {
                    this.pintuanorder_avatar = pintuanorder_avatar;
                }

                public String getOrder_state_text() {
                    return order_state_text;
                }

                public void setOrder_state_text(String order_state_text) {
                    this.order_state_text = order_state_text;
                }
            }
        }
    }
}
