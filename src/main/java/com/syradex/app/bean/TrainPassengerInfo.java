/*
 * Wraps a list of DataBean records, each holding id, id_card, name and phone as text behind plain
 * accessors.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

public class TrainPassengerInfo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Only DataBean implements Serializable, so a single record can go through Java serialization
     * while the outer wrapper with its list cannot; every field is a String, so each record
     * serializes without extra handling.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String id_card;
        private String name;
        private String phone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
