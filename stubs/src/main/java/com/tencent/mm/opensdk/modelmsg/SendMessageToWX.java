// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk; the served 6.6.4 classes fail JVM bytecode verification under Robolectric): only the members this app calls; WeChat is not installed, so share, sign-in and pay requests are refused.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {
    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public WXMediaMessage message;
        public int scene;
    }
}
