/*
 * Carries one string message; the no-argument constructor leaves it null until setMessage is
 * called.
 */
package com.syradex.app.bean;

public class StringEvent {
    private String message;

    public StringEvent() {
    }

    public StringEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
