/*
 * Defines three payment type constants whose names are Chinese labels.
 */
package com.syradex.app.bean;

public enum PayType {
       拉卡拉,
       快钱,
       银联,
}
