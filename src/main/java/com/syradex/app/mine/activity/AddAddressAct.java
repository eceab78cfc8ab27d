/*
 * Shows a form for adding a new consignee address or editing an existing one. On create it
 * requests the area tree (request 1); if an address is passed in, it fills the fields and switches
 * to edit mode. Tapping the address field turns the tree into three index-aligned name lists for a
 * province/city/area picker, and the chosen item sets city_id and area_id. Save checks the inputs
 * and posts to the add or edit endpoint (request 0). One shared listener handles both responses by
 * their what code.
 */
package com.syradex.app.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.AddressInfo;
import com.syradex.app.bean.ConsigeeAddressListInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SoftKeyboardUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddAddressAct extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.consignee_name)
    EditText consigneeName;
    @BindView(R.id.consignee_phone)
    EditText consigneePhone;
    @BindView(R.id.consignee_address)
    TextView consignee_address;
    @BindView(R.id.consignee_detail_address)
    EditText consigneeDetailAddress;
    @BindView(R.id.postcode_edit)
    EditText postcodeEdit;

    @BindView(R.id.set_default_btn)
    ImageView setDefaultBtn;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.finish_btn)
    TextView finishBtn;

    Unbinder unbinder;
    boolean flag = true;
    SharedInfo sharedInfo = SharedInfo.getInstance();

    private String mobile;
    /**
     * Either 0 or 1 and sent as address_is_default. It starts from the existing address and
     * changes when the check icon is tapped.
     */
    private int is_default;

    private String url;

    private ConsigeeAddressListInfo.ResultBean.AddressListBean addressInfo;
    /**
     * Stays -1 unless the caller passes a value. Only 1 selects the edit endpoint, sends
     * address_id, and returns a result when saving succeeds.
     */
    int address_edit_flag = -1;
    /**
     * Stays 0 unless the caller passes a nonzero extra. A value of 1 opens the address list after
     * saving succeeds.
     */
    private int add_addr_flag;

    /**
     * Province tree taken from the area response. cityList and areaList are flattened copies built
     * from it.
     */
    List<AddressInfo.ResultBean.AreaListBean> provinceList = new ArrayList<>();
    List<AddressInfo.ResultBean.AreaListBean.ChildBeanX> cityList = new ArrayList<>();
    List<AddressInfo.ResultBean.AreaListBean.ChildBeanX.ChildBean> areaList = new ArrayList<>();

    /**
     * what 0 is the save request and what 1 is the area-tree request. Both arrive on this single
     * listener.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("添加地址", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // 10000 is treated as success. Any other code shows the server's message field
                    // as a toast.
                    if (jsonObject.optInt("code") == 10000) {
                        // The two flag checks are independent. If both are 1, this screen closes
                        // with a result and the address list is also pushed.
                        if (address_edit_flag == 1) {
                            Intent intent = new Intent();
                            // Result code 101 lets the calling screen know an edit was saved.
                            setResult(101, intent);
                            ActivityUtils.pop(AddAddressAct.this);
                        }
                        if (add_addr_flag == 1) {
                            ActivityUtils.push(AddAddressAct.this, ConsigeeAddressListAct.class);

                        }
                        AppTools.toast("操作成功");
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AddressInfo addressInfo = gson.fromJson(jsonObject.toString(), AddressInfo.class);
                        // The lists are cleared first, so a repeated area response replaces the
                        // old data instead of adding to it.
                        provinceList.clear();
                        cityList.clear();
                        areaList.clear();
                        provinceList.addAll(addressInfo.getResult().getArea_list());
                        provinceList = addressInfo.getResult().getArea_list();
                        // Gathers the cities of every province into one list. For example,
                        // provinces with 3 and 2 cities give 5 entries.
                        for (int i = 0; i < provinceList.size(); i++) {
                            cityList.addAll(provinceList.get(i).getChild());
                        }
                        for (int i = 0; i < cityList.size(); i++) {
                            // Cities without a child list are skipped, so areaList only holds
                            // areas that exist.
                            if (cityList.get(i).getChild() != null) {
                                areaList.addAll(cityList.get(i).getChild());
                            }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        unbinder = ButterKnife.bind(this);
        titleName.setText("添加收货地址");
        // The area request is asynchronous. Until its response arrives the picker has no data, and
        // the guard in onOptionsSelect ignores selections.
        callGetAddressInfoHttp();
        initData();
        initEvent();
    }

    private void callGetAddressInfoHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Area/area_app", RequestMethod.POST);
        // The what value 1 sends this response to the area-tree branch of objectListener.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    private void initData() {
        // A passed address puts the screen in edit mode. The fields, ids, title and default icon
        // are filled from it.
        if (getIntent().getSerializableExtra("addressInfo") != null) {
            addressInfo = (ConsigeeAddressListInfo.ResultBean.AddressListBean) getIntent().getSerializableExtra("addressInfo");
            consigneeName.setText(addressInfo.getAddress_realname());
            // Appending "" turns the phone value into text whatever its type.
            consigneePhone.setText(addressInfo.getAddress_mob_phone() + "");
            consignee_address.setText(addressInfo.getArea_info());
            consigneeDetailAddress.setText(addressInfo.getAddress_detail());
            address_edit_flag = getIntent().getIntExtra("address_edit_flag", -1);
            // Storing the existing ids means a save without reopening the picker still sends the
            // original city and area.
            city_id = String.valueOf(addressInfo.getCity_id());
            area_id = String.valueOf(addressInfo.getArea_id());
            titleName.setText("编辑收货地址");
            changeDefautBtn();
        }
        // Only a nonzero extra is copied, so the field otherwise keeps its default of 0.
        if (!(getIntent().getIntExtra("add_addr_flag", 0) ==0)){
            add_addr_flag = getIntent().getIntExtra("add_addr_flag", 0);
        }


    }

    private void changeDefautBtn() {
        // Only the string "1" counts as default. Any other value shows the unchecked icon and sets
        // 0.
        if (addressInfo.getAddress_is_default().equals("1")) {
            setDefaultBtn.setImageResource(R.mipmap.icon_check_true);
            is_default = 1;
        } else {
            setDefaultBtn.setImageResource(R.mipmap.icon_check_false);
            is_default = 0;
        }
    }

    private void initEvent() {
        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(AddAddressAct.this);
            }
        });
        setDefaultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works out which icon is showing by comparing ConstantState objects with the two
                // resources. If neither matches, nothing changes.
                Drawable.ConstantState isImg = getResources().getDrawable(R.mipmap.icon_check_true).getConstantState();
                Drawable.ConstantState noImg = getResources().getDrawable(R.mipmap.icon_check_false).getConstantState();
                if (setDefaultBtn.getDrawable().getConstantState().equals(isImg)) {
                    setDefaultBtn.setImageResource(R.mipmap.icon_check_false);
                    is_default = 0;
                } else if (setDefaultBtn.getDrawable().getConstantState().equals(noImg)) {
                    setDefaultBtn.setImageResource(R.mipmap.icon_check_true);
                    is_default = 1;
                }
            }
        });
        consignee_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard so it does not cover the picker.
                SoftKeyboardUtil.hideSoftKeyboard(AddAddressAct.this);
                selctCity();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callHttp();
            }
        });
    }

    private void callHttp() {
        // The phone number is checked only by length. For example, a 7-character entry is rejected
        // and an 11-character one passes.
        String mobile = consigneePhone.getText().toString().trim();
        String user_name = consigneeName.getText().toString().trim();
        String address = consignee_address.getText().toString().trim();
        String address_detail = consigneeDetailAddress.getText().toString().trim();

        if (TextUtils.isEmpty(user_name)) {
            AppTools.toast("请输入收货人姓名");
            return;
        }

        // Checks run in form order and stop at the first failure, so only one toast is shown.
        if (mobile.length() != 11) {
            AppTools.toast("请输入收货手机号码");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            AppTools.toast("请选择收货地址");
            return;
        }
        if (TextUtils.isEmpty(address_detail)) {
            AppTools.toast("请输入详细地址");
            return;
        }
        if (address_edit_flag == 1) {
            url = "memberaddress/address_edit";
        } else {
            url = "memberaddress/address_add";
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/" + url, RequestMethod.POST);
        // address_id is sent only in edit mode, where addressInfo was set in initData.
        if (address_edit_flag == 1) {
            request.add("address_id", addressInfo.getAddress_id());
        }
        request.add("address_realname", user_name);
        request.add("city_id", city_id);
        request.add("area_id", area_id);
        request.add("area_info", consignee_address.getText().toString());
        request.add("address_detail", address_detail);
        // The landline number is always sent empty and the coordinates are fixed at "0.0".
        request.add("address_tel_phone", "");
        request.add("address_mob_phone", mobile);
        request.add("address_is_default", is_default);
        request.add("address_longitude", "0.0");
        request.add("address_latitude", "0.0");
        // The what value 0 sends the reply to the save branch of objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);

    }

    /**
     * Both ids start empty and are sent as they are if no address is chosen.
     */
    String area_id = "";
    String city_id = "";

    /**
     * Indexed as [province][city] to the list of area names for that city.
     */
    ArrayList<ArrayList<ArrayList<String>>> areaStringList = new ArrayList<>(); //县

    /**
     * Indexed by province to the list of its city names.
     */
    ArrayList<ArrayList<String>> citList = new ArrayList<>();//市

    //条件选择器
    private void selctCity() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Returns when the area data or the built lists are empty, leaving the address
                // text and ids unchanged.
                if (provinceList.isEmpty() || citList.isEmpty()) {
                    return;
                }
                // Joins the names with no separator. Province "A", city "B" and area "C" give
                // "ABC".
                String tx = provinceList.get(options1).getArea_name()
                        + citList.get(options1).get(options2)
                        + areaStringList.get(options1).get(options2).get(options3);
                consignee_address.setText(tx);
                city_id = "" + provinceList.get(options1).getChild().get(options2).getArea_id();
                // A city without areas leaves area_id empty, matching the "" placeholder added
                // while the lists were built.
                if (provinceList.get(options1).getChild().get(options2).getChild() == null
                        || provinceList.get(options1).getChild().get(options2).getChild().isEmpty()) {
                    area_id = "";
                } else {
                    area_id = "" + provinceList.get(options1).getChild().get(options2).getChild().get(options3).getArea_id();
                }

            }
        }).setTitleText("").setDividerColor(Color.BLACK).setCancelColor(getResources().getColor(R.color.zhuti_org))
                .setSubmitColor(getResources().getColor(R.color.zhuti_org)).setTextColorCenter(Color.BLACK)
                .setContentTextSize(18).build();
        // Builds lists that line up by index with provinceList, so the picker's three indices can
        // be read back into the tree in onOptionsSelect.
        for (int i = 0; i < provinceList.size(); i++) {
            ArrayList<ArrayList<String>> cityStringList = new ArrayList<>(); //县

            ArrayList<String> list2 = new ArrayList<>();
            for (int j = 0; j < provinceList.get(i).getChild().size(); j++) {
                list2.add(provinceList.get(i).getChild().get(j).getArea_name());

                ArrayList<String> list1 = new ArrayList<>();
                if (provinceList.get(i).getChild().get(j).getChild() == null || provinceList.get(i).getChild().get(j).getChild().size() == 0) {
                    // The placeholder keeps a city's third column non-empty, so index 0 always
                    // exists for options3.
                    list1.add("");
                } else {
                    for (int k = 0; k < provinceList.get(i).getChild().get(j).getChild().size(); k++) {
                        list1.add(provinceList.get(i).getChild().get(j).getChild().get(k).getArea_name());
                    }
                }
                cityStringList.add(list1);
            }
            citList.add(list2);
            areaStringList.add(cityStringList);
        }
        // Three linked levels: changing the province reloads the city column, and changing the
        // city reloads the area column.
        pvOptions.setPicker(provinceList, citList, areaStringList);
        pvOptions.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view references once the activity is destroyed.
        unbinder.unbind();
    }
}
