/*
 * Wraps one DataBean whose list holds ListBean entries; both levels stay null until set, so
 * callers must null-check before iterating.
 */
package com.syradex.app.bean;

import java.util.List;

public class PurchaseBean {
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
        }
    }
}
