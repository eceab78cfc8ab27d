/*
 * Loads the spec groups for a product class and template from the add_step_two endpoint and shows
 * each group's values in a list. The user can add a new value to a group through a popup and can
 * return the chosen values to the caller. Both requests share objectListener and are told apart by
 * the what code: 0 for the spec load and 1 for adding a value. A successful add dismisses the
 * popup and reloads through callHttp, which rebuilds the list from the response and so replaces
 * every value object along with its selection flag. Pressing next packs the selected values and
 * the full group name list into the result intent with code 666.
 */
package com.syradex.app.publish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.ProductAttributeBean;
import com.syradex.app.bean.SelectSpecAttributeInfo;
import com.syradex.app.bean.SpNameInfo;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.publish.adapter.ProductAttributeAdapter;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.PopWindowUtils;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectProAttributeSpecActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.next)
    Button next;
    private ProductAttributeAdapter adapter;
    /**
     * Filled from the launching intent in onCreate; getStringExtra returns null when the extra is
     * absent, which replaces this empty default and is then sent as the request parameter.
     */
    private String class_id = "";
    private String t_id = "";
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced; after each load every group's value list ends with an extra placeholder entry
     * labelled 添加规格.
     */
    List<ProductAttributeBean.ResultBean.SpecListBean> mList = new ArrayList<>();
    /**
     * Holds the last successful load response; the add-spec request reads the goods class id from
     * it, so a popup confirm needs a load to have succeeded first.
     */
    private ProductAttributeBean bean;
    int firstIn = 1;//第一次进入标识，1是第一次进入
    /**
     * One entry per spec group from the latest load, carrying id and name only; it is returned to
     * the caller whether or not any value in the group is selected.
     */
    List<SpNameInfo> spNameList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_attribute);
        ButterKnife.bind(this);
        titleName.setText("商品规格属性");
        class_id = getIntent().getStringExtra("class_id");
        t_id = getIntent().getStringExtra("t_id");
        firstIn = 1;
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // Sent with what code 0 so onSucceed routes the reply to the spec-list branch.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergoodsadd/add_step_two", RequestMethod.GET);
        request.add("class_id", class_id);
        request.add("t_id", t_id);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void initRecycler() {
        // The adapter holds mList itself, so clearing and refilling that list and then calling
        // notifyDataSetChanged updates the rows without rebinding.
        adapter = new ProductAttributeAdapter(this, mList);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        // Pull-to-refresh is disabled just above, so this reload only runs if refreshing is turned
        // back on.
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                callHttp();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The adapter reports which group's add entry was tapped; that position indexes mList and
        // later picks the sp_id for the new value.
        adapter.setItemAddSpecClickListener(new ProductAttributeAdapter.OnItemAddSpecClickListener() {
            @Override
            public void onAddSpec(int position) {
                showAddPop(position);
            }
        });
        rcyview.setAdapter(adapter);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();
            Log.e("商品规格属性选择", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 10000 is treated as success; any other code shows the server's
                    // message and leaves mList unchanged.
                    if (jsonObject.optInt("code") == 10000) {
                        bean = gson.fromJson(jsonObject.toString(), ProductAttributeBean.class);
                        mList.clear();
                        mList.addAll(bean.getResult().getSpec_list());
                        // Appends one placeholder value named 添加规格 to the end of every group's own
                        // value list, and next later skips it by that name. Example: a group with
                        // values red and blue becomes red, blue, 添加规格.
                        for (int k = 0; k < mList.size(); k++) {
                            List<ProductAttributeBean.ResultBean.SpecListBean.ValueBean> mvalue1 = mList.get(k).getValue();
                            ProductAttributeBean.ResultBean.SpecListBean.ValueBean valueBean = new ProductAttributeBean.ResultBean.SpecListBean.ValueBean();
                            valueBean.setSpvalue_name("添加规格");
                            mvalue1.add(valueBean);
                        }
                        adapter.notifyDataSetChanged();
                        // Rebuilt on every successful load so it mirrors mList in the same order;
                        // sp_id becomes a string by concatenation with an empty string.
                        spNameList.clear();
                        for (int i = 0; i < mList.size(); i++) {
                            SpNameInfo info = new SpNameInfo();
                            info.setId(mList.get(i).getSp_id() + "");
                            info.setName(mList.get(i).getSp_name());
                            spNameList.add(info);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // what code 1 is the add-spec reply; on success the popup is closed and the
                    // whole list is reloaded so the new value appears with a fresh placeholder
                    // after it.
                    if (jsonObject.optInt("code") == 10000) {
                        if (pop != null) {
                            pop.dismiss();
                        }
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Both request codes share this failure handler, so a failed add leaves the popup open
            // with its input intact.
            AppTools.toast(exception.getMessage());
        }
    };
    /**
     * Only the most recent popup is kept; the add-spec success branch and the cancel button both
     * dismiss whichever popup this field holds.
     */
    PopWindowUtils pop;

    /**
     * Builds a fresh popup on every tap from the input_phone_pop_view layout and centres it over
     * the list.
     */
    private void showAddPop(int position) {
        pop = new PopWindowUtils(this);
        pop.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                popWindow.setFocusable(true);
                TextView confirm_btn = (TextView) contentView.findViewById(R.id.confirm_btn);
                final EditText input_content = (EditText) contentView.findViewById(R.id.input_num_edit);
                contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pop.dismiss();
                    }
                });
                confirm_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Blank input stops here with a prompt, and no request is sent.
                        if (StringUtil.isEmpty(input_content.getText().toString())) {
                            AppTools.toast("请输入规格");
                            return;
                        }
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellergoodsadd/ajax_add_spec", RequestMethod.GET);
                        // gc_id comes from the last loaded bean and sp_id from the group at the
                        // tapped position, so the new value is tied to that group of that class.
                        request.add("gc_id", bean.getResult().getGoods_class().getGc_id());
                        request.add("sp_id", mList.get(position).getSp_id());
                        request.add("name", input_content.getText().toString());
                        // Sent with what code 1 through the same listener, whose success branch
                        // dismisses this popup and reloads.
                        CallServer.getRequestInstance().add(SelectProAttributeSpecActivity.this, 1, request, objectListener, true, true);
                    }
                });
            }
        }).setConView(R.layout.input_phone_pop_view).showInCenter(rcyview);
    }

    @OnClick({R.id.ic_back, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.next:
                // Builds one AttributeInfo per group that has at least one selected real value,
                // and groups with nothing selected are left out. Example: color with red ticked
                // and size with nothing ticked yield a single entry for color holding red.
                List<SelectSpecAttributeInfo.AttributeInfo> paramList = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    List<SelectSpecAttributeInfo.AttributeInfo.SpValue> spValues = new ArrayList<>();
                    SelectSpecAttributeInfo.AttributeInfo info = new SelectSpecAttributeInfo.AttributeInfo();
                    info.setSp_name_id(mList.get(i).getSp_id() + "");
                    info.setSpec_parent_name(mList.get(i).getSp_name());
                    for (int j = 0; j < mList.get(i).getValue().size(); j++) {
                        // The name check keeps the appended placeholder out of the result even if
                        // its selected flag is set.
                        if (mList.get(i).getValue().get(j).isSelect()&&!mList.get(i).getValue().get(j).getSpvalue_name().equals("添加规格")) {
                            SelectSpecAttributeInfo.AttributeInfo.SpValue info2 = new SelectSpecAttributeInfo.AttributeInfo.SpValue();
                            info2.setSp_value_id(mList.get(i).getValue().get(j).getSpvalue_id() + "");
                            info2.setSp_value_name(mList.get(i).getValue().get(j).getSpvalue_name() + "");
                            spValues.add(info2);
                            // Set on each match, but always with the same list object, so the info
                            // ends up holding every matched value of the group.
                            info.setSp_value(spValues);
                        }
                    }
                    if(spValues.size()>0){
                        paramList.add(info);
                    }
                }
                Intent intent = new Intent();
                // Both lists go in as Serializable extras, so their element types must be
                // serializable for the intent to be written.
                intent.putExtra("paramList", (Serializable) paramList);
                intent.putExtra("spNameList", (Serializable) spNameList);
                // Sets result code 666 with this intent; the back button finishes without setting
                // any result.
                setResult(666, intent);
                finish();
                break;
        }

    }
}
