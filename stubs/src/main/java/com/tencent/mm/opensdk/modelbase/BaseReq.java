// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk; the served 6.6.4 classes fail JVM bytecode verification under Robolectric): only the members this app calls; WeChat is not installed, so share, sign-in and pay requests are refused.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
