/*
 * Drives a search screen. On creation it requests hot keywords from the server, restores the saved
 * search history from SharedPreferences and shows both as tag flows. Typing switches the
 * right-hand button between cancel and search, and that button or the keyboard search action runs
 * goSearch. goSearch records the query at the front of the history, saves it through saveList and
 * opens SearchResultListActivity with the query under "content". The history list labelList is
 * shared by the tag adapter, the clear button and saveList, so each change is followed by a save
 * and by initTagView, which rebuilds the tags.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.SearchListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.shoppingmall.activity.SearchResultListActivity;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.MyListView;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.utils.editUtils;
import com.syradex.app.view.adapter.SearchVideoListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchAct extends BaseActivity {

    @BindView(R.id.search_edit)
    EditText searchEdit; //搜索编辑框
    @BindView(R.id.cancel_btn)
    TextView cancelBtn; //取消按钮
    @BindView(R.id.search_flow)
    TagFlowLayout searchFlow; //搜索关键词流式布局
    @BindView(R.id.search_hot_flow)
    TagFlowLayout searchHotFlow; //搜索热词流式布局
    @BindView(R.id.hot_listview_video)
    MyListView hotListviewVideo; //热门推荐列表
    @BindView(R.id.btn_clear)
    TextView btnClear; //清空搜索记录按钮
    SearchVideoListAdapter adapter; //热门推荐adapter
    /**
     * Holds whichever tag adapter was built last, because both initTagView and initHotData assign
     * it. After the hot words load, it refers to the hot-word adapter, not the history one.
     */
    TagAdapter tagAdapter; //流式布局adapter

    List<String> mList = new ArrayList<>(); //热搜词列表
    /**
     * Saved as a JSON string array under the key "lableList" in the "save_list" preferences, with
     * the newest query at index 0.
     */
    List<String> labelList = new ArrayList<>(); //搜索词存在缓存里的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Views must be bound before the calls below use them. getLableList must run before
        // initTagView so that the history adapter is built over the restored list and not the
        // initial empty one.
        ButterKnife.bind(this);
        callhttp();
        initData();
        getLableList();
        initTagView();
        initEditEvent();
    }

    /**
     * 获取缓存里的搜索词组
     */
    private void getLableList() {
        SharedPreferences getSp = getSharedPreferences("save_list", MODE_PRIVATE);
        String labelListJson = getSp.getString("lableList", "");
        if (labelListJson != "") {
            Gson gson = new Gson();
            // Replaces labelList with a new list object, so any adapter built earlier would still
            // point at the old list.
            labelList = gson.fromJson(labelListJson, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    /**
     * 搜索框输入编辑事件
     */
    private void initEditEvent() {

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button label doubles as state: onViewClicked reads it back to decide between
                // closing the screen and running a search.
                if (!StringUtil.isEmpty(s.toString())) {
                    cancelBtn.setText("搜索");
                } else {
                    cancelBtn.setText("取消");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the keyboard's search action; any other action returns
                // false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    editUtils.hintKbOne(SearchAct.this);
                    goSearch();
                    return true;
                }
                return false;
            }
        });
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {


        @Override
        public void onStart(int what) {

        }


        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("热搜", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only a code of 10000 is parsed; any other code shows the server's message as
                    // a toast. mList is cleared first, and the hot tags are rebuilt only when the
                    // new list is non-empty.
                    if(jsonObject.optInt("code") == 10000) {
                        SearchListBean bean = gson.fromJson(jsonObject.toString(), SearchListBean.class);
                        mList.clear();
                        if(bean.getResult().getList().size() > 0) {
                            mList.addAll(bean.getResult().getList());
                            initHotData();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Index/search_key_list", RequestMethod.POST);
        // The request id 0 is the what value that onSucceed switches on to recognise this reply.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * 初始化热门推荐数据
     */
    private void initData() {
        adapter = new SearchVideoListAdapter(this);
        hotListviewVideo.setAdapter(adapter);
    }

    /**
     * 初始化搜索记录标签
     */
    private void initTagView() {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        // getView takes each tag's text from labelList by position, not from the s argument.
        tagAdapter = new TagAdapter<String>(labelList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.search_flowlayout_item,
                        searchFlow, false);
                if (labelList.size() > 0) {
                    tv.setText(labelList.get(position));

                }
                return tv;
            }
        };
        searchFlow.setAdapter(tagAdapter);
        searchFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //传递点击的标签值
                Intent intent = new Intent();
                // Tapping a history tag opens the result screen with that text directly, without
                // reordering or re-saving the history.
                intent.putExtra("content", labelList.get(position));
                ActivityUtils.push(SearchAct.this, SearchResultListActivity.class,intent);
                return true;
            }
        });
    }

    /**
     * 初始化热门列表
     */
    private void initHotData() {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        tagAdapter = new TagAdapter<String>(mList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.search_flowlayout_item,
                        searchFlow, false);
                if (mList.size()>0) {
                    tv.setText(mList.get(position));

                }
                return tv;
            }
        };
        searchHotFlow.setAdapter(tagAdapter);
        searchHotFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                return true;
            }
        });
    }

    @OnClick({R.id.btn_clear, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_clear: //清空搜索记录
                // Empties the shared list, saves it with type 2 so no navigation happens, and
                // rebuilds the tags so they disappear from the screen.
                labelList.clear();
                saveList(2);
                initTagView();
                break;
            case R.id.cancel_btn: //点击取消或者搜索按钮
                // "取消" is the label onTextChanged sets for empty input, so an empty box closes
                // this screen instead of searching.
                if (cancelBtn.getText().toString().equals("取消")) {
                    ActivityUtils.pop(SearchAct.this);
                } else {
                    goSearch();
                }
                break;
        }
    }

    /**
     * 去搜索
     */
    private void goSearch() {
        // Input that StringUtil.isEmpty reports as empty returns here, before anything is saved or
        // opened.
        if (StringUtil.isEmpty(searchEdit.getText().toString())) {
            return;
        }
        //保存查询记录到本地
        if (labelList.size()<16){
            String content = searchEdit.getText().toString();
            if (!labelList.contains(content)){
                labelList.add(0,content);
            }
        }
        // The list is saved even when nothing was added, and type 1 also opens the result screen.
        saveList(1);
        // Rebuilds the history tags so the new entry appears first when the user comes back.
        initTagView();
    }

    /**
     * 保存列表
     * @param type 1 为搜索跳转，保存搜索记录，2 清楚搜索记录
     */
    private void saveList(int type) {
        SharedPreferences sp = getSharedPreferences("save_list", MODE_PRIVATE);
        Gson gson = new Gson();//创建gson对象
        String jsonStr = gson.toJson(labelList);//将list转成json值
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("lableList", jsonStr);
        // commit writes synchronously, so the stored list is current before the result screen is
        // opened.
        edit.commit();
        // Only type 1 navigates; type 2, from the clear button, stops after saving.
        if (type == 1) {
            //跳转搜索结果页面
            Intent intent = new Intent();
            intent.putExtra("content", searchEdit.getText().toString());
            ActivityUtils.push(this, SearchResultListActivity.class, intent);
        }
    }
}
