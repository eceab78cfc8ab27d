package com.syradex.app.framework.reflection;

/**
 * Thrown by RefObject when a field or method cannot be found or reached.
 */
public class RefException extends Exception {
    public RefException(String message) {
        super(message);
    }

    public RefException(String message, Throwable cause) {
        super(message, cause);
    }
}
