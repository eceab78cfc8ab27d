package com.syradex.app.utils;

/**
 * An EventBus message: key names the action, value carries its text (a position, a quantity),
 * and the positions name the shop and goods row it is about.
 */
public class MessageEvent {
    private final String key;
    private final String value;
    private int parentPosition;
    private int childPosition;

    public MessageEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public MessageEvent(String key, String value, int parentPosition, int childPosition) {
        this(key, value);
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }
}
