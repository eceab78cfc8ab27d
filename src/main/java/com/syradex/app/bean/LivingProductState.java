/*
 * Three int codes from 1 to 3; no constant uses 0.
 */
package com.syradex.app.bean;

public interface LivingProductState {
    int 待直播 = 1;
    int 直播中 = 2;
    int 已直播 = 3;
}
