// Stand-in for the Tencent IM SDK (com.tencent.imsdk; its native libraries cannot load here): only the members this app and the chat stand-in call.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    private final Map<String, Object> selfProfile = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void modifySelfProfile(final HashMap<String, Object> profile, final TIMCallBack cb) {
        final boolean loggedIn = !TIMManager.getInstance().getLoginUser().isEmpty();
        TIMManager.post(new Runnable() {
            public void run() {
                if (!loggedIn) {
                    cb.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                synchronized (selfProfile) {
                    selfProfile.putAll(profile);
                }
                cb.onSuccess();
            }
        });
    }
}
