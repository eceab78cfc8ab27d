/*
 * Interface used only as a holder of three int constants.
 */
package com.syradex.app.bean;

public interface StoreType {
    //企业0，个人1，个体2
    int 个人 =1;
    int 个体 =2;
    int 企业 =0;

}
