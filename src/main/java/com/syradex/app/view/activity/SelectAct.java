package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.SelectFrag;

/**
 * 选择界面
 */

public class SelectAct extends BasicFragmentActivity<SelectFrag> {
}
