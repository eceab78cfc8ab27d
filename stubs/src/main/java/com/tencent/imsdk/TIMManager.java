// Stand-in for the Tencent IM SDK (com.tencent.imsdk; its native libraries cannot load here): only the members this app and the chat stand-in call.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Records the login user in memory and reports each login result later on the main thread. Any
 * non-empty user sig is accepted unchecked, whereas the real SDK verifies it with its service
 * after init.
 */
public class TIMManager {
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;
    private static final TIMManager INSTANCE = new TIMManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Map<String, TIMConversation> conversations = new HashMap<>();
    private volatile String loginUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    public void login(final String identifier, final String userSig, final TIMCallBack cb) {
        post(new Runnable() {
            public void run() {
                if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
                    cb.onError(ERR_INVALID_PARAMETERS, "invalid identifier or userSig");
                    return;
                }
                loginUser = identifier;
                cb.onSuccess();
            }
        });
    }

    public void autoLogin(final String identifier, final TIMCallBack cb) {
        post(new Runnable() {
            public void run() {
                if (TextUtils.isEmpty(identifier)) {
                    cb.onError(ERR_INVALID_PARAMETERS, "invalid identifier");
                    return;
                }
                loginUser = identifier;
                cb.onSuccess();
            }
        });
    }

    public String getLoginUser() {
        return loginUser;
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + ":" + peer;
        TIMConversation c = conversations.get(key);
        if (c == null) {
            c = new TIMConversation(type, peer);
            conversations.put(key, c);
        }
        return c;
    }
}
