/*
 * Lets the user pick one of three roles and hands the choice back to the activity that started it.
 * Each role row adds a display name and a code string under the keys role_type_name and role_type
 * to the extras of the launching intent, sets RESULT_OK with that intent and finishes. The back
 * button leaves through ActivityUtils.pop instead. ButterKnife binds the views in onCreate, and
 * the stored Unbinder releases them in onDestroy.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;

public class BindCardUserRoleAct extends AppCompatActivity {

	@BindView(R.id.title_name)
	TextView titleName;
	@BindView(R.id.ic_back)
	LinearLayout icBack;
	@BindView(R.id.finish_btn)
	TextView finishBtn;
	@BindView(R.id.title_view)
	LinearLayout titleView;
	@BindView(R.id.chujie)
	LinearLayout chujie;
	@BindView(R.id.jiekuan)
	LinearLayout jiekuan;
	@BindView(R.id.daichang)
	LinearLayout daichang;
	/**
	 * Kept from ButterKnife.bind so onDestroy can clear the bound view fields and click listeners.
	 */
	private Unbinder bind;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_card_sel);
		// Must follow setContentView, because binding looks the views up in the inflated layout;
		// titleName is null until this line runs.
		bind = ButterKnife.bind(this);
		titleName.setText("用户角色");

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		bind.unbind();
	}

	@OnClick({R.id.chujie, R.id.jiekuan, R.id.daichang, R.id.ic_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.chujie:
				// Reuses the launching intent, so extras sent by the caller come back together
				// with the two role keys; the three rows return the codes "1", "2" and "3".
				Intent intent = getIntent();
				Bundle extras = intent.getExtras();
				extras.putString("role_type_name", "出借角色");
				extras.putString("role_type", "1");
				// putExtras copies the modified bundle back into the intent that is then returned
				// as the result.
				intent.putExtras(extras);
				setResult(RESULT_OK, intent);
				finish();
				break;
			case R.id.jiekuan:
				Intent intent1 = getIntent();
				Bundle extras1 = intent1.getExtras();
				extras1.putString("role_type_name", "借款角色");
				extras1.putString("role_type", "2");
				intent1.putExtras(extras1);
				setResult(RESULT_OK, intent1);
				finish();
				break;
			case R.id.daichang:
				Intent intent2 = getIntent();
				Bundle extras2 = intent2.getExtras();
				extras2.putString("role_type_name", "代偿角色");
				extras2.putString("role_type", "3");
				intent2.putExtras(extras2);
				setResult(RESULT_OK, intent2);
				finish();
				break;
			case R.id.ic_back:
				// Unlike the role rows, this branch sets no result before leaving.
				ActivityUtils.pop(BindCardUserRoleAct.this);
				break;
		}
	}
}
