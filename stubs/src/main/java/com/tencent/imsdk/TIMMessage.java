// Stand-in for the Tencent IM SDK (com.tencent.imsdk; its native libraries cannot load here): only the members this app and the chat stand-in call.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private String sender = "";

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    public boolean isSelf() {
        return sender.equals(TIMManager.getInstance().getLoginUser());
    }

    void sent(String sender) {
        this.sender = sender;
    }
}
