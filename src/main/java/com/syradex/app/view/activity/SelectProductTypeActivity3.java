/*
 * Last step of the category drill-down: it lists the children of the class passed in the Intent
 * and returns the user's pick. Tapping a row posts that bean on EventBus under the tag getTypeData
 * and finishes this screen. The two earlier screens subscribe to that tag and finish as well, so
 * the user lands back below the first step. Loading and refresh work as on the other steps, with
 * deep set to 3 and the finish button hidden.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.SelectProductClassifyBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.publish.SelectClassifyAdapter;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SelectProductTypeActivity3 extends BaseActivity {

	private LinearLayout titleView;
	private LinearLayout icBack;
	private TextView titleName;
	private TextView finishBtn;
	private ImageView titleRightBtn2;
	private ImageView titleRightBtn;

	private SuperRecyclerView recyclerView;

	/**
	 * Backing list for the adapter; item-click positions index straight into it.
	 */
	List<SelectProductClassifyBean.ResultBean> mList=new ArrayList<>();
	private SelectClassifyAdapter adapter;
	private static final int 选择分类 = 304;

	/**
	 * Parent gc_id from the incoming bean; 0 when the Intent has none.
	 */
	int gcid=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectproducttype);

		initView();

		finishBtn.setVisibility(View.GONE);

		adapter=new SelectClassifyAdapter(this, mList).setSelectProductType(true);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setRefreshEnabled(true);
		recyclerView.setLoadMoreEnabled(false);
		recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				callhttp();
			}

			@Override
			public void onLoadMore() {

			}
		});
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(position -> {
			// The bean comes from mList at the clicked position, so it reflects the most recent
			// successful load.
			SelectProductClassifyBean.ResultBean bean=mList.get(position);
			// Posting under getTypeData is what closes the two earlier screens; this screen
			// finishes itself on the next line.
			EventBus.getDefault().post(bean,"getTypeData");
			finish();
		});

		SelectProductClassifyBean.ResultBean bean = getIntent().getParcelableExtra("bean");
		if (bean != null) {
			gcid=bean.getGc_id();
		}

		callhttp();
		// Registered for the subscriber method below and removed again in onDestroy.
		EventBus.getDefault().register(this);
	}

	@Subscriber(tag = "gettypedata")
	public void getTypeData(SelectProductClassifyBean.ResultBean event) {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	private void callhttp() {
		Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellergoodsadd/ajax_goods_class", RequestMethod.GET);
		request.add("gc_id", gcid);
		request.add("deep", 3);
		// Same endpoint as the other steps, with deep 3 and this screen's gc_id.
		CallServer.getRequestInstance().add(this, 选择分类, request, objectListener, false, true);
	}


	private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
		@Override
		public void onStart(int what) {

		}

		@Override
		public void onSucceed(int what, Response<JSONObject> response) {
			JSONObject jsonObject = response.get();
			Log.e("选择商品分类3",jsonObject.toString());
			Gson gson = new Gson();
			switch (what) {
				case 选择分类:
					// Stopped before the code check so both outcomes end the refresh.
					recyclerView.completeRefresh();
					if (jsonObject.optInt("code")==10000){
						SelectProductClassifyBean bean=gson.fromJson(jsonObject.toString(),SelectProductClassifyBean.class);
						if (mList!=null){
							mList.clear();
							mList.addAll(bean.getResult());
						}
						adapter.notifyDataSetChanged();
					}else {
						// On any code other than 10000 the old rows stay and the server's message
						// is shown.
						AppTools.toast(jsonObject.optString("message"));
					}
					break;

			}
		}
		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
			// A failure ends the refresh spinner and shows the exception text, and mList is left untouched.
			recyclerView.completeRefresh();
			AppTools.toast(exception.getMessage());
		}
	};


	private void initView() {
		titleView = (LinearLayout) findViewById(R.id.title_view);
		icBack = (LinearLayout) findViewById(R.id.ic_back);
		titleName = (TextView) findViewById(R.id.title_name);
		finishBtn = (TextView) findViewById(R.id.finish_btn);
		titleRightBtn2 = (ImageView) findViewById(R.id.title_right_btn2);
		titleRightBtn = (ImageView) findViewById(R.id.title_right_btn);
		recyclerView = (SuperRecyclerView) findViewById(R.id.recycler_view);

		icBack.setOnClickListener(v -> {
			onBackPressed();
		});

		titleName.setText("选择商品分类");

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
