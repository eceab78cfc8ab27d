/*
 * String codes: 全部 is "0", and the rest are text keys such as state_new.
 */
package com.syradex.app.bean;

public interface OrderStateType {
    String 全部 = "0";
    String 待支付 = "state_new";
    String 待发货 = "state_pay";
    String 待拼团 = "waitPintuan";
    String 待收货 = "state_send";
    String 已完成 = "state_success";
    String 已取消 = "state_cancel";
    String 售后 = "state_refund";
}
