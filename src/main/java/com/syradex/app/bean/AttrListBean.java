/*
 * Holds one attribute with its id, its name, the list of values it can take, and a chosen value
 * stored on its own. Each ValueBean pairs a value id with a display name. The class only stores
 * what the setters put in and checks nothing.
 */
package com.syradex.app.bean;

import java.util.List;

public class AttrListBean {
    private String attr_id;
    private String attr_name;
    /**
     * selectValueBean is kept apart from the value list, so nothing here ties it to an entry of
     * that list. It is null until setSelectValueBean is called.
     */
    private ValueBean selectValueBean;
    private List<ValueBean> value;

    public String getAttr_id() {
        return attr_id;
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public ValueBean getSelectValueBean() {
        return selectValueBean;
    }

    public void setSelectValueBean(ValueBean selectValueBean) {
        this.selectValueBean = selectValueBean;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this bean.
     */
    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean {
        private String attrvalue_id;
        private String attrvalue_name;

        public String getAttrvalue_id() {
            return attrvalue_id;
        }

        public void setAttrvalue_id(String attrvalue_id) {
            this.attrvalue_id = attrvalue_id;
        }

        public String getAttrvalue_name() {
            return attrvalue_name;
        }

        public void setAttrvalue_name(String attrvalue_name) {
            this.attrvalue_name = attrvalue_name;
        }
    }
}
