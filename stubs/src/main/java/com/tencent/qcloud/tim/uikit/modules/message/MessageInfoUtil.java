// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit, not served): only the members this app calls, over the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

public class MessageInfoUtil {
    public static MessageInfo buildCustomMessage(String data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data == null ? new byte[0] : data.getBytes());
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return new MessageInfo(msg);
    }

    public static MessageInfo buildTextMessage(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return new MessageInfo(msg);
    }

    public static MessageInfo TIMMessage2MessageInfo(TIMMessage msg) {
        return new MessageInfo(msg);
    }
}
