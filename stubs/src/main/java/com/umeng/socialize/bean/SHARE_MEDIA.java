// Stand-in for the Umeng share/sign-in SDK (com.umeng.socialize, not served): only the members this app calls; the platforms are reported not installed.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
