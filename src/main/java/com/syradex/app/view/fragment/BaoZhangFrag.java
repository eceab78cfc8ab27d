/*
 * Funds-guarantee screen whose only logic sets a header with a back button and no right-side
 * action.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;

import com.syradex.app.view.viewholder.BaoZhang_frag;

public class BaoZhangFrag extends BasicFragment<BaoZhang_frag> {
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "资金保障", null);
    }
}
