/*
 * Holds one DataBean with a list of ListBean rows, each with add time, int id, image, integral,
 * status and title. Only id and status have setters. The other four change only by reflection or
 * from code in the enclosing classes.
 */
package com.syradex.app.bean;

import java.util.List;

public class MyOrderListBean {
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

        public static class ListBean {
            private String add_time;
            /**
             * id reads 0 until set, so a missing id cannot be told apart from a real 0.
             */
            private int id;
            private String img;
            private String integral;
            private String status;
            private String title;

            public String getAdd_time() {
                return add_time;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public String getIntegral() {
                return integral;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
