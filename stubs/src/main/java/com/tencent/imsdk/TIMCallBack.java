// Stand-in for the Tencent IM SDK (com.tencent.imsdk; its native libraries cannot load here): only the members this app and the chat stand-in call.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
