/*
 * Callback interface with one method that receives an integer count.
 */
package com.syradex.app.utils;

public interface NextStep {
    void next(int count);
}
