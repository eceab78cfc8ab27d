/*
 * Shows the specification groups of a product being published, each with its existing values, and
 * lets the user add a new value to a group. onCreate reads the class and type ids from the intent
 * and requests the spec list. The shared objectListener tells replies apart by the what code: 0
 * for the list and 1 for adding a value. A successful add dismisses the popup and reloads the
 * list, so the adapter shows server data plus a trailing add entry per group.
 */
package com.syradex.app.publish;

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
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.PopWindowUtils;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProductAttributeActivity extends BaseActivity {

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
    private String class_id="";
    private String t_id="";
    List<ProductAttributeBean.ResultBean.SpecListBean> mList = new ArrayList<>();
    PopWindowUtils pop;
    /**
     * Holds the last spec list reply; the add request takes gc_id from it, so it must be loaded
     * before a value can be added.
     */
    private ProductAttributeBean bean;
    int firstIn=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_attribute);
        ButterKnife.bind(this);
        titleName.setText("商品属性");
        class_id=getIntent().getStringExtra("class_id");
        t_id=getIntent().getStringExtra("t_id");
        firstIn=1;
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergoodsadd/add_step_two", RequestMethod.GET);
        request.add("class_id", class_id);
        request.add("t_id", t_id);
        // what 0 marks this as the spec list request in objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void initRecycler() {
        adapter = new ProductAttributeAdapter(this,mList);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        //下拉刷新的样式
        rcyview.setRefreshProgressStyle(2);
        //上拉加载的样式
        rcyview.setLoadingMoreProgressStyle(2);
        // If a refresh is triggered it reloads the whole spec list; loading more does nothing.
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                callHttp();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // The adapter reports the row whose trailing add tag was tapped; that row index later
        // picks the sp_id.
        adapter.setItemAddSpecClickListener(new ProductAttributeAdapter.OnItemAddSpecClickListener() {
            @Override
            public void onAddSpec(int position) {
                showAddPop(position);
            }
        });
        rcyview.setAdapter(adapter);
    }

    private void showAddPop(final int position) {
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
                        // Empty input only shows a toast and leaves the popup open.
                        if(StringUtil.isEmpty(input_content.getText().toString())){
                            AppTools.toast("请输入规格");
                            return;
                        }
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellergoodsadd/ajax_add_spec", RequestMethod.GET);
                        // gc_id comes from the loaded goods class and sp_id from the tapped group,
                        // e.g. tapping the add tag in row 2 sends mList.get(2).getSp_id().
                        request.add("gc_id", bean.getResult().getGoods_class().getGc_id());
                        request.add("sp_id", mList.get(position).getSp_id());
                        request.add("name", input_content.getText().toString());
                        // what 1 routes the reply to the add branch of objectListener.
                        CallServer.getRequestInstance().add(ProductAttributeActivity.this, 1, request, objectListener, true, true);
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
        }
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品属性",jsonObject.toString());
            Gson gson=new Gson();
            switch (what) {
                case 0:
                    // Code 10000 counts as success; any other code shows the server message.
                    if (jsonObject.optInt("code") == 10000) {
                        bean=gson.fromJson(jsonObject.toString(),ProductAttributeBean.class);
                        // mList is cleared and refilled in place rather than replaced, then the
                        // adapter is notified.
                        mList.clear();
                        mList.addAll(bean.getResult().getSpec_list());
                        // Each group gets a placeholder value appended last; the adapter treats
                        // the final tag of a row as the add button, so a group with 3 values shows
                        // 4 tags.
                        for (int i = 0; i <mList.size(); i++) {
                            List<ProductAttributeBean.ResultBean.SpecListBean.ValueBean> value = mList.get(i).getValue();
                            ProductAttributeBean.ResultBean.SpecListBean.ValueBean valueBean=new ProductAttributeBean.ResultBean.SpecListBean.ValueBean();
                            valueBean.setSpvalue_name("添加规格");
                            value.add(valueBean);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        if(pop!=null)
                        pop.dismiss();
                        // Reloading parses a fresh reply, so the new value appears and each group
                        // gets one placeholder again rather than a second one.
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
            // Both requests report failures here, with the exception message as the only feedback.
            AppTools.toast(exception.getMessage());
        }
    };
}
