/*
 * Models an id plus a list of ValueBeanX entries, each with its own id and exactly one ValueBean
 * of name, sort and defaultX strings. Reading a name takes
 * outer.getValue().get(0).getValue().getName(), and each step can be null.
 */
package com.syradex.app.bean;

import java.util.List;

public class PublishUploadImgParamsInfo {
    /**
     * Both int ids default to 0 when unset, so 0 cannot mark a real id apart from a missing one.
     */
    private int id;
    private List<ValueBeanX> value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<ValueBeanX> getValue() {
        return value;
    }

    public void setValue(List<ValueBeanX> value) {
        this.value = value;
    }

    /**
     * Unlike the outer class, whose value is a list, this entry wraps a single ValueBean.
     */
    public static class ValueBeanX {
        private int id;
        private ValueBean value;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        /**
         * All three fields are strings, so sort keeps its text order: "10" comes before "9" unless
         * a caller parses it.
         */
        public static class ValueBean {
            private String defaultX;
            private String name;
            private String sort;

            public void setDefaultX(String defaultX) {
                this.defaultX = defaultX;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }
        }
    }
}
