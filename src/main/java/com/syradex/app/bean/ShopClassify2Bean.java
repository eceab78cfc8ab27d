/*
 * Holds a three-level tree. The top object wraps a ResultBean, which holds a list of ClassListBean
 * entries, and each of those carries its own list of ChildrenBeanX entries. Every level is a plain
 * container whose getters and setters store and return references directly, with no copying,
 * validation or null checks. So a caller walking the tree must check each level before stepping
 * into the next.
 */
package com.syradex.app.bean;

import java.util.List;

public class ShopClassify2Bean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<ClassListBean> class_list;

        public List<ClassListBean> getClass_list() {
            return class_list;
        }

        public void setClass_list(List<ClassListBean> class_list) {
            this.class_list = class_list;
        }

        public static class ClassListBean {
            /**
             * Stays null until setChildren is called, so code that iterates it must handle null as
             * well as an empty list.
             */
            private List<ChildrenBeanX> children;
            /**
             * The id is numeric at this level, while the child entries keep their id as a String.
             */
            private int id;
            /**
             * Reads false on a new instance and changes only through setSelect.
             */
            private boolean select;
            private String value;

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBeanX> children) {
                this.children = children;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Leaf entry of the tree, with no list of its own below it.
             */
            public static class ChildrenBeanX {
                private String id;
                private String image;
                private String value;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
