/*
 * Declares BasicFragmentActivity typed with PropertyFrag and adds nothing.
 */
package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.PropertyFrag;

public class PropertyAct extends BasicFragmentActivity<PropertyFrag> {

}
