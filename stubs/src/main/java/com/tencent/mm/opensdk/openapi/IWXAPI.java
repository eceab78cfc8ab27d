// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk; the served 6.6.4 classes fail JVM bytecode verification under Robolectric): only the members this app calls; WeChat is not installed, so share, sign-in and pay requests are refused.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean isWXAppInstalled();

    /** False: the request is not handed to WeChat. */
    boolean sendReq(BaseReq req);
}
