/*
 * Holds one type/value pair of strings; both stay null until set, and nothing links what value may
 * hold to the chosen type.
 */
package com.syradex.app.bean;

public class PublishMBodyInfo {
    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
