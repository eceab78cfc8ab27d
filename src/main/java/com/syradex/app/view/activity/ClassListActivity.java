/*
 * Lists a store's bound business categories with their commission rate and review state, and lets
 * the user apply for a new category through a three-level picker. onCreate finds the views, builds
 * the adapter over mdatas, then starts two requests: one for the category tree, stored in
 * classListBean, and one for the bound list. One listener handles all replies by switching on the
 * request id constants. The finish button opens the picker only after the tree has arrived; a
 * choice posts the three gc_ids joined by commas, and a successful save reloads the bound list.
 */
package com.syradex.app.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.BindClassListBean;
import com.syradex.app.bean.BindClassListBean.ResultBean.BindListBean;
import com.syradex.app.bean.ClassListBean;
import com.syradex.app.bean.ClassListBean.ResultBean.ListBean;
import com.syradex.app.bean.ClassListBean.ResultBean.ListBean.ChildBean;
import com.syradex.app.bean.ClassListBean.ResultBean.ListBean.ChildBean.ChildBean2;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CommonAdapterForSuper;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClassListActivity extends BaseActivity {

    private TextView titleName;
    private TextView finishBtn;
    private ImageView kongbaiyeImg;
    private TextView nodataTxt;
    private LinearLayout llNoData;
    private ImageView titleRightBtn2;
    private LinearLayout titleView;
    private LinearLayout icBack;
    private ImageView titleRightBtn;

    /**
     * Rows shown by the adapter; replaced wholesale on each successful bound-list reply that
     * carries a non-null list.
     */
    List<BindListBean> mdatas = new ArrayList<>();
    private SuperRecyclerView recyclerView;
    private CommonAdapterForSuper<BindListBean> adapter;
    /**
     * These constants are the what ids given to CallServer and switched on in objectListener, so
     * they must stay distinct.
     */
    private static final int 获取数据 = 300;
    private static final int 获取经营类目 = 662;
    private static final int 申请新经营类目保存 = 621;
    /**
     * Level-1 nodes of the category tree, reassigned from classListBean each time showDialog runs
     * and indexed by the picker's first column.
     */
    private List<ListBean> provinceList = new ArrayList<>();
    /**
     * Level-3 labels indexed as [level-1][level-2][level-3], in the same order as provinceList.
     */
    ArrayList<ArrayList<ArrayList<String>>> areaStringList = new ArrayList<>();
    /**
     * Level-2 labels indexed as [level-1][level-2].
     */
    ArrayList<ArrayList<String>> citList = new ArrayList<>();
    /**
     * Stays null until the category-tree request returns code 10000; until then the finish button
     * does nothing.
     */
    private ClassListBean classListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classlist);
        initView();


        adapter = new CommonAdapterForSuper<BindListBean>(this, mdatas, R.layout.item_class_list) {

            @Override
            protected void convert(BaseViewHolder holder, final BindListBean item, int position) {
                String class_1_name = item.getClass_1_name();
                String class_2_name = item.getClass_2_name();
                String class_3_name = item.getClass_3_name();

                ((TextView) holder.getView(R.id.tv_classname)).setText("经营类目：" + class_1_name + ">" + class_2_name + ">" + class_3_name);
                ((TextView) holder.getView(R.id.tv_bili)).setText(item.getCommis_rate() + "%");
                ImageView iv_status = holder.getView(R.id.iv_status);
                // State 1 shows one image and every other value shows the other.
                if (item.getStorebindclass_state() == 1) {
                    iv_status.setImageResource(R.drawable.ysh_btn_lmgl);
                } else {
                    iv_status.setImageResource(R.drawable.shz_btn_lmgl);
                }
            }
        };


        titleName.setText("经营类目管理");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Only pull-down refresh is used; onLoadMore stays empty.
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // Both requests use objectListener and each writes only its own field, so they may finish
        // in either order.
        getClassList();

        getData();

        finishBtn.setOnClickListener(v -> {
            if (classListBean != null) {
                showDialog();
            }
        });


        icBack.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Builds the three-column picker from classListBean's tree and shows it. The selection
     * callback maps the chosen indices back onto provinceList and its children, while blank
     * placeholder rows let every level-1 and level-2 entry appear even without children. Any
     * exception while building is printed and no picker is shown.
     */
    private void showDialog() {

        try {

            List<ChildBean> cityString = new ArrayList<>();
            List<ChildBean2> areaString = new ArrayList<>();
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes provinceList as it stood when the picker was built.
                    ListBean pBean = provinceList.get(options1);
                    // A level-1 entry without children has only the blank row, so there is nothing to submit.
                    if (pBean.getChild() == null || pBean.getChild().isEmpty()) {
                        return;
                    }
                    ChildBean cBean = pBean.getChild().get(option2);
                    List<ChildBean2> aList = cBean.getChild();
                    // A level-2 entry without children has only the blank row, so there is nothing to submit.
                    if (aList == null || aList.isEmpty()) {
                        return;
                    }
                    ChildBean2 aBean = aList.get(options3);
                    // For example, choosing nodes with gc_id 1, 12 and 120 sends "1,12,120".
                    addNewClass(pBean.getGc_id() + "," + cBean.getGc_id() + "," + aBean.getGc_id());
                }
            }).build();


            provinceList = classListBean.getResult().getList();

            int size = provinceList.size();
            for (int i = 0; i < size; i++) {
                if (provinceList.get(i).getChild() != null) {
                    cityString.addAll(provinceList.get(i).getChild());
                }
            }


            for (int i = 0; i < cityString.size(); i++) {
                if (cityString.get(i).getChild() != null) {
                    areaString.addAll(cityString.get(i).getChild());
                }
            }


            // For each level-1 entry, list2 gathers its level-2 names and cityStringList holds one
            // list of level-3 names per level-2 entry. Example: entry A with children B (children
            // C and D) and E (no children) yields list2 [B, E] and cityStringList [[C, D], [""]].
            for (int i = 0; i < provinceList.size(); i++) {
                ArrayList<String> list2 = new ArrayList<String>();
                ArrayList<ArrayList<String>> cityStringList = new ArrayList<ArrayList<String>>();
                // A level-1 entry with no children gets one empty row in columns 2 and 3.
                if (provinceList.get(i).getChild() == null || provinceList.get(i).getChild().isEmpty()) {
                    list2.add("");
                    ArrayList<String> blank = new ArrayList<String>();
                    blank.add("");
                    cityStringList.add(blank);
                }
                for (int j = 0; provinceList.get(i).getChild() != null && j < provinceList.get(i).getChild().size(); j++) {
                    list2.add(provinceList.get(i).getChild().get(j).getGc_name());
                    ArrayList<String> list1 = new ArrayList<String>();
                    // A level-2 entry without children gets one blank level-3 row so column 3
                    // always has something to show.
                    if (provinceList.get(i).getChild().get(j).getChild() == null || provinceList.get(i).getChild().get(j).getChild().size() == 0) {
                        list1.add("");
                    } else {
                        for (int k = 0; k < provinceList.get(i).getChild().get(j).getChild().size(); k++) {
                            list1.add(provinceList.get(i).getChild().get(j).getChild().get(k).getGc_name());
                        }
                    }
                    cityStringList.add(list1);
                }
                // Added in provinceList order so index i lines up across all three columns.
                citList.add(list2);
                areaStringList.add(cityStringList);
            }
            // Column 1 takes the ListBean objects themselves; columns 2 and 3 take the label lists
            // built above.
            pvOptions.setPicker(provinceList, citList, areaStringList);

            pvOptions.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("标的详情", jsonObject.toString());

            Gson gson = new Gson();
            switch (what) {
                case 获取数据:
                    // Ends the refresh indicator before checking the code, so it stops whatever
                    // the reply says.
                    recyclerView.completeRefresh();
                    // 10000 marks success for these endpoints; any other code leaves mdatas as it
                    // was.
                    if (jsonObject.optInt("code") == 10000) {
                        BindClassListBean bindClassListBean = JSON.parseObject(jsonObject.toString(), BindClassListBean.class);
                        List<BindListBean> bind_list = bindClassListBean.getResult().getBind_list();
                        if (bind_list != null) {

                            mdatas.clear();
                            mdatas.addAll(bind_list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 申请新经营类目保存:
                    if (jsonObject.optInt("code") == 10000) {
                        // Reloads the bound list so the newly submitted application appears.
                        getData();
                        AppTools.toast("新增类目申请提交成功");
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 获取经营类目:
                    // Any other code leaves classListBean unchanged, so the picker cannot open
                    // until a later success.
                    if (jsonObject.optInt("code") == 10000) {
                        classListBean = JSON.parseObject(jsonObject.toString(), ClassListBean.class);
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only the bound-list request drives the refresh indicator; other failures just show
            // the toast.
            if (what == 获取数据) {
                recyclerView.completeRefresh();
            }
            AppTools.toast("网络请求失败");
        }
    };

    private void addNewClass(String string) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerstore/bind_class_save", RequestMethod.POST);
        // goods_class carries the comma-joined gc_ids of the three chosen levels.
        request.add("goods_class", string);
        CallServer.getRequestInstance().add(this, 申请新经营类目保存, request, objectListener, true, true);
    }

    private void getClassList() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerstore/get_goodsclass", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 获取经营类目, request, objectListener, true, true);
    }

    private void getData() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerstore/get_bind_class", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 获取数据, request, objectListener, true, true);
    }

    /**
     * Must run before any of these fields is used; onCreate calls it right after setContentView.
     */
    private void initView() {
        titleView = (LinearLayout) findViewById(R.id.title_view);
        icBack = (LinearLayout) findViewById(R.id.ic_back);
        titleName = (TextView) findViewById(R.id.title_name);
        finishBtn = (TextView) findViewById(R.id.finish_btn);
        titleRightBtn2 = (ImageView) findViewById(R.id.title_right_btn2);
        titleRightBtn = (ImageView) findViewById(R.id.title_right_btn);
        recyclerView = (SuperRecyclerView) findViewById(R.id.recycler_view);
        llNoData = (LinearLayout) findViewById(R.id.ll_no_data);
        kongbaiyeImg = (ImageView) findViewById(R.id.kongbaiye_img);
        nodataTxt = (TextView) findViewById(R.id.nodata_txt);

    }

}
