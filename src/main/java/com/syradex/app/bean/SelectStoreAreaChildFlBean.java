/*
 * Lists ResultBean entries, each with a text gc_id, a name and a select flag that starts false.
 */
package com.syradex.app.bean;

import java.util.List;

public class SelectStoreAreaChildFlBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * gc_id is a String here, unlike the int gc_id in SelectProductClassifyBean, so matching
         * the two needs a conversion, e.g. "5" to 5.
         */
        private String gc_id;
        private String gc_name;
        private boolean select;

        public String getGc_id() {
            return gc_id;
        }

        public void setGc_id(String gc_id) {
            this.gc_id = gc_id;
        }

        public String getGc_name() {
            return gc_name;
        }

        public void setGc_name(String gc_name) {
            this.gc_name = gc_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
