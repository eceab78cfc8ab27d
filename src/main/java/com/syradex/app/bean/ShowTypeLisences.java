/*
 * Pairs a string key with a string value. The no-argument constructor leaves both null, and the
 * two-argument one sets both at once.
 */
package com.syradex.app.bean;

public class ShowTypeLisences {
    private String key;
    private String value;

    public ShowTypeLisences() {
    }

    public ShowTypeLisences(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
