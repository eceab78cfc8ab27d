/*
 * Models a three-level category tree under result.list: each top ListBean holds ChildBean entries,
 * each of which holds leaf ChildBean2 entries. Every level carries a gc_id and gc_name pair. Only
 * the top level implements IPickerViewData, so a picker can show the first level directly, while
 * deeper levels must be reached through getChild. All fields are plain and unchecked, and a null
 * child list means that branch holds no children.
 */
package com.syradex.app.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

public class ClassListBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Implements the picker interface, so top-level entries can be handed straight to a picker
         * that calls getPickerViewText for each item's label.
         */
        public static class ListBean implements IPickerViewData {
            private List<ChildBean> child;
            private String gc_id;
            private String gc_name;

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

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

            @Override
            public String getPickerViewText() {
                // Returns the raw gc_name, which is null until set. The id is not part of the
                // label, so two entries with the same name look identical in the picker.
                return gc_name;
            }

            public static class ChildBean {
                private List<ChildBean2> child;
                private String gc_id;
                private String gc_name;

                public List<ChildBean2> getChild() {
                    return child;
                }

                public void setChild(List<ChildBean2> child) {
                    this.child = child;
                }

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

                /**
                 * Leaf level with no child list, so the tree depth is fixed at three and any
                 * deeper data has nowhere to go.
                 */
                public static class ChildBean2 {
                    private String gc_id;
                    private String gc_name;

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
                }
            }
        }
    }
}
