package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.ForgetPwdFrag;

/**
 * Hosts ForgetPwdFrag (忘记交易密码) through BasicFragmentActivity and adds no behaviour of its own.
 */
public class ForgetPwdAct extends BasicFragmentActivity<ForgetPwdFrag> {

}
