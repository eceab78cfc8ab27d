package com.syradex.app.bean;

/**
 * 退货状态
 */
public interface RefundState {
    /**
     * 处理中
     */
    int 处理中 = 1;
    /**
     * 待管理员处理
     */
    int 待管理员处理 = 2;
    /**
     * 退款已完成
     */
    int 已完成 = 3;
}
