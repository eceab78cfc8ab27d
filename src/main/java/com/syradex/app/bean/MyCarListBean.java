/*
 * Holds a list of DataBean records, each with seven strings and two ints, id and type. Only
 * DataBean implements Serializable, so a single record can be serialized and passed on its own,
 * while the outer MyCarListBean cannot.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

public class MyCarListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing
     * or retyping a field makes records serialized before the change fail to deserialize.
     */
    public static class DataBean implements Serializable {
        private String car_number;
        private String classno;
        private String dir_file_no;
        private String dir_no;
        private String engineno;
        /**
         * id and type are ints, so an unset value reads 0 and cannot be told apart from a real 0.
         */
        private int id;
        private String name;
        private String phone;
        private int type;

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public String getClassno() {
            return classno;
        }

        public void setClassno(String classno) {
            this.classno = classno;
        }

        public String getDir_file_no() {
            return dir_file_no;
        }

        public void setDir_file_no(String dir_file_no) {
            this.dir_file_no = dir_file_no;
        }

        public String getDir_no() {
            return dir_no;
        }

        public void setDir_no(String dir_no) {
            this.dir_no = dir_no;
        }

        public String getEngineno() {
            return engineno;
        }

        public void setEngineno(String engineno) {
            this.engineno = engineno;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
