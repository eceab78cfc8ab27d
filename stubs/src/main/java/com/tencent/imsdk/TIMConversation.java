// Stand-in for the Tencent IM SDK (com.tencent.imsdk; its native libraries cannot load here): only the members this app and the chat stand-in call.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Sending keeps the message only in this in-memory list and reports success, whereas the real IM
 * SDK delivers it to the peer through its service and stores history locally.
 */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> cb) {
        final String user = TIMManager.getInstance().getLoginUser();
        TIMManager.post(new Runnable() {
            public void run() {
                if (user.isEmpty()) {
                    if (cb != null) cb.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                msg.sent(user);
                synchronized (messages) {
                    messages.add(msg);
                }
                if (cb != null) cb.onSuccess(msg);
            }
        });
    }

    public void getLocalMessage(final int count, final TIMValueCallBack<List<TIMMessage>> cb) {
        TIMManager.post(new Runnable() {
            public void run() {
                List<TIMMessage> list;
                synchronized (messages) {
                    list = new ArrayList<>(messages.subList(Math.max(0, messages.size() - count), messages.size()));
                }
                cb.onSuccess(list);
            }
        });
    }
}
