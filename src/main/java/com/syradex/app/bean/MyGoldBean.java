/*
 * Holds one DataBean with an rx_gold string and a list of ListBean rows, each with gold, title and
 * type strings. rx_gold and the rows' gold values are stored separately, and nothing here sums the
 * rows into rx_gold.
 */
package com.syradex.app.bean;

import java.util.List;

public class MyGoldBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private String rx_gold;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getRx_gold() {
            return rx_gold;
        }

        public void setRx_gold(String rx_gold) {
            this.rx_gold = rx_gold;
        }

        /**
         * Only type has a setter. gold and title change only by reflection or from code in the
         * enclosing classes.
         */
        public static class ListBean {
            private String gold;
            private String title;
            private String type;

            public String getGold() {
                return gold;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
