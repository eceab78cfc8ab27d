/*
 * Lets the user pick a product category one level at a time and, from the same screen, apply for a
 * new business category through a three-column picker. onCreate loads this level's classes from
 * ajax_goods_class, using the gc_id taken from the launching Intent (0 when none is passed), and
 * also requests the full category tree from get_goodsclass. All three requests report to one
 * shared listener that switches on the request code. Tapping a row opens
 * SelectProductTypeActivity2 with that row's bean, and when a choice is later posted on EventBus
 * under the tag getTypeData, this screen finishes too. The picker can only open once
 * get_goodsclass has filled classListBean.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.ClassListBean;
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

public class SelectProductTypeActivity extends BaseActivity {

	private LinearLayout titleView;
	private LinearLayout icBack;
	private TextView titleName;
	private TextView finishBtn;
	private ImageView titleRightBtn2;
	private ImageView titleRightBtn;

	private SuperRecyclerView recyclerView;

	/**
	 * Backing list for the adapter; each successful load clears and refills it in place, and it is
	 * never reassigned.
	 */
	List<SelectProductClassifyBean.ResultBean> mList=new ArrayList<>();
	private SelectClassifyAdapter adapter;
	/**
	 * Request codes handed to CallServer and matched in objectListener's onSucceed and onFailed to
	 * tell the three responses apart.
	 */
	private static final int 获取经营类目 = 6200;
	private static final int 选择分类 = 304;
	private static final int 申请新经营类目保存 = 621;

	int[] gcids=new int[3];
	/**
	 * Parent class id sent as gc_id; stays 0 unless the launching Intent carries a bean.
	 */
	int gcid=0;
	/**
	 * Full category tree from get_goodsclass; null until that request succeeds with code 10000,
	 * which showDialog checks before building the picker.
	 */
	private ClassListBean classListBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectproducttype);

		initView();

		// On this screen the finish button opens the new-category picker rather than closing the
		// screen.
		finishBtn.setOnClickListener(v -> {
			showDialog();
		});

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
		// Passes the tapped bean as a Parcelable extra; the next screen reads its gc_id to load
		// that class's children.
		adapter.setOnItemClickListener(position -> {
			Intent intent = new Intent(SelectProductTypeActivity.this, SelectProductTypeActivity2.class);
			SelectProductClassifyBean.ResultBean bean=mList.get(position);
			intent.putExtra("bean",bean);
			startActivity(intent);
		});

		// Read before the first callhttp so the request carries the parent id; on a top-level
		// launch no bean is present and gc_id 0 is sent.
		SelectProductClassifyBean.ResultBean bean = getIntent().getParcelableExtra("bean");
		if (bean != null) {
			gcid=bean.getGc_id();
		}

		callhttp();
		// Registered so getTypeData can close this screen when the last level posts a choice; it
		// is unregistered in onDestroy.
		EventBus.getDefault().register(this);
		getClassList();
	}

	private void getClassList() {
		Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellerstore/get_goodsclass", RequestMethod.POST);
		CallServer.getRequestInstance().add(this, 获取经营类目, request, objectListener, true, true);
	}

	/**
	 * Runs when a bean is posted under getTypeData; the payload is ignored and the screen just
	 * finishes, so it does not remain under the later steps.
	 */
	@Subscriber(tag = "getTypeData")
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
		request.add("deep", 0);
		CallServer.getRequestInstance().add(this, 选择分类, request, objectListener, false, true);
	}

	/**
	 * goods_class is the comma-joined id string built in onOptionsSelect, for example 12,34,56 for
	 * a three-level choice.
	 */
	private void addNewClass(String goods_class) {
		Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellerstore/bind_class_save", RequestMethod.POST);
		request.add("goods_class", goods_class);
		CallServer.getRequestInstance().add(this, 申请新经营类目保存, request, objectListener, true, true);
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
				case 获取经营类目:
					// The tree is kept only on code 10000; any other code leaves classListBean
					// null, so the next showDialog asks for it again.
					if (jsonObject.optInt("code") == 10000) {
						classListBean= JSON.parseObject(jsonObject.toString(), ClassListBean.class);
					}
					break;
				case 申请新经营类目保存:
					if (jsonObject.optInt("code") == 10000) {
						AppTools.toast("新增类目申请提交成功");
					}
					break;
				case 选择分类:
					// Stopped before the code check so the refresh spinner ends both on success
					// and on a server-reported error.
					recyclerView.completeRefresh();
					if (jsonObject.optInt("code")==10000){
						SelectProductClassifyBean bean=gson.fromJson(jsonObject.toString(),SelectProductClassifyBean.class);
						// Cleared and refilled rather than reassigned, so the object passed to the
						// adapter's constructor in onCreate is the one being updated.
						if (mList!=null){
							mList.clear();
							mList.addAll(bean.getResult());
						}
						adapter.notifyDataSetChanged();
					}else {
						AppTools.toast(jsonObject.optString("message"));
					}
					break;

			}
		}
		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
			// A failure of any of the three requests shows the exception text, and the list
			// stays as it was. A failed list load also ends the refresh spinner.
			if (what == 选择分类) {
				recyclerView.completeRefresh();
			}
			AppTools.toast(exception.getMessage());
		}
	};

	/**
	 * Picker columns two and three: for each first-level index, the names of its children, and for
	 * each of those, the names of their children.
	 */
	ArrayList<ArrayList<ArrayList<String>>> areaStringList = new ArrayList<ArrayList<ArrayList<String>>>();
	ArrayList<ArrayList<String>> citList = new ArrayList<ArrayList<String>>();
	/**
	 * First-level beans; onOptionsSelect indexes this list with options1, so it must line up index
	 * for index with citList and areaStringList.
	 */
	private List<ClassListBean.ResultBean.ListBean> provinceList = new ArrayList<>();
	//弹出层类目选择，选中后提交新经营类目申请
	private void showDialog() {
		// If get_goodsclass has not succeeded yet, classListBean is null. The user is told so and
		// the list is requested again, and no picker appears.
		if (classListBean == null) {
			AppTools.toast("类目加载中，请稍后重试");
			getClassList();
			return;
		}
		try {
			List<ClassListBean.ResultBean.ListBean.ChildBean> cityString = new ArrayList<>();
			List<ClassListBean.ResultBean.ListBean.ChildBean.ChildBean2> areaString = new ArrayList<>();
			//条件选择器
			OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
				@Override
				public void onOptionsSelect(int options1, int options2, int options3, View v) {
					//返回的分别是三个级别的选中位置
					ClassListBean.ResultBean.ListBean pickerViewText1 = provinceList.get(options1);
					List<ClassListBean.ResultBean.ListBean.ChildBean> children2 = pickerViewText1.getChild();
					// A second-level entry with no children still shows one empty-string row, so
					// options3 can point at a slot with no bean, and this check rejects that case.
					// Example: first level A has children B (with C1, C2) and D (none); choosing
					// A, D gives a null or empty child list, so the toast shows and no request is
					// sent.
					if (children2 == null || children2.size() <= options2 || children2.get(options2).getChild() == null
							|| children2.get(options2).getChild().size() <= options3) {
						AppTools.toast("该分类下暂无可选类目");
						return;
					}
					ClassListBean.ResultBean.ListBean.ChildBean pickerViewText2 = provinceList.get(options1).getChild().get(options2);
					ClassListBean.ResultBean.ListBean.ChildBean.ChildBean2 pickerViewText3 = pickerViewText2.getChild().get(options3);
					// Joins the three gc_id values with commas, top level first, e.g. 12,34,56.
					String s=pickerViewText1.getGc_id()+","+pickerViewText2.getGc_id()+","+pickerViewText3.getGc_id();
					addNewClass(s);
				}
			}).build();

			// Assigned after the builder is created but before show, and the listener reads
			// provinceList only when an option is selected, so it sees this list.
			provinceList = classListBean.getResult().getList();

			int xx = provinceList.size();
			for (int x = 0; x < xx; x++) {
				cityString.addAll(provinceList.get(x).getChild());
			}

			for (int x = 0; x < cityString.size(); x++) {
				areaString.addAll(cityString.get(x).getChild());
			}

			// Each first-level entry adds one list of second-level names to citList, and each
			// second-level entry adds one list of third-level names to areaStringList, so all
			// three structures share the same indices.
			for (int i = 0; i < provinceList.size(); i++) {//遍历省份
				ArrayList<ArrayList<String>> cityStringList = new ArrayList<ArrayList<String>>();//该省的城市列表（第二级）
				ArrayList<String> list2 = new ArrayList<>();
				for (int c = 0; c < provinceList.get(i).getChild().size(); c++) {//遍历该省份的所有城市
					String cityName = provinceList.get(i).getChild().get(c).getGc_name();
					list2.add(cityName);//添加城市
					ArrayList<String> list1 = new ArrayList<String>();//该城市的所有地区列表
					//如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
					if (provinceList.get(i).getChild().get(c).getChild() == null || provinceList.get(i).getChild().get(c).getChild().size() == 0) {
						list1.add("");
					} else {
						for (int d = 0; d < provinceList.get(i).getChild().get(c).getChild().size(); d++) {//该城市对应地区所有数据
							String cityAreaName = provinceList.get(i).getChild().get(c).getChild().get(d).getGc_name();
							list1.add(cityAreaName);
						}
					}
					cityStringList.add(list1);
				}
				citList.add(list2);
				areaStringList.add(cityStringList);
			}

			//三级联动效果
			pvOptions.setPicker(provinceList, citList, areaStringList);
			pvOptions.show();

		} catch (Exception e) {
			// Any exception while building the lists, such as a null child list reaching addAll or
			// size(), is only logged, and no picker appears.
			e.printStackTrace();
		}

	}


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
