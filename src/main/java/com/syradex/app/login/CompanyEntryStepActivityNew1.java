/*
 * Collects a seller's registration and business details, a store category and a list of
 * business-scope choices, submits entry step one, then fetches a contract URL to sign. The scope
 * list lives in the private preferences file save_list under areaList. getLableList loads it into
 * paramList after the scope picker returns, the adapter's delete button rewrites it through
 * saveList, and clearSp wipes it after a category change or a successful submit. commitHttp
 * validates the form and copies values into SPUtil, and callHttp1 reads them back and posts them
 * with what code 0. On success objectListener clears the stored list and calls getSignData, whose
 * answer opens the web view with the contract URL and closes this screen.
 */
package com.syradex.app.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syradex.app.AcitivityMainWebView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.EntrySelectAreaInfo;
import com.syradex.app.bean.SignResponBean;
import com.syradex.app.bean.StoreSelectInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.utils.ToastUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CompanyEntryStepActivityNew1 extends BaseActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    //    注册信息
    @BindView(R.id.shop_name)
    EditText shop_name;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_passwordagain)
    EditText et_passwordagain;
    //    经营信息
    @BindView(R.id.seller_name_edit)
    EditText sellerNameEdit;
    @BindView(R.id.store_name_edit)
    EditText storeNameEdit;
    @BindView(R.id.store_time_edit)
    EditText storeTimeEdit;
    @BindView(R.id.select_store_type_txt)
    TextView selectStoreTypeTxt;
    @BindView(R.id.select_level_txt)
    TextView selectLevelTxt;
    @BindView(R.id.select_cate_area_txt)
    TextView selectCateAreaTxt;
    @BindView(R.id.select_recycler)
    RecyclerView selectRecycler;
    @BindView(R.id.commit)
    Button commit;

    private Request<JSONObject> request;
    List<StoreSelectInfo.ResultBean.GradeListBean> gradeList = new ArrayList<>();
    List<StoreSelectInfo.ResultBean.StoreClassBean> storeTypeList = new ArrayList<>();
    List<StoreSelectInfo.ResultBean.GcListBean> areaList = new ArrayList<>();
    /**
     * Scope entries shown in selectRecycler and joined into the submit strings; getLableList
     * replaces it wholesale and the delete button shrinks it.
     */
    List<EntrySelectAreaInfo> paramList = new ArrayList<>();
    String storegrade_id = "";
    /**
     * Empty until the store-type picker (request 101) returns; commitHttp refuses to submit while
     * it is empty.
     */
    String storeclass_id = "";
    /**
     * Rebuilt from paramList on every commitHttp call; see that method for the format.
     */
    String store_class_ids = "";
    String store_class_names = "";
    /**
     * Read from the store_type extra with default 0 and handed on to the scope picker as its type
     * extra.
     */
    private int store_type;
    private String storeclass_name;

    /**
     * Request code passed along when the contract web view is pushed.
     */
    private static final int 亿品汇跳转签约 = 620;// 跳转到签约界面
    /**
     * Also serves as the what code, so the contract response lands in its own case of
     * objectListener.
     */
    private static final int 签约信息获取 = 3206;  // 获取签约信息
    private static final int 跳转签约 = 5150;  // 跳转签约

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_entry_new1);
        ButterKnife.bind(this);
        titleName.setText("店铺经营信息");
        Intent intent = getIntent();
        store_type = intent.getIntExtra("store_type", 0);
    }

    /**
     * An empty or missing areaList leaves paramList as it was; otherwise the stored JSON replaces
     * it. The adapter is rebuilt either way. This method changes the label only when entries exist
     * and does not reset it when the list is empty.
     */
    private void getLableList() {
        SharedPreferences sharedPreferences = getSharedPreferences("save_list", Context.MODE_PRIVATE);
        String peopleListJson = sharedPreferences.getString("areaList", "");
        if (!"".equals(peopleListJson)) {
            Gson gs = new Gson();
            paramList = gs.fromJson(peopleListJson, new TypeToken<List<EntrySelectAreaInfo>>() {
            }.getType());
        }
        initRecycler();
        if (paramList.size() > 0) {
            selectCateAreaTxt.setText("经营范围已选(如下)");
        }
    }

    /**
     * Attaches a new adapter that reads paramList through the field, so it must be called again
     * after the field is reassigned, as getLableList does, for the view to show the new list.
     */
    private void initRecycler() {
        selectRecycler.setLayoutManager(new LinearLayoutManager(CompanyEntryStepActivityNew1.this));
        selectRecycler.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(CompanyEntryStepActivityNew1.this).inflate(R.layout.item_select_jy_area_item, parent, false)) {
                };
            }

            @SuppressLint("RecyclerView")
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                TextView select = holder.itemView.findViewById(R.id.select_name);
                TextView delete_btn = holder.itemView.findViewById(R.id.delete_btn);
                EntrySelectAreaInfo entrySelectAreaInfo = paramList.get(position);
                String txt1 = "";
                String txt2 = "";
                String txt3 = "";
                // Each pass overwrites the three names, so only an entry's last Info is displayed:
                // with two Info items the second one's names appear. An entry with no Info shows
                // "已选：,,".
                for (int i = 0; i < entrySelectAreaInfo.getInfo().size(); i++) {
                    txt1 = entrySelectAreaInfo.getInfo().get(i).getName1();
                    txt2 = entrySelectAreaInfo.getInfo().get(i).getName2();
                    txt3 = entrySelectAreaInfo.getInfo().get(i).getName3();

                }
                select.setText("已选：" + txt1 + "," + txt2 + "," + txt3);
                delete_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position given at bind time; notifyDataSetChanged rebinds
                        // every row, so later rows get fresh positions. The shorter list is then
                        // persisted, so a later getLableList reload matches what is shown.
                        paramList.remove(position);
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
     * Handles both requests of this screen: what 0 for step one and 签约信息获取 for the contract.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("店铺经营信息", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Step one was accepted: the stored scope list is wiped before the contract
                    // request is sent.
                    if (jsonObject.optInt("code") == 10000) {
                        clearSp();
                        getSignData();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 签约信息获取:
                    if (jsonObject.optInt("code") == 10000) {
                        // Parsed with fastjson into SignResponBean; the contract URL and the
                        // qianyue flag go to the web view, and this screen finishes right after
                        // pushing it.
                        SignResponBean signResponBean = JSON.parseObject(jsonObject.toString(), SignResponBean.class);
                        String contractUrl = signResponBean.getResult().getContractUrl();
                        Intent intent = new Intent();
                        intent.putExtra("url", contractUrl);
                        intent.putExtra("qianyue", true);
                        ActivityUtils.push(CompanyEntryStepActivityNew1.this, AcitivityMainWebView.class, intent, 亿品汇跳转签约);
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures of either request show only the exception message.
            AppTools.toast(exception.getMessage());
        }
    };


    /**
     * Serializes the whole list with Gson and commits synchronously, overwriting the earlier
     * areaList value. An empty list is stored as "[]", which getLableList parses back to an empty
     * list.
     */
    private void saveList(List<EntrySelectAreaInfo> areaList) {

        SharedPreferences shp = getSharedPreferences("save_list", Context.MODE_PRIVATE);
        Gson gs = new Gson();
        String planireListToJson = gs.toJson(areaList);
        SharedPreferences.Editor editor = shp.edit();
        editor.putString("areaList", planireListToJson);
        editor.commit();
    }


    @OnClick({R.id.ic_back, R.id.select_store_type_txt, R.id.select_cate_area_txt, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_store_type_txt:
                // Request 101; onActivityResult reads storeclass_id and storeclass_name from the
                // returned intent.
                Intent intent = new Intent(CompanyEntryStepActivityNew1.this, SelectStoreTypeEntryActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.select_cate_area_txt:
                // Request 102 carries store_type as type; the selection comes back through
                // preferences, not through the returned intent.
                Intent intent1 = new Intent(CompanyEntryStepActivityNew1.this, SelectStoreGCAreactivity.class);
                intent1.putExtra("type", store_type);
                startActivityForResult(intent1, 102);
                break;
            case R.id.commit:
                commitHttp();
                break;
        }
    }

    /**
     * The id and name strings are built before any check runs. For each entry only its last Info
     * is kept, as "id1,id2,id3", and entries are joined with ";" with no trailing separator. For
     * two entries with ids a,b,c and d,e,f the result is "a,b,c;d,e,f". An entry with no Info adds
     * an empty piece, and an empty paramList gives an empty string, which the scope check then
     * rejects.
     */
    private void commitHttp() {
        String store_name = storeNameEdit.getText().toString();
        StringBuffer sb = new StringBuffer();
        StringBuffer sbName = new StringBuffer();
        for (int i = 0; i < paramList.size(); i++) {
            List<EntrySelectAreaInfo.Info> info = paramList.get(i).getInfo();
            String ids = "";
            String mane = "";
            for (int j = 0; j < info.size(); j++) {
                String id1 = info.get(j).getId1();
                String id2 = info.get(j).getId2();
                String id3 = info.get(j).getId3();
                String name1 = info.get(j).getName1();
                String name2 = info.get(j).getName2();
                String name3 = info.get(j).getName3();
                ids = id1 + "," + id2 + "," + id3;
                mane = name1 + "," + name2 + "," + name3;
            }
            if (i == paramList.size() - 1) {
                sb.append(ids);
                sbName.append(mane);
            } else {
                sb.append(ids + ";");
                sbName.append(mane + ";");
            }
        }
        Log.e("=======", "store_class_ids:" + sb.toString());
        Log.e("=======", "sbName:" + sbName.toString());

        store_class_ids = sb.toString();
        store_class_names = sbName.toString();

        String name = et_name.getText().toString();
        String phone = et_phone.getText().toString();
        // Checks run in screen order and stop at the first failure, showing the field's hint or a
        // fixed message.
        if (TextUtils.isEmpty(shop_name.getText())) {
            ToastUtils.showShort(shop_name.getHint());
            return;
        }
        // The text of store_name_edit is checked here and later saved and sent as seller_name.
        if (StringUtil.isEmpty(store_name)) {
            AppTools.toast("请设置商家端登陆账号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(et_name.getHint());
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(et_phone.getHint());
            return;
        }
        if (StringUtil.isEmpty(storeclass_id)) {
            AppTools.toast("请选择店铺分类");
            return;
        }
        if (StringUtil.isEmpty(store_class_ids)) {
            AppTools.toast("请选择经营分类");
            return;
        }

        // Values reach callHttp1 through SPUtil rather than as arguments; callHttp1 reads them
        // back under the same keys, so the keys must stay in step.
        SPUtil.putAndApply(CompanyEntryStepActivityNew1.this, "seller_name", store_name);
        SPUtil.putAndApply(CompanyEntryStepActivityNew1.this, "storeclass_id", storeclass_id);
        SPUtil.putAndApply(CompanyEntryStepActivityNew1.this, "store_class_name", storeclass_name);
        SPUtil.putAndApply(CompanyEntryStepActivityNew1.this, "store_class_ids_app", store_class_ids);
        SPUtil.putAndApply(CompanyEntryStepActivityNew1.this, "store_class_names_app", store_class_names);
        callHttp1();
    }

    /**
     * The password fields are optional: if the first is empty no match check runs and both are
     * sent as typed. If it is filled, an empty or different confirmation returns before sending,
     * although the request has already been filled with the other fields.
     */
    private void callHttp1() {
        String userToken = (String) SPUtil.get(this, "user_token", "");
        // 请求参数
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/shopStep1", RequestMethod.POST);
        request.addHeader("X-DS-KEY", userToken);
        String store_class_ids_app = (String) SPUtil.get(this, "store_class_ids_app", "");
        request.add("store_class_ids_app", store_class_ids_app);
        String store_class_names_app = (String) SPUtil.get(this, "store_class_names_app", "");
        request.add("store_class_names_app", store_class_names_app);
        String sp_seller_name = (String) SPUtil.get(this, "seller_name", "");
        request.add("seller_name", sp_seller_name);
        String sp_storeclass_id = (String) SPUtil.get(this, "storeclass_id", "");
        request.add("storeclass_id", sp_storeclass_id);
        request.add("store_name", shop_name.getText().toString());
        request.add("corporate", et_name.getText().toString());
        request.add("corporate_phone", et_phone.getText().toString());
        if (!TextUtils.isEmpty(et_password.getText())){
            if(TextUtils.isEmpty(et_passwordagain.getText())){
                ToastUtils.showShort("请输入确认密码");
                return;
            }
            if (!et_password.getText().toString().equals(et_passwordagain.getText().toString())){
                ToastUtils.showShort("两次输入密码不一致");
                return;
            }
        }
        request.add("password",et_password.getText().toString());
        request.add("cpassword",et_passwordagain.getText().toString());
        // What code 0 routes the answer to the step-one case of objectListener.
        CallServer.getRequestInstance().add(CompanyEntryStepActivityNew1.this, 0, request, objectListener, true, true);
    }



    /**
     * Only requestCode picks the branch; resultCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (data != null) {
                    storeclass_id = data.getStringExtra("storeclass_id");
                    storeclass_name = data.getStringExtra("storeclass_name");
                    selectStoreTypeTxt.setText(storeclass_name);
                    // A new store type voids earlier scope choices: the stored list and the
                    // in-memory list are both cleared and a fresh adapter is attached.
                    clearSp();
                    paramList.clear();
                    initRecycler();
                }
                break;
            case 102:
                // Reloads whatever is stored under areaList, even if the picker was cancelled.
                getLableList();
                break;
        }
    }


    /**
     * 获取签约信息，成功后跳转到签约界面
     */
    private void getSignData() {
        String userToken = (String) SPUtil.get(CompanyEntryStepActivityNew1.this, "user_token", "");
        // 请求参数
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/contract", RequestMethod.POST);
        request.addHeader("X-DS-KEY", userToken);
        // Sends only the token header and no form fields.
        CallServer.getRequestInstance().add(CompanyEntryStepActivityNew1.this, 签约信息获取, request, objectListener, true, true);
    }

    /**
     * Clears every key in save_list, not only areaList, and commits synchronously, so a following
     * getLableList sees the empty file.
     */
    private void clearSp() {
        SharedPreferences shp = getSharedPreferences("save_list", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shp.edit();
        editor.clear();
        editor.commit();
    }

}
