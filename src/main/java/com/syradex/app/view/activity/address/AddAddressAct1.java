/*
 * Form screen that adds or edits an address, then sends it to the server. On create it requests
 * the whole province/city/district tree (request code 1) and fills the fields from an optional
 * intent extra. A tap on the area field opens a three-level picker that turns the tree into name
 * lists and records city_id and area_id. Save checks the inputs and posts to the edit or the add
 * endpoint (request code 0). One listener handles both responses and tells them apart by request
 * code. The fields shared between these steps are the tree lists, the chosen ids and is_default.
 */
package com.syradex.app.view.activity.address;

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
import com.syradex.app.bean.TuoHuoAddressListInfo;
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

public class AddAddressAct1 extends BaseActivity
{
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
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.title_view)
    LinearLayout titleView;

    /**
     * Either 0 or 1 and sent as address_is_default. It comes from the incoming address or the
     * toggle, and stays 0 for a new address until toggled.
     */
    private int is_default;
    private String mobile;
    boolean flag = true;
    SharedInfo sharedInfo = SharedInfo.getInstance();
    private TuoHuoAddressListInfo.ResultBean.ListBean addressInfo;
    /**
     * Stays -1 unless the intent supplies it. A value of 1 selects the edit endpoint, sends
     * address_id and closes the screen on success.
     */
    int address_edit_flag = -1;
    private int add_addr_flag;//为1时添加成功后返回上一个页面


    Unbinder unbinder;

    /**
     * The province tree is filled by the request code 1 response. cityList and areaList are
     * flattened across all provinces.
     */
    List<AddressInfo.ResultBean.AreaListBean> provinceList = new ArrayList<>();
    List<AddressInfo.ResultBean.AreaListBean.ChildBeanX> cityList = new ArrayList<>();
    List<AddressInfo.ResultBean.AreaListBean.ChildBeanX.ChildBean> areaList = new ArrayList<>();

    private String url;//添加还是编辑的网络地址

    /**
     * Shared by both requests. `what` is 0 for the save result and 1 for the area tree.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>()
    {

        @Override
        public void onStart(int what)
        {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response)
        {
            JSONObject jsonObject = response.get();
            Log.e("添加地址", jsonObject.toString());
            Gson gson = new Gson();
            switch (what)
            {
                case 0:
                    // Only code 10000 counts as success. Any other code shows the server's
                    // message.
                    if (jsonObject.optInt("code") == 10000)
                    {
                        if (address_edit_flag == 1)
                        {
                            Intent intent = new Intent();
                            // The previous screen receives result code 101 with an empty intent.
                            setResult(101, intent);
                            ActivityUtils.pop(AddAddressAct1.this);//返回上一页
                        }
                        if (add_addr_flag == 1){
                            Intent intent = new Intent();
                            setResult(101, intent);
                            ActivityUtils.pop(AddAddressAct1.this);//返回上一页
                        }
                        // The toast still shows after the screen has been popped.
                        AppTools.toast("操作成功");
                    } else
                    {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000)
                    {
                        AddressInfo addressInfo = gson.fromJson(jsonObject.toString(), AddressInfo.class);
                        provinceList.clear();
                        cityList.clear();
                        areaList.clear();
                        // After the copy, the field is replaced by the parsed list itself, so
                        // provinceList then refers to the response's own list.
                        provinceList.addAll(addressInfo.getResult().getArea_list());
                        provinceList = addressInfo.getResult().getArea_list();
                        // Flattens all cities in province order. For example, provinces with 3 and
                        // 2 cities give 5 entries.
                        for (int i = 0; i < provinceList.size(); i++)
                        {
                            cityList.addAll(provinceList.get(i).getChild());
                        }
                        for (int i1 = 0; i1 < cityList.size(); i1++)
                        {
                            // Cities with no district list add nothing to areaList.
                            if (cityList.get(i1).getChild() != null)
                            {
                                areaList.addAll(cityList.get(i1).getChild());
                            }
                        }
                    } else
                    {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis)
        {
            // Network failures only show the exception message, and the form stays as it was.
            AppTools.toast(exception.getMessage());
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        unbinder = ButterKnife.bind(this);
        titleName.setText("添加收货地址");
        // The tree arrives asynchronously, so provinceList can still be empty when the user first
        // opens the picker.
        callGetAddressInfoHttp();
        initData();
        initEvent();
    }

    /**
     * These ids are sent on save. They stay empty for a new address until an area is picked, and
     * in edit mode they come from the incoming address.
     */
    String area_id = "";
    String city_id = "";
    String address_id = "";
    /**
     * Picker labels built in selctCity: citList is [province][city] and areaStringList is
     * [province][city][district].
     */
    ArrayList<ArrayList<ArrayList<String>>> areaStringList = new ArrayList<>();
    ArrayList<ArrayList<String>> citList = new ArrayList<>();

    private void callGetAddressInfoHttp()
    {//网路请求所有的省市区地址
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Area/area_app", RequestMethod.POST);
        CallServer.getRequestInstance().add(AddAddressAct1.this, 1, request, objectListener, true, true);
    }


    private void initData()
    {
        // When an address is passed in, the fields and the default checkbox are filled and the
        // title changes. The ids are copied only when address_edit_flag is 1.
        if (getIntent().getSerializableExtra("addressInfo") != null)
        {
            addressInfo = (TuoHuoAddressListInfo.ResultBean.ListBean) getIntent().getSerializableExtra("addressInfo");
            consigneeName.setText(addressInfo.getAddress_realname());
            // Appending "" turns the phone value into text.
            consigneePhone.setText(addressInfo.getAddress_mob_phone() + "");
            consignee_address.setText(addressInfo.getArea_info());
            consigneeDetailAddress.setText(addressInfo.getAddress_detail());
            address_edit_flag = getIntent().getIntExtra("address_edit_flag", -1);
            titleName.setText("编辑收货地址");
            // Needs addressInfo to be set, which is why it is called only inside this branch.
            changeDefautBtn();
            if (address_edit_flag == 1)
            {//编辑地址
                address_id = addressInfo.getAddress_id();
                city_id = addressInfo.getCity_id();
                area_id = addressInfo.getArea_id();
            }
        }
        // add_addr_flag is stored only when the intent gives a nonzero value, and otherwise stays
        // 0.
        if (getIntent().getIntExtra("add_addr_flag", 0) != 0){
            add_addr_flag = getIntent().getIntExtra("add_addr_flag", 0);
        }

    }


    private void changeDefautBtn()
    {
        // The value is compared as a string, so any value other than "1", "0" included, shows
        // unchecked.
        if (addressInfo.getAddress_is_default().equals("1"))
        {//为1说明是默认地址
            setDefaultBtn.setImageResource(R.mipmap.icon_check_true);
            is_default = 1;
        } else
        {
            setDefaultBtn.setImageResource(R.mipmap.icon_check_false);
            is_default = 0;
        }
    }

    private void initEvent()
    {
        //返回 退出
        icBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ActivityUtils.pop(AddAddressAct1.this);
            }
        });
        //设置默认地址按钮
        setDefaultBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Drawable.ConstantState isImg = getResources().getDrawable(R.mipmap.icon_check_true).getConstantState();
                Drawable.ConstantState noImg = getResources().getDrawable(R.mipmap.icon_check_false).getConstantState();
                // The shown image is the only record of the checkbox state, so it is found by
                // comparing the drawable's constant state. is_default follows each change, and if
                // neither image matches nothing changes.
                if (setDefaultBtn.getDrawable().getConstantState().equals(isImg))
                {
                    setDefaultBtn.setImageResource(R.mipmap.icon_check_false);
                    is_default = 0;
                } else if (setDefaultBtn.getDrawable().getConstantState().equals(noImg))
                {
                    setDefaultBtn.setImageResource(R.mipmap.icon_check_true);
                    is_default = 1;
                }
            }
        });
        //选择省市区
        consignee_address.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The keyboard is hidden before the picker is shown.
                SoftKeyboardUtil.hideSoftKeyboard(AddAddressAct1.this);
                selctCity();
            }
        });
        //保存
        save.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                callHttp();
            }
        });
    }

    private void callHttp()
    {
        String mobile = consigneePhone.getText().toString().trim();
        String user_name = consigneeName.getText().toString().trim();
        String address = consignee_address.getText().toString().trim();
        String address_detail = consigneeDetailAddress.getText().toString().trim();
        // Checks run in order: name, phone, area text, detail. The first failure shows a toast and
        // returns without sending anything.
        if (TextUtils.isEmpty(user_name))
        {
            AppTools.toast("请输入收货人姓名");
            return;
        }
        // The phone must be exactly 11 characters after trimming. For example, a 10-digit number
        // is rejected.
        if (mobile.length() != 11)
        {
            AppTools.toast("请输入收货手机号码");
            return;
        }
        if (TextUtils.isEmpty(address))
        {
            AppTools.toast("请选择收货地址");
            return;
        }
        if (TextUtils.isEmpty(address_detail))
        {
            AppTools.toast("请输入详细地址");
            return;
        }
        if (address_edit_flag == 1)
        {//数据请求不同
            url = "Sellerrefundaddress/editAddress";
        } else
        {
            url = "Sellerrefundaddress/addAddress";
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/" + url, RequestMethod.POST);
        if (address_edit_flag == 1)
        {//编辑地址
            // Only an edit sends address_id, so the server can tell which record to change.
            request.add("address_id", address_id);
        }
        request.add("address_realname", user_name);
        request.add("city_id", city_id);
        request.add("area_id", area_id);
        // Sends the visible area text, either the picker's joined names or the prefilled
        // area_info.
        request.add("area_info", consignee_address.getText().toString());
        request.add("address_detail", address_detail);
        // The landline is always empty and both coordinates are always "0.0".
        request.add("address_tel_phone", "");
        request.add("address_mob_phone", mobile);
        request.add("address_is_default", is_default);
        request.add("address_longitude", "0.0");
        request.add("address_latitude", "0.0");
        // Request code 0 routes the reply to the save branch of objectListener.
        CallServer.getRequestInstance().add(AddAddressAct1.this, 0, request, objectListener, true, true);
    }


    private void selctCity()
    {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(AddAddressAct1.this, new OptionsPickerView.OnOptionsSelectListener()
        {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v)
            {
                // Nothing is picked while the tree or the labels are not loaded yet, which keeps
                // the index lookups below from running on empty lists.
                if (provinceList.isEmpty() || citList.isEmpty())
                {
                    return;
                }
                //返回的分别是三个级别的选中位置
                String tx = provinceList.get(options1).getArea_name()
                        + citList.get(options1).get(options2)
                        + areaStringList.get(options1).get(options2).get(options3);
                // The names are joined with no separator. For a city without districts the third
                // part is "", so the text is just province plus city.
                consignee_address.setText(tx);
                // The picker positions index the same tree, so options1/options2 map straight to
                // the selected city.
                city_id = provinceList.get(options1).getChild().get(options2).getArea_id() + "";
                List<AddressInfo.ResultBean.AreaListBean.ChildBeanX.ChildBean> child = provinceList.get(options1).getChild().get(options2).getChild();
                if (child != null && child.size() != 0)
                {//有子集，使用后台返回的区id
                    area_id = child.get(options3).getArea_id() + "";
                } else
                {//没有区时使用市id
                    area_id = city_id;
                }
            }
        }).setTitleText("")
                .setDividerColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.zhuti_org))
                .setSubmitColor(getResources().getColor(R.color.zhuti_org))
                .setTextColorCenter(Color.BLACK) // 设置选中项文字颜色
                .setContentTextSize(18)
                .build();

        //将后台返回的地址集合整理成pickview插件所需要的格式
        for (int i = 0; i < provinceList.size(); i++)
        {
            // Builds one province's city names and one district list per city. The three levels
            // stay aligned by index with provinceList.
            ArrayList<ArrayList<String>> cityStringList = new ArrayList<>();
            ArrayList<String> list2 = new ArrayList<>();
            for (int j = 0; j < provinceList.get(i).getChild().size(); j++)
            {
                list2.add(provinceList.get(i).getChild().get(j).getArea_name());
                ArrayList<String> list1 = new ArrayList<>();
                if (provinceList.get(i).getChild().get(j).getChild() != null && provinceList.get(i).getChild().get(j).getChild().size() != 0)
                {
                    for (int k = 0; k < provinceList.get(i).getChild().get(j).getChild().size(); k++)
                    {
                        list1.add(provinceList.get(i).getChild().get(j).getChild().get(k).getArea_name());
                    }
                } else
                {
                    // A single "" stands in for missing districts so that third-level index 0
                    // stays valid and the picker has something to show.
                    list1.add("");
                }
                cityStringList.add(list1);
            }
            citList.add(list2);
            areaStringList.add(cityStringList);
        }
        // Index i of provinceList, citList and areaStringList all refer to the same province.
        pvOptions.setPicker(provinceList, citList, areaStringList);//三级选择器

        pvOptions.show();
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Clears the bound view references once the activity is destroyed.
        unbinder.unbind();
    }
}
