package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.framework.activity.SingleFragmentTypeActivity;

/**
 * Screen that hosts one fragment, the class given as its type argument (e.g.
 * {@code XAct extends BasicFragmentActivity<XFrag>}), in single_fragment_activity's container.
 * Like BaseActivity it goes on ActivityUtils' stack and is the base activity while in front.
 */
public class BasicFragmentActivity<T extends Fragment> extends SingleFragmentTypeActivity<T> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.registerActivityOnCreate(this);
        ActivityUtils.setBaseActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityUtils.setBaseActivity(this);
    }

    /**
     * The view the hosted fragment sits in.
     */
    public ViewGroup getContentRoot() {
        return (ViewGroup) findViewById(getFragmentContainerId());
    }
}
