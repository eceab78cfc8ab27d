/*
 * Seven int message-type codes, 1 to 7; none is 0.
 */
package com.syradex.app.bean;

public interface MsgType {
    int 文本消息 = 1;
    int 图片 = 2;
    int 商品 = 3;
    int 点赞 = 4;
    int 进入直播间 = 5;
    int 退出直播间 = 6;
    int 关闭直播间 = 7;
}
