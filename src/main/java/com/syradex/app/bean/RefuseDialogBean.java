/*
 * Pairs a String with a boolean; both are set by the only constructor and stay publicly writable
 * afterwards.
 */
package com.syradex.app.bean;

/**
 * 拒绝收货dialog回调的结果
 */
public class RefuseDialogBean {
    /**
     * 处理意见
     */
    public String first;
    public boolean second;

    public RefuseDialogBean(String first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
