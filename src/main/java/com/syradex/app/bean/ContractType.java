/*
 * Declares two int constants, 0 and 1, identifying contract types.
 */
package com.syradex.app.bean;

@SuppressWarnings("all")
public interface ContractType {

    /**
     * 亿品汇
     */
    int 亿品汇合同 = 0;
    /**
     * 拉卡拉
     */
    int 拉卡拉合同 = 1;

}
