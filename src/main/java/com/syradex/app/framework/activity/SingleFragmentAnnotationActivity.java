/*
 * Supplies the hosted fragment by asking ReflectUtils to build one from this activity's
 * annotation, then passes it the bundle from attachSingleFragment as its arguments. When no
 * fragment is found, it logs a message and returns null.
 */
package com.syradex.app.framework.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.syradex.app.framework.log.Log;
import com.syradex.app.framework.reflection.ReflectUtils;

public class SingleFragmentAnnotationActivity extends AbstractSingleFragmentActivity {
	private final String TAG = "SingleFragmentActivity";
	@Override
	protected Fragment createFragment(Bundle bundle) {
		return createFragmentByAnnotation(bundle);
	}
	
	private Fragment createFragmentByAnnotation(Bundle bundle) {
		Fragment fragment = ReflectUtils.createFragmentByAnnotation(this);
		if (fragment != null) {
			fragment.setArguments(bundle);
			return fragment;
		}
		Log.d(TAG, "Not Found Fragment Annotation.");
		return null;
	}
}
