/*
 * Collects the shop-owner name, shop name and years open, plus a grade, a store type and a list of
 * business-scope picks, and submits them as the store-operation step of a seller sign-up. Pressing
 * commit first posts the shop name to a name check. Only a reply with code 10000 leads to
 * commitHttp, which validates the three text fields and posts the full form, and a second 10000
 * reply opens the result screen. The scope list lives in paramList, which is loaded from and
 * written back to the "save_list" preferences, so the picker screen and the delete buttons here
 * share it through that stored JSON.
 */
package com.syradex.app.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.EntrySelectAreaInfo;
import com.syradex.app.bean.StoreSelectInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CompanyEntryStep3Activity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.seller_name_edit)
    EditText sellerNameEdit;
    @BindView(R.id.store_name_edit)
    EditText storeNameEdit;
    @BindView(R.id.store_time_edit)
    EditText storeTimeEdit;
    @BindView(R.id.select_level_txt)
    TextView selectLevelTxt;
    @BindView(R.id.select_store_type_txt)
    TextView selectStoreTypeTxt;
    @BindView(R.id.select_cate_area_txt)
    TextView selectCateAreaTxt;
    /**
     * Used by commitHttp for the submit call; the name check builds its own local request instead.
     */
    private Request<JSONObject> request;
    List<StoreSelectInfo.ResultBean.GradeListBean> gradeList = new ArrayList<>();
    List<StoreSelectInfo.ResultBean.StoreClassBean> storeTypeList = new ArrayList<>();
    List<StoreSelectInfo.ResultBean.GcListBean> areaList = new ArrayList<>();
    /**
     * Each entry is one business-scope pick. The list backs the RecyclerView and is replaced
     * wholesale whenever getLableList finds stored JSON.
     */
    List<EntrySelectAreaInfo>paramList=new ArrayList<>();
    /**
     * One listener serves both calls, told apart by the what value passed to CallServer: 0 is the
     * name check and 1 is the final submit.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("店铺经营信息",jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Any code other than 10000 stops the flow and shows the server's message, so
                    // commitHttp runs only after the name check passes.
                    if (jsonObject.optInt("code") == 10000) {
                        commitHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        // The result screen receives a fixed state of "10" and the same type this
                        // screen was opened with.
                        Intent intent=new Intent();
                        intent.putExtra("state","10");
                        intent.putExtra("type",type);
                        ActivityUtils.push(CompanyEntryStep3Activity.this, ExamineResulteActivity.class,intent);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure only shows a toast; nothing is retried and the form keeps what was
            // entered.
            AppTools.toast(exception.getMessage());
        }
    };
    /**
     * Filled by the grade and store-type pickers in onActivityResult; if the user never picks,
     * they stay empty and are still sent.
     */
    String storegrade_id = "";
    String storeclass_id="";
    String store_class_ids="";
    String store_class_names="";
    /**
     * Read from the launching intent, defaulting to 0. Only 1 switches the submit to the
     * Sellerjoininc2c endpoint, and the value is forwarded to the area picker and the result
     * screen.
     */
    private int type;
    @BindView(R.id.select_recycler)
    RecyclerView selectRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_entry_step3);
        ButterKnife.bind(this);
        titleName.setText("店铺经营信息");
        type =getIntent().getIntExtra("type",0);
        getLableList();
    }

    /**
     * Reads the JSON saved under "areaList"; with nothing stored, paramList keeps its current
     * contents. The recycler is then rebuilt, and the label changes only if at least one pick
     * exists.
     */
    private void getLableList() {
        SharedPreferences sharedPreferences=getSharedPreferences("save_list",MODE_PRIVATE);
        String peopleListJson = sharedPreferences.getString("areaList", "");
        if (peopleListJson != "") {
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type so Gson builds EntrySelectAreaInfo
            // objects rather than maps.
            paramList = gson.fromJson(peopleListJson,new TypeToken<List<EntrySelectAreaInfo>>() {}.getType());
        }
        initRecycler();
        if (paramList.size()>0){
            selectCateAreaTxt.setText("经营范围已选(如下)");
        }

    }

    /**
     * A fresh adapter is set on every call, so reloading after the picker returns redraws the
     * whole list from paramList.
     */
    private void initRecycler() {
        selectRecycler.setLayoutManager(new LinearLayoutManager(this));
        selectRecycler.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(CompanyEntryStep3Activity.this).inflate(R.layout.item_select_jy_area_item,viewGroup,false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                TextView select=viewHolder.itemView.findViewById(R.id.select_name);
                TextView delete_btn=viewHolder.itemView.findViewById(R.id.delete_btn);
                EntrySelectAreaInfo entrySelectAreaInfo=paramList.get(i);
                String name1="";
                String name2="";
                String name3="";
                // Each pass overwrites the three names, so only the last Info of an entry is
                // shown; an entry with no Info shows three empty names.
                for (int j = 0; j < entrySelectAreaInfo.getInfo().size(); j++) {
                    name1 = entrySelectAreaInfo.getInfo().get(j).getName1();
                    name2= entrySelectAreaInfo.getInfo().get(j).getName2();
                    name3= entrySelectAreaInfo.getInfo().get(j).getName3();
                }
                select.setText("已选："+name1+","+name2+","+name3);
                delete_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position i is the one captured at bind time. After removal the whole
                        // list is rebound and the shortened list is saved, so a later reload does
                        // not bring the item back.
                        paramList.remove(i);
                        notifyDataSetChanged();
                        saveList(paramList);
                    }
                });

            }

            @Override
            public int getItemCount() {
                return paramList.size();
            }
        });

    }


    /**
     * Starts the two-step submit: the shop name from storeNameEdit is checked under what 0, and
     * the listener calls commitHttp on success.
     */
    private void checkNameHttp() {
        String store_name = storeNameEdit.getText().toString();
        String userToken = (String) SPUtil.get(this, "user_token", "");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc2c/check_seller_name_exist", RequestMethod.POST);
        request.add("seller_name", store_name);
        request.addHeader("X-DS-KEY", userToken);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }


    /**
     * All five clickable views route here. The three pickers use request codes 100, 101 and 102,
     * which onActivityResult matches.
     */
    @OnClick({R.id.ic_back, R.id.commit,R.id.select_level_txt,R.id.select_store_type_txt,
            R.id.select_cate_area_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.commit:
                checkNameHttp();
                break;
            case R.id.select_level_txt:
                Intent intent=new Intent(this, SelectStoreGradeEntryActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.select_store_type_txt:
                Intent intent2=new Intent(this, SelectStoreTypeEntryActivity.class);
                startActivityForResult(intent2, 101);
                break;
            case R.id.select_cate_area_txt:
                Intent intent3=new Intent(this, SelectStoreGCAreactivity.class);
                intent3.putExtra("type",type);
                startActivityForResult(intent3, 102);
                break;

        }
    }


    //提交信息
    private void commitHttp() {
        String seller_name = sellerNameEdit.getText().toString();
        String store_name = storeNameEdit.getText().toString();
        String joinin_year = storeTimeEdit.getText().toString();

        // sb collects ids and sbName collects names, one "a,b,c" group per entry, groups joined by
        // ";" with no trailing separator.
        StringBuffer sb=new StringBuffer();
        StringBuffer sbName=new StringBuffer();
        // Example: two entries whose last Info has ids 1,2,3 and 4,5,6 give "1,2,3;4,5,6". An
        // empty paramList sends empty strings.
        for (int i = 0; i < paramList.size(); i++) {
            List<EntrySelectAreaInfo.Info> info=paramList.get(i).getInfo();
            String ids1="";
            String names="";
            for (int j = 0; j < info.size(); j++) {
                String id1=info.get(j).getId1();
                String id2= info.get(j).getId2();
                String id3= info.get(j).getId3();

                String name1=info.get(j).getName1();
                String name2= info.get(j).getName2();
                String name3= info.get(j).getName3();
                ids1=id1+","+id2+","+id3;
                names=name1+","+name2+","+name3;
            }
            if (i!=paramList.size()-1){
                sb.append(ids1+";");
                sbName.append(names+";");
            }else {
                sb.append(ids1);
                sbName.append(names);
            }

        }

        Log.e("=======","store_class_ids:"+sb.toString());
        Log.e("=======","sbName:"+sbName.toString());
        // The text fields are checked only here, after the server has accepted the name, so an
        // empty shop name still goes through the name check first.
        if (StringUtil.isEmpty(seller_name)) {
            AppTools.toast("请填写店主名称");
            return;
        }
        if (StringUtil.isEmpty(store_name)) {
            AppTools.toast("请填写店铺名称");
            return;
        }
        if (StringUtil.isEmpty(joinin_year)) {
            AppTools.toast("请填写开店时长");
            return;
        }
        String userToken = (String) SPUtil.get(this, "user_token", "");
        // Both endpoints get the same header and fields; only the path differs by type.
        if (type==1){
            request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc2c/step4", RequestMethod.POST);
        }else {
            request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellerjoinin/step4", RequestMethod.POST);
        }
        request.addHeader("X-DS-KEY", userToken);
        request.add("seller_name", seller_name);
        request.add("store_name", store_name);
        request.add("joinin_year", joinin_year);
        request.add("storegrade_id", storegrade_id);
        request.add("storeclass_id", storeclass_id);
        request.add("store_class_ids_app", sb.toString());
        request.add("store_class_names_app", sbName.toString());

        //第二个参数为请求标识，请求成功时在onSucceed中返回
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The area picker writes its result to preferences, so the list is reloaded for request
        // 102 even when no data intent comes back.
        if (requestCode == 102) {
            getLableList();
        }
        // Without a data intent, the grade and store type keep their previous values.
        if (data!=null){
            switch (requestCode){
                case 100:
                    storegrade_id=data.getStringExtra("storegrade_id");
                    String storegrade_name=data.getStringExtra("storegrade_name");
                    selectLevelTxt.setText(storegrade_name);
                    break;
                case 101:
                    storeclass_id=data.getStringExtra("storeclass_id");
                    String storeclass_name=data.getStringExtra("storeclass_name");
                    selectStoreTypeTxt.setText(storeclass_name);
                    break;
                // When data does come back, its name text replaces the label that getLableList
                // just set.
                case 102:
                    store_class_names=data.getStringExtra("store_class__name");
                    store_class_ids=data.getStringExtra("store_class_ids");
                    selectCateAreaTxt.setText(store_class_names);
                    break;
            }

        }
    }


    /**
     * commit() writes synchronously, so the list is stored before this screen is reopened or
     * submitted.
     */
    private void saveList(List<EntrySelectAreaInfo> paramList) {
        SharedPreferences sp = getSharedPreferences("save_list",MODE_PRIVATE);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(paramList);
        Log.e("=======","paramList1:"+jsonStr);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("areaList",jsonStr);
        editor.commit();

    }
}
