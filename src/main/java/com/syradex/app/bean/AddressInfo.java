/*
 * Models a three-level area tree: each top-level area holds child areas, each of those holds its
 * own children, and every node keeps an id and a name. Only the top level implements the picker
 * library's IPickerViewData, whose getPickerViewText() supplies the text shown in a picker. Lower
 * levels therefore have their names read through getArea_name() when fed to a picker. A null child
 * list at any level ends that branch.
 */
package com.syradex.app.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

public class AddressInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<AreaListBean> area_list;

        public List<AreaListBean> getArea_list() {
            return area_list;
        }

        public void setArea_list(List<AreaListBean> area_list) {
            this.area_list = area_list;
        }

        /**
         * Implementing IPickerViewData lets instances go straight into a picker, with area_name as
         * the shown text.
         */
        public static class AreaListBean implements IPickerViewData {
            private String area_id;
            private String area_name;
            private List<ChildBeanX> child;

            public String getArea_id() {
                return area_id;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public List<ChildBeanX> getChild() {
                return child;
            }

            public void setChild(List<ChildBeanX> child) {
                this.child = child;
            }

            @Override
            public String getPickerViewText() {
                // Returns area_name unchanged, so a missing name gives null.
                return area_name;
            }

            /**
             * Second level of the tree. It does not implement IPickerViewData, so a picker cannot
             * take these objects as they are.
             */
            public static class ChildBeanX {
                private String area_id;
                private String area_name;
                private List<ChildBean> child;

                public String getArea_id() {
                    return area_id;
                }

                public void setArea_id(String area_id) {
                    this.area_id = area_id;
                }

                public String getArea_name() {
                    return area_name;
                }

                public void setArea_name(String area_name) {
                    this.area_name = area_name;
                }

                public List<ChildBean> getChild() {
                    return child;
                }

                public void setChild(List<ChildBean> child) {
                    this.child = child;
                }

                /**
                 * Leaf level: an id and a name with no further children.
                 */
                public static class ChildBean {
                    private String area_id;
                    private String area_name;

                    public String getArea_id() {
                        return area_id;
                    }

                    public void setArea_id(String area_id) {
                        this.area_id = area_id;
                    }

                    public String getArea_name() {
                        return area_name;
                    }

                    public void setArea_name(String area_name) {
                        this.area_name = area_name;
                    }
                }
            }
        }
    }
}
