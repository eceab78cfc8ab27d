/*
 * Supplies the hosted fragment through ReflectUtils.createFragmentByType on this activity and
 * passes it the savedInstanceState bundle from attachSingleFragment as its arguments, logging when
 * none is produced. It also forwards every onActivityResult to the fragment in the container, so
 * results of startActivityForResult calls made by this activity reach that fragment.
 */
package com.syradex.app.framework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.syradex.app.framework.log.Log;
import com.syradex.app.framework.reflection.ReflectUtils;

public class SingleFragmentTypeActivity<T extends Fragment> extends AbstractSingleFragmentActivity {
	private final String TAG = "SingleFragmentTypeActivity";
	
	
	@Override
	protected Fragment createFragment(Bundle bundle) {
		return createFragmentByAnnotation(bundle);
	}
	
	private Fragment createFragmentByAnnotation(Bundle bundle) {
		Fragment fragment = ReflectUtils.createFragmentByType(this);
		if (fragment != null) {
			fragment.setArguments(bundle);
			return fragment;
		}
		Log.d(TAG, "Not Found Fragment Type.");
		return null;
	}
	
	// support fragment onActivityResult
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Fragment fragment = this.getFragment();
		fragment.onActivityResult(requestCode, resultCode, data);
	}
}
