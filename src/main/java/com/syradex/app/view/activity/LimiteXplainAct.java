/*
 * Activity whose content comes from BasicFragmentActivity hosting a LimiteXplainFrag.
 */
package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.LimiteXplainFrag;

public class LimiteXplainAct extends BasicFragmentActivity<LimiteXplainFrag> {

}
