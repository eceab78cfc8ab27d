package com.syradex.app.bean;

/**
 * 团购状态
 */

public interface GroupBuyState {
    //审核中
    int 审核中 = 10;
    //正常
    int 正常 = 20;
    //审核失败
    int 审核失败 = 30;
    //管理员关闭
    int 管理员关闭 = 31;
    //已结束
    int 已结束 = 32;

}
