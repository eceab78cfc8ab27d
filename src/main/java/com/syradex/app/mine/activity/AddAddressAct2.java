/*
 * Lets the user fill in a delivery address and send it to a server, either as a new entry or as an
 * edit of an address passed in the launching intent. On creation it first requests the region tree
 * (request code 1), then prefills the form from the intent and attaches the click handlers. The
 * region reply fills provinceList, from which the picker builds its name lists; the picked city
 * and district ids are kept in city_id and area_id. Saving checks the fields and posts to the add
 * or edit endpoint under request code 0, and both replies arrive in one shared listener.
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
import com.syradex.app.bean.ConsigeeAddressListInfo1;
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

public class AddAddressAct2 extends BaseActivity {
    @BindView(R.id.consignee_name)
    EditText consigneeName;
    @BindView(R.id.consignee_phone)
    EditText consigneePhone;
    @BindView(R.id.consignee_detail_address)
    EditText consigneeDetailAddress;
    @BindView(R.id.postcode_edit)
    EditText postcodeEdit;
    @BindView(R.id.set_default_btn)
    ImageView setDefaultBtn;
    @BindView(R.id.consignee_address)
    TextView consignee_address;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.save)
    TextView save;
    /**
     * Sent as daddress_isdefault: 1 while the checked icon is shown, 0 otherwise; it stays 0 for a
     * new address until the toggle is tapped.
     */
    private int is_default;
    Unbinder unbinder;
    boolean flag = true;
    private String mobile;
    /**
     * Address being edited, taken from the intent extra; it stays null when adding, so code that
     * reads it runs only in edit mode.
     */
    private ConsigeeAddressListInfo1.ResultBean.ListBean addressInfo;
    SharedInfo sharedInfo = SharedInfo.getInstance();
    /**
     * Stays -1 unless the intent carries an address; 1 selects the edit endpoint and closes the
     * screen after a successful save.
     */
    int address_edit_flag = -1;
    /**
     * Nonzero only when the intent sets add_addr_flag; 1 makes a successful save return result 101
     * and close the screen.
     */
    private int add_addr_flag;
    /**
     * Region tree from the area reply, flattened into three lists: provinces, then every city of
     * every province, then every district of those cities.
     */
    List<AddressInfo.ResultBean.AreaListBean> provinceList = new ArrayList<>();
    List<AddressInfo.ResultBean.AreaListBean.ChildBeanX> cityList = new ArrayList<>();
    List<AddressInfo.ResultBean.AreaListBean.ChildBeanX.ChildBean> areaList = new ArrayList<>();
    /**
     * Shared by both requests, which the what code tells apart: 0 is the save reply and 1 is the
     * region tree.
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
                // Save reply: 10000 means success, and any other code shows the server's message
                // field as a toast.
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        // In edit mode, or when launched with add_addr_flag 1, result code 101
                        // goes back to the caller and the screen closes; in plain add mode it
                        // stays open after the success toast.
                        if (address_edit_flag == 1) {
                            Intent intent = new Intent();
                            setResult(101, intent);
                            ActivityUtils.pop(AddAddressAct2.this);
                        }
                        if (add_addr_flag == 1) {
                            Intent intent = new Intent();
                            setResult(101, intent);
                            ActivityUtils.pop(AddAddressAct2.this);
                        }
                    AppTools.toast("操作成功");
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // The lists are cleared first, so a repeated reply replaces their contents
                    // instead of adding to them; cities are gathered from every province, and
                    // districts only from cities whose child list is not null.
                    if (jsonObject.optInt("code") == 10000) {
                        AddressInfo addressInfo = gson.fromJson(jsonObject.toString(), AddressInfo.class);
                        provinceList.clear();
                      cityList.clear();
                      areaList.clear();
                        provinceList.addAll(addressInfo.getResult().getArea_list());
                        provinceList=addressInfo.getResult().getArea_list();
                        for (int i = 0; i <provinceList.size() ; i++) {
                            cityList.addAll(provinceList.get(i).getChild());
                        }
                        for (int i = 0; i <cityList.size() ; i++) {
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
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            // Shows the exception's message as a toast for either request.
            AppTools.toast(exception.getMessage());
        }
    };
    /**
     * Endpoint path chosen in callHttp from the edit flag.
     */
    private String url;
     /**
      * Region ids sent with the save; they are prefilled from an edited address and replaced on
      * each picker confirmation, and area_id is empty when the picked city has no districts.
      */
     String area_id="";
    String city_id="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address2);
        unbinder = ButterKnife.bind(this);
        titleName.setText("添加收货地址");
        // The region request goes out before the form is filled; the picker can offer regions only
        // after its reply arrives.
        callGetAddressInfoHttp();
        initData();
        initEvent();
    }

    private void callGetAddressInfoHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/" + "Area/area_app", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    /**
     * An addressInfo extra switches the screen to edit mode: the form is filled from it, its city
     * and area ids are copied, the title changes and the default toggle is set; the name field
     * takes the signed-in seller's store name, not a value from the address.
     */
    private void initData() {
        if (getIntent().getSerializableExtra("addressInfo") != null) {
            addressInfo = (ConsigeeAddressListInfo1.ResultBean.ListBean) getIntent().getSerializableExtra("addressInfo");
            consigneeName.setText(SharedInfo.getInstance().getUserInfoBean().getResult().getSeller_info().getStore_name());
            consigneePhone.setText(addressInfo.getDaddress_telphone()+"");
            consignee_address.setText(addressInfo.getArea_info());
            consigneeDetailAddress.setText(addressInfo.getDaddress_detail());
            address_edit_flag = getIntent().getIntExtra("address_edit_flag", -1);
            city_id=String.valueOf(addressInfo.getCity_id());
            area_id=String.valueOf(addressInfo.getArea_id());
            titleName.setText("编辑收货地址");
            changeDefautBtn();
        }
        // Read apart from edit mode; a missing or zero extra leaves add_addr_flag at 0.
        if (getIntent().getIntExtra("add_addr_flag", 0) != 0) {
            add_addr_flag = getIntent().getIntExtra("add_addr_flag", 0);
        }
    }

    /**
     * Matches the toggle icon and is_default to daddress_isdefault: "1" checks it and any other
     * value clears it; addressInfo must already be set.
     */
    private void changeDefautBtn() {
        if (addressInfo.getDaddress_isdefault().equals("1")) {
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
                ActivityUtils.pop(AddAddressAct2.this);
            }
        });
        setDefaultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State is read from the drawable on screen, not from is_default: its constant
                // state is compared with those of the two check images, and the toggle flips to
                // the other image and value.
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
            public void onClick(View view    ) {
                // Hides the keyboard first so it does not cover the picker.
                SoftKeyboardUtil.hideSoftKeyboard(AddAddressAct2.this);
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

    /**
     * Checks the form in order and stops at the first failure with a toast: name not empty, phone
     * exactly 11 characters after trimming, region chosen, detail not empty; the phone check is by
     * length only, so any 11-character text passes.
     */
    private void callHttp() {
        String mobile = consigneePhone.getText().toString().trim();
        String user_name = consigneeName.getText().toString().trim();
        String address =  consignee_address.getText().toString().trim();
        String address_detail = consigneeDetailAddress.getText().toString().trim();
        if (TextUtils.isEmpty(user_name)) {
            AppTools.toast("请输入收货人姓名");
            return;
        }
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

        // Edit mode posts to the edit endpoint and adds the address id; otherwise the add endpoint
        // is used.
        if (address_edit_flag == 1) {
            url = "Sellerdeliveryaddress/edit";
        } else {
            url = "Sellerdeliveryaddress/add";
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/" + url, RequestMethod.POST);
        if (address_edit_flag == 1) request.add("address_id",addressInfo.getDaddress_id());
        request.add("daddress_company",user_name);
        request.add("city_id",city_id);
        request.add("area_id",area_id);
        // The region label as shown on screen, without trimming, is sent as area_info.
        request.add("area_info",  consignee_address.getText().toString());
        request.add("daddress_detail",address_detail);
        request.add("daddress_telphone",mobile);
        request.add("daddress_isdefault",is_default);
        // Request code 0 routes the reply to the save branch of objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Builds a three-column province, city and district picker from provinceList; the confirm
     * callback turns the three chosen indices into the label and ids.
     */
    private void selctCity() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Does nothing when the region tree has not loaded yet.
                if (provinceList.isEmpty() || citList.isEmpty()) {
                    return;
                }
                // The label joins the province, city and district names with no separator; picking
                // indices 0, 1, 0 gives the first province's name, then its second city's name,
                // then that city's first district name.
                String tx = provinceList.get(options1).getArea_name()
                        + citList.get(options1).get(options2)
                        + areaStringList.get(options1).get(options2).get(options3);
                consignee_address.setText(tx);
                // Ids come from provinceList, not from the string lists; a city without districts
                // shows one blank entry, and area_id then becomes empty.
                city_id=provinceList.get(options1).getChild().get(options2).getArea_id()+"";
                List<AddressInfo.ResultBean.AreaListBean.ChildBeanX.ChildBean> districts = provinceList.get(options1).getChild().get(options2).getChild();
                area_id = districts == null || districts.isEmpty() ? "" : districts.get(options3).getArea_id() + "";
            }
        }).setTitleText("")
                .setDividerColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.zhuti_org))
                .setSubmitColor(getResources().getColor(R.color.zhuti_org))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();

        // For each province, list2 collects its city names and cityStringList holds one list of
        // district names per city; a city with no districts gets a single empty string, so each
        // city still has an entry in the third column.
        for (int i = 0; i < provinceList.size(); i++) {//遍历省份
            ArrayList<ArrayList<String>> cityStringList = new ArrayList<>();
            ArrayList<String> list2 = new ArrayList<>();
            for (int j = 0; j < provinceList.get(i).getChild().size(); j++) {
                list2.add(provinceList.get(i).getChild().get(j).getArea_name());//遍历市
                ArrayList<String> list1 = new ArrayList<>();
                if (provinceList.get(i).getChild().get(j).getChild() != null && provinceList.get(i).getChild().get(j).getChild().size() != 0) {
                    for (int k = 0; k < provinceList.get(i).getChild().get(j).getChild().size(); k++) {
                        list1.add(provinceList.get(i).getChild().get(j).getChild().get(k).getArea_name());
                    }
                } else {
                    list1.add("");
                }
                cityStringList.add(list1);

            }
            // Stored in the fields that the confirm callback indexes by province position.
            citList.add(list2);
            areaStringList.add(cityStringList);
        }

        // The lists line up by index: province i, its city j at citList[i][j] and its district k
        // at areaStringList[i][j][k].
        pvOptions.setPicker(provinceList, citList, areaStringList);//三级选择器
        pvOptions.show();
    }

    /**
     * Name lists for the picker's second and third columns, filled in selctCity.
     */
    ArrayList<ArrayList<ArrayList<String>>> areaStringList = new ArrayList<>();
    ArrayList<ArrayList<String>> citList = new ArrayList<>();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife binding made in onCreate, which nulls the view fields.
        unbinder.unbind();

    }
}
