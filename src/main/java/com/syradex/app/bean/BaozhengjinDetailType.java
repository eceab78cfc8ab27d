/*
 * Declares two int constants, 5 and 6, used as detail type codes.
 */
package com.syradex.app.bean;

/**
 * 保证金明细类型
 */

public interface BaozhengjinDetailType {
    int 保证金提现 = 5;
    int 补缴保证金 = 6;
}
