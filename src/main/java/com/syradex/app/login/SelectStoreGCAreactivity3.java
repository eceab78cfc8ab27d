/*
 * Shows the level-three entries under the chosen level-two category and saves chosen ones, each
 * with its full three-level path, to shared preferences. onCreate reads both parent ids and names,
 * sends the request tagged 0 and loads earlier saved selections into areaList. objectListener
 * fills mList; the confirm button reads each entry's isSelect flag, turns each selected one into
 * an EntrySelectAreaInfo, compares it with areaList by combined names and appends it when no match
 * is found. saveList rewrites the whole stored list as JSON and closes the screen, and the
 * level-two screen that started it closes in turn.
 */
package com.syradex.app.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.EntrySelectAreaInfo;
import com.syradex.app.bean.SelectStoreAreaChildFlBean;
import com.syradex.app.login.adapter.SelectStoreGcArea3Adapter;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectStoreGCAreactivity3 extends BaseActivity {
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
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private SelectStoreGcArea3Adapter adapter;
    /**
     * Shared by the adapter and the confirm handler; replaced by each successful response.
     */
    List<SelectStoreAreaChildFlBean.ResultBean> mList = new ArrayList<>();
    private String pid1 = "";
    private String pid2 = "";
    private String name1 = "";
    private String name2 = "";
    /**
     * Selections saved on earlier visits; new records are appended and the whole list is stored
     * again.
     */
    List<EntrySelectAreaInfo> areaList = new ArrayList<>();
    /**
     * Set when a selected entry matches a saved record; reset at the start of each confirm click.
     */
    private boolean ifSeled = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_store_grade);
        ButterKnife.bind(this);
        titleName.setText("选择三级分类");
        finishBtn.setText("确认");
        // Unlike level two, the confirm button is shown here because this level saves the
        // selection.
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setTextColor(getResources().getColor(R.color.zhuti_org));
        // Extras use the keys level two puts in its intent: "pid1", "pid2", "name1" and "name2".
        pid1 = getIntent().getStringExtra("pid1");
        pid2 = getIntent().getStringExtra("pid2");
        name1 = getIntent().getStringExtra("name1");
        name2 = getIntent().getStringExtra("name2");
        callhttp();
        getLableList();
    }
    /*获取存储在本地的已选类别*/
    private void getLableList() {
        // Same preferences file and key that saveList writes.
        SharedPreferences sp = getSharedPreferences("save_list", Context.MODE_PRIVATE);
        String peopleListJson = sp.getString("areaList", "");
        if (peopleListJson != "") {
            // json转换成list
            Gson gson = new Gson();
            // The TypeToken carries the element type, so Gson builds EntrySelectAreaInfo objects
            // rather than plain maps.
            areaList = gson.fromJson(peopleListJson, new TypeToken<List<EntrySelectAreaInfo>>() {
            }.getType());
        }
    }

    private void callhttp() {
        String URL = "https://mall.example/api/Mlselection/index";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(URL, RequestMethod.GET);
        String token = (String) SPUtil.get(this, "user_token", "");
        request.addHeader("X-DS-KEY", token);
        request.add("type", "goodsclass");
        // Asks for children of the level-two id, not of pid1.
        request.add("pid", pid2);

        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("选择区域3", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // 10000 marks success; otherwise the server's message is shown and mList keeps
                    // its contents.
                    if (jsonObject.optInt("code") == 10000) {
                        SelectStoreAreaChildFlBean info = gson.fromJson(jsonObject.toString(), SelectStoreAreaChildFlBean.class);
                        mList.clear();
                        mList.addAll(info.getResult());
                        initRecycler();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures only show the exception message; nothing is retried.
            AppTools.toast(exception.getMessage());
        }
    };


    private void initRecycler() {
        adapter = new SelectStoreGcArea3Adapter(SelectStoreGCAreactivity3.this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(false);
        // Refresh and load-more are off because one request returns the full level.
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(adapter);

    }

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.finish_btn:
                //完成
                List<String> idList = new ArrayList<>();
                List<String> nameList = new ArrayList<>();
                idList.clear();
                ifSeled = false;
                StringBuffer str = new StringBuffer();
                StringBuffer str2 = new StringBuffer();
                // Collects selected entries in list order so idList and nameList stay
                // index-aligned.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelect()) {
                        idList.add("" + mList.get(i).getGc_id());
                        nameList.add(mList.get(i).getGc_name());
                    }
                }
                for (int i = 0; i < idList.size(); i++) {
                    if (i == idList.size() - 1) {
                        str.append(idList.get(i));
                        str2.append(nameList.get(i));
                    } else {
                        str.append(idList.get(i) + ",");
                        str2.append(nameList.get(i) + ",");
                    }

                }
                /*保存到本地*/
                for (int i = 0; i < idList.size(); i++) {
                    // Each saved record holds a one-element Info list with both parent ids and
                    // names plus this entry's id and name.
                    EntrySelectAreaInfo info = new EntrySelectAreaInfo();
                    List<EntrySelectAreaInfo.Info> list = new ArrayList<>();
                    EntrySelectAreaInfo.Info info1 = new EntrySelectAreaInfo.Info();
                    info1.setId1(pid1);
                    info1.setId2(pid2);
                    info1.setId3(idList.get(i));
                    info1.setName1(name1);
                    info1.setName2(name2);
                    info1.setName3(nameList.get(i));
                    list.add(info1);
                    info.setInfo(list);
                    // Duplicates are found by joined names: with name1 "A", name2 "B" and
                    // selection "C", the key "ABC" is compared with each saved record's first Info
                    // names joined the same way.
                    String str3 = "" + name1 + name2 + nameList.get(i);
                    for (int j = 0; j < areaList.size(); j++) {
                        // These locals hide the name1 and name2 fields only inside this inner
                        // loop.
                        String name1 = areaList.get(j).getInfo().get(0).getName1();
                        String name2 = areaList.get(j).getInfo().get(0).getName2();
                        String name3 = areaList.get(j).getInfo().get(0).getName3();
                        String str4 = name1 + name2 + name3;
                        if (str3.equals(str4)) {
                            AppTools.toast("您已经选择" + nameList.get(i) + "请取消");
                            ifSeled = true;
                            break;
                        }
                    }
                    // Only a selection with no match is appended, and the list is stored at once.
                    if (!ifSeled) {
                        areaList.add(info);
                        saveList(areaList);
                    }

                }
                // With nothing selected the loop never runs, so nothing is saved and the screen
                // stays open.
                break;
        }
    }

    /**
     * Serializes the whole list, not only the new record, so the stored value matches areaList in
     * memory.
     */
    private void saveList(List<EntrySelectAreaInfo> areaList) {
        SharedPreferences sp = getSharedPreferences("save_list", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String paramList = gson.toJson(areaList);
        Log.e("=======", "paramList1:" + paramList);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("areaList", paramList);
        // commit writes synchronously, so the data is stored before finish is called.
        edit.commit();
        finish();
    }

}
