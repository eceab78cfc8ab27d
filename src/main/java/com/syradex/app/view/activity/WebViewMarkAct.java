/*
 * Declares no members; BasicFragmentActivity typed with WebViewMarkFrag supplies everything.
 */
package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.WebViewMarkFrag;

public class WebViewMarkAct extends BasicFragmentActivity<WebViewMarkFrag> {
}
