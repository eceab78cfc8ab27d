/*
 * Hosts one fragment per activity. onCreate sets the layout from getLayoutResId, then adds the
 * fragment that subclasses build in createFragment into the container given by
 * getFragmentContainerId. Both ids can be overridden, but they must match, because getFragment and
 * the add step look up the same container.
 */
package com.syradex.app.framework.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.syradex.app.R;

/**
 * 基础抽象类
 * 1、Fragment content_name
 * 2、Fragment content
 * 3、create Fragment Method
 */
public abstract class AbstractSingleFragmentActivity extends FragmentActivity {
	
	/**
	 * return current fragment
	 */
	public Fragment getFragment() {
		FragmentManager fm = this.getSupportFragmentManager();
		return fm.findFragmentById(this.getFragmentContainerId());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(this.getLayoutResId());
		this.attachSingleFragment(savedInstanceState);
	}

	protected void attachSingleFragment(Bundle savedInstanceState) {
		FragmentManager fm = this.getSupportFragmentManager();
		Fragment fragment = fm.findFragmentById(this.getFragmentContainerId());
		// After the activity is recreated, the fragment manager restores the earlier fragment into
		// the container, so createFragment runs only when the container is empty.
		if (fragment == null) { // if added, never to add
			fragment = this.createFragment(savedInstanceState);
			FragmentTransaction ft = fm.beginTransaction();
			ft.add(this.getFragmentContainerId(), fragment);
			ft.commit();
		}
	}
	
	/**
	 * 默认都是使用R.layout.single_fragment_activity布局文件
	 */
	public int getLayoutResId(){
		return R.layout.single_fragment_activity;
	}
	
	/**
	 * 默认都是指定R.id.fragmentContainer 组件
	 */
	public int getFragmentContainerId() {
		return R.id.fragmentContainer;
	}

	protected abstract Fragment createFragment(Bundle bundle);
}
