/*
 * Declares two int constants, 0 and 1, as selection codes.
 */
package com.syradex.app.bean;

public interface AccountSelectionType {
    int 支出 = 0, 收入 = 1;
}
