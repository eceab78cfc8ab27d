package com.syradex.app.view.fragment;

/**
 * 商家登录: the password login of LoginPasswordFrag against the seller login endpoint.
 */
public class LoginPasswordFrag2 extends LoginPasswordFrag {

    public static LoginPasswordFrag2 newInstance() {
        return new LoginPasswordFrag2();
    }

    @Override
    protected String loginPath() {
        return "Sellerlogin/index";
    }
}
