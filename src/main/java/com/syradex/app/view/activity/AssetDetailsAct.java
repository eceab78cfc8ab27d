package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.AssetDetailsFrag;

/**
 * 资产明细
 */
public class AssetDetailsAct extends BasicFragmentActivity<AssetDetailsFrag> {


}
