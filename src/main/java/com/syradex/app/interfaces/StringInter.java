/*
 * Callback with one method that receives a String and returns nothing.
 */
package com.syradex.app.interfaces;

public interface StringInter {
    public void getString(String context);
}
