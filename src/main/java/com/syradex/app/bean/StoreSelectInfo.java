/*
 * Groups three independent option lists under one ResultBean: gc_list, grade_list and store_class,
 * each a list of id and name pairs held as text. Only GcListBean carries mutable selection state,
 * so callers can flip select on its entries in place while the other two lists only hold values.
 * Nothing links entries across the lists or checks for duplicate ids.
 */
package com.syradex.app.bean;

import java.util.List;

public class StoreSelectInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Each of the three lists is null until its setter runs, and each getter returns that same
         * list object rather than a copy.
         */
        private List<GcListBean> gc_list;
        private List<GradeListBean> grade_list;
        private List<StoreClassBean> store_class;

        public List<GcListBean> getGc_list() {
            return gc_list;
        }

        public void setGc_list(List<GcListBean> gc_list) {
            this.gc_list = gc_list;
        }

        public List<GradeListBean> getGrade_list() {
            return grade_list;
        }

        public void setGrade_list(List<GradeListBean> grade_list) {
            this.grade_list = grade_list;
        }

        public List<StoreClassBean> getStore_class() {
            return store_class;
        }

        public void setStore_class(List<StoreClassBean> store_class) {
            this.store_class = store_class;
        }

        public static class GcListBean {
            private String gc_id;
            private String gc_name;
            /**
             * Defaults to false, so every entry starts unselected; nothing here clears other
             * entries when one is set, so more than one can be true at once unless callers enforce
             * a single choice.
             */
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

        /**
         * A plain id and name pair with no selection flag, unlike GcListBean.
         */
        public static class GradeListBean {
            private String storegrade_id;
            private String storegrade_name;

            public String getStoregrade_id() {
                return storegrade_id;
            }

            public void setStoregrade_id(String storegrade_id) {
                this.storegrade_id = storegrade_id;
            }

            public String getStoregrade_name() {
                return storegrade_name;
            }

            public void setStoregrade_name(String storegrade_name) {
                this.storegrade_name = storegrade_name;
            }
        }

        /**
         * Same id and name shape as GradeListBean; the two setters are independent, so changing
         * one value leaves the other as it was.
         */
        public static class StoreClassBean {
            private String storeclass_id;
            private String storeclass_name;

            public String getStoreclass_id() {
                return storeclass_id;
            }

            public void setStoreclass_id(String storeclass_id) {
                this.storeclass_id = storeclass_id;
            }

            public String getStoreclass_name() {
                return storeclass_name;
            }

            public void setStoreclass_name(String storeclass_name) {
                this.storeclass_name = storeclass_name;
            }
        }
    }
}
