/*
 * Runs the search entry screen: it loads a list of hot keywords from the server into one tag flow,
 * and keeps the user's search history in SharedPreferences as a JSON string list shown in a second
 * tag flow. When a keyword is submitted from the keyboard or the right-hand button, it goes to the
 * front of the history, the history is saved, and the result list activity opens with the keyword
 * in the "content" extra. In onCreate the history must be read before its tag view is built,
 * because the adapter is bound to whichever list object labelList points to at that time. The
 * right-hand button's text doubles as its mode: "取消" closes the screen and "搜索" runs a search.
 */
package com.syradex.app.view.activity.fengxiao;

import android.app.Activity;
import android.content.Context;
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

public class SearchAct1 extends BaseActivity {

    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.btn_clear)
    TextView btnClear;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.search_flow)
    TagFlowLayout searchFlow;
    @BindView(R.id.search_hot_flow)
    TagFlowLayout searchHotFlow;
    @BindView(R.id.hot_listview_video)
    MyListView hotListviewVideo;
    /**
     * Reassigned by both initTagView and initHotData, so it holds whichever adapter was built
     * last; each flow keeps its own adapter.
     */
    TagAdapter tagAdapter;
    SearchVideoListAdapter adapter;
    /**
     * Hot keywords from the server, cleared and refilled on each successful response.
     */
    List<String> mList = new ArrayList<>();
    /**
     * Search history, newest first. getLableList may replace this object, so adapters built over
     * it must be created afterwards.
     */
    List<String> labelList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        // The request is asynchronous, so mList stays empty and the hot flow has no adapter until
        // onSucceed calls initHotData.
        callhttp();
        initData();
        //初始化历史搜索
        getLableList();
        // Must follow getLableList; built earlier, the adapter would hold the empty initial list
        // rather than the list read from storage.
        initTagView();
        initEditEvent();
    }

    private void getLableList() {
        // The file and key names here must match those written in saveList, or history saved there
        // will never be read back.
        SharedPreferences preferences = this.getSharedPreferences("save_list", Activity.MODE_PRIVATE);
        String peopleListJson = preferences.getString("lableList", "");

        // When nothing is stored, labelList keeps the empty list from its initializer.
        if (peopleListJson != "") {
            Gson gson = new Gson();
            labelList = gson.fromJson(peopleListJson, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    private void initEditEvent() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This label is read back in onViewClicked to decide between closing the screen
                // and searching, so it must always be one of these two strings.
                if (!StringUtil.isEmpty(charSequence.toString())) {
                    cancelBtn.setText("搜索");

                } else {
                    cancelBtn.setText("取消");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Only the keyboard's search action is consumed; returning false for other
                    // actions leaves them to the default handling.
                    case EditorInfo.IME_ACTION_SEARCH:
                        editUtils.hintKbOne(SearchAct1.this);
                        goSearch();
                        return true;
                }
                return false;
            }
        });
    }

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Index/search_key_list", RequestMethod.POST);
        // Request id 0 routes the response to case 0 in objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener,
                true, true);
    }

    private void initData() {
        adapter = new SearchVideoListAdapter(this);
        hotListviewVideo.setAdapter(adapter);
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

                    // Only code 10000 counts as success; any other code shows the server's message
                    // and leaves the hot flow unchanged.
                    if (jsonObject.optInt("code") == 10000) {
                        SearchListBean bean = gson.fromJson(jsonObject.toString(), SearchListBean.class);
                        mList.clear();
                        // An empty server list leaves mList cleared but does not rebuild the hot
                        // flow.
                        if (bean.getResult().getList().size() > 0) {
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

    private void initTagView() {

        final LayoutInflater mInflater = LayoutInflater.from(this);

        // Positions index labelList directly, so the list must not be swapped for another object
        // without rebuilding this adapter.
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

        // Tapping a history tag opens the results for that keyword without reordering or saving
        // the history.
        searchFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent();
                intent.putExtra("content", labelList.get(position));
                ActivityUtils.push(SearchAct1.this, SearchResultFengXiaoListActivity.class, intent);

                return true;
            }
        });
    }

    private void initHotData() {
        final LayoutInflater mInflater = LayoutInflater.from(this);

        tagAdapter = new TagAdapter<String>(mList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.search_flowlayout_item,
                        searchFlow, false);
                if (mList.size() > 0) {
                    tv.setText(mList.get(position));

                }
                return tv;
            }
        };

        searchHotFlow.setAdapter(tagAdapter);

        // Hot tag taps are consumed by returning true but open nothing.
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
            case R.id.btn_clear:
                // Clearing history persists an empty JSON list through saveList(2), which saves
                // without opening results, then rebuilds the tag view.
                labelList.clear();
                saveList(2);
                initTagView();
                break;
            case R.id.cancel_btn:
                if (cancelBtn.getText().toString().equals("取消")) {
                    ActivityUtils.pop(SearchAct1.this);
                } else {
                    goSearch();
                }

                break;
        }
    }

    private void goSearch() {
        // An empty field is ignored: nothing is saved and no result screen opens.
        if (StringUtil.isEmpty(searchEdit.getText().toString())) {
            return;
        }
        // Caps history at 16 entries: with 16 stored, a new keyword is not added but the search
        // still opens results. A repeated keyword stays in its old position instead of moving to
        // the front.
        if (labelList.size() < 16) {
            String content = searchEdit.getText().toString();
            if (!labelList.contains(content)) {
                labelList.add(0, content);
            }
        }
        saveList(1);
        // Rebuilds the history flow so the new entry shows when the user comes back to this
        // screen.
        initTagView();
    }

    private void saveList(int type) {
        //存储为字符串
        SharedPreferences sp = SearchAct1.this.getSharedPreferences("save_list", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        //转换成json数据，再保存
        String jsonStr = gson.toJson(labelList);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("lableList", jsonStr);
        editor.commit();

        // Type 1 (a search) also opens results with the field's current text; type 2 (clearing)
        // only saves.
        if (type == 1) {
            Intent intent = new Intent();
            intent.putExtra("content", searchEdit.getText().toString());
            ActivityUtils.push(SearchAct1.this, SearchResultFengXiaoListActivity.class, intent);
        }

    }
}
