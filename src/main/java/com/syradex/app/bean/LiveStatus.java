/*
 * Five int codes, 0 through 4, held as implicitly static final fields.
 */
package com.syradex.app.bean;

/**
 * 直播状态
 */
public interface LiveStatus {
    int 直播关闭 = 0;
    int 待审核 = 1;
    int 待直播 = 2;
    int 审核不通过 = 3;
    int 直播中 = 4;
}
