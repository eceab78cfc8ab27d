/*
 * Declares no members; BasicFragmentActivity typed with WebViewHuiFuFrag supplies everything.
 */
package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.WebViewHuiFuFrag;

public class WebViewHuiFuAct extends BasicFragmentActivity<WebViewHuiFuFrag>{
}
