// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit, not served): only the members this app calls, over the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_CUSTOM = 128;

    private final TIMMessage timMessage;

    MessageInfo(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    public int getMsgType() {
        return timMessage.getElement(0) instanceof TIMCustomElem ? MSG_TYPE_CUSTOM : MSG_TYPE_TEXT;
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }

    public String getExtra() {
        TIMElem e = timMessage.getElement(0);
        if (e instanceof TIMTextElem) return ((TIMTextElem) e).getText();
        if (e instanceof TIMCustomElem) return new String(((TIMCustomElem) e).getData());
        return "";
    }
}
