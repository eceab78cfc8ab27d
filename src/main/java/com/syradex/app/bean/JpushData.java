/*
 * Carries one string, type, which its getter and setter read and write unchanged.
 */
package com.syradex.app.bean;

public class JpushData {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
