/*
 * Empty subclass that uses Umeng's Weibo share callback screen unchanged.
 */
package com.syradex.app;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
