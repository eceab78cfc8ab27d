/*
 * Wraps, under data, a list of records; each record has an add time, an amount and a status text,
 * all strings.
 */
package com.syradex.app.bean;

import java.util.List;

public class WitndrawRecordBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * ListBean has getters but no setters or constructor arguments. Its private fields can
         * therefore only be filled by reflection-based deserialization; otherwise they stay null.
         */
        public static class ListBean {
            private String add_time;
            private String amount;
            private String status_text;

            public String getAdd_time() {
                return add_time;
            }

            public String getAmount() {
                return amount;
            }

            public String getStatus_text() {
                return status_text;
            }
        }
    }
}
