/*
 * Collects a shop's qualification details and posts them with two photographed identity images,
 * then opens PersonalEntryStep2Activity when the server answers with code 10000. On create it
 * requests the region tree, which fills the three-column province, city and district picker. The
 * picker writes the chosen names into the address text and the chosen ids into province_id,
 * city_id and district_id, and commitHttp later sends those ids. Each image tile sets type before
 * the photo sheet opens, and onActivityResult uses type to decide which File field receives the
 * cropped, compressed image. Both requests share one listener, which tells them apart by their
 * what code.
 */
package com.syradex.app.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.AddressInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.SoftKeyboardUtil;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PersonalEntryActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.company_name_edit)
    EditText companyNameEdit;
    @BindView(R.id.select_address_txt)
    TextView selectAddressTxt;
    @BindView(R.id.select_address_view)
    LinearLayout selectAddressView;
    @BindView(R.id.address_detail_edit)
    EditText addressDetailEdit;
    @BindView(R.id.regist_money_edit)
    EditText registMoneyEdit;
    @BindView(R.id.user_name_edit)
    EditText userNameEdit;
    @BindView(R.id.user_phone_edit)
    EditText userPhoneEdit;
    @BindView(R.id.email_edit)
    EditText emailEdit;
    @BindView(R.id.idcard_edit)
    EditText idcardEdit;
    @BindView(R.id.home_address_edit)
    EditText homeAddressEdit;
    @BindView(R.id.business_licence_start_edit)
    EditText businessLicenceStartEdit;
    @BindView(R.id.yyzz_end_edit)
    EditText yyzzEndEdit;
    @BindView(R.id.business_licence_number_electronic_img)
    ImageView businessLicenceNumberElectronicImg;
    @BindView(R.id.business_licence_number_electronicn_img)
    ImageView businessLicenceNumberElectronicnImg;
    @BindView(R.id.commit)
    Button commit;

    /**
     * Set only in onActivityResult. commitHttp refuses to send while either field is null, so both
     * images must be picked before a submit can go out.
     */
    File business_licence_number_electronic;
    File business_licence_number_electronicn;
    /**
     * Records which image tile started the current pick: 1 for the front tile and 2 for the back
     * tile. onActivityResult sends any value other than 1 to the back image.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_entry);
        ButterKnife.bind(this);
        titleName.setText("店铺资质信息提交");
        // The region tree is requested up front. Until it arrives, the lists the picker reads stay
        // empty and a selection does nothing.
        callGetAddressInfoHttp();

    }

    private void callGetAddressInfoHttp() {
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://store.example/api/Area/area_app", RequestMethod.POST);
        // What code 1 routes this reply to the area branch of objectListener.
        CallServer.getRequestInstance().add(this, 1, mRequest, objectListener, true, true);
    }


    @OnClick({R.id.ic_back, R.id.select_address_view, R.id.business_licence_number_electronic_img, R.id.business_licence_number_electronicn_img, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_address_view:
                // Closes any keyboard left open by the text fields before the picker appears over
                // them.
                SoftKeyboardUtil.hideSoftKeyboard(this);
                selctCity();
                break;
            case R.id.business_licence_number_electronic_img:
                // type has to be set before setPhoto, because the image comes back later in
                // onActivityResult and is routed only by this field.
                type = 1;
                setPhoto();
                break;
            case R.id.business_licence_number_electronicn_img:
                type = 2;
                setPhoto();
                break;
            case R.id.commit:
                commitHttp();
                break;
        }
    }

    /**
     * Reads every field and stops at the first empty one with a toast that names it. It then
     * requires both image files, and only when every check passes does it build and send the
     * request. For example, a fully typed form with only the front image picked stops at the
     * second file check and sends nothing.
     */
    private void commitHttp() {
        String company_name = companyNameEdit.getText().toString();
        String company_address = selectAddressTxt.getText().toString();
        String company_address_detail = addressDetailEdit.getText().toString();
        String company_registered_capital = registMoneyEdit.getText().toString();
        String contacts_name = userNameEdit.getText().toString();
        String contacts_phone = userPhoneEdit.getText().toString();
        String contacts_email = emailEdit.getText().toString();
        String corporate_idcrad = idcardEdit.getText().toString();
        String business_licence_address = homeAddressEdit.getText().toString();
        String business_licence_start = businessLicenceStartEdit.getText().toString();
        String business_licence_end = yyzzEndEdit.getText().toString();

        if (StringUtil.isEmpty(company_name)) {
            AppTools.toast("请输入店铺名称");
            return;
        }
        if (StringUtil.isEmpty(company_address)) {
            AppTools.toast("请选择店铺地址");
            return;
        }
        if (StringUtil.isEmpty(company_address_detail)) {
            AppTools.toast("请输入店铺详细地址");
            return;
        }
        if (StringUtil.isEmpty(company_registered_capital)) {
            AppTools.toast("请输入注册金");
            return;
        }

        if (StringUtil.isEmpty(contacts_name)) {
            AppTools.toast("请输入联系人姓名");
            return;
        }
        if (StringUtil.isEmpty(contacts_phone)) {
            AppTools.toast("请输入联系人手机号");
            return;
        }
        if (StringUtil.isEmpty(contacts_email)) {
            AppTools.toast("请输入联系人邮箱");
            return;
        }
        if (StringUtil.isEmpty(corporate_idcrad)) {
            AppTools.toast("请输入身份证号码");
            return;
        }
        if (StringUtil.isEmpty(business_licence_address)) {
            AppTools.toast("请填写家庭住址");
            return;
        }
        if (StringUtil.isEmpty(business_licence_start)) {
            AppTools.toast("请输入身份证起始日期");
            return;
        }
        if (StringUtil.isEmpty(business_licence_end)) {
            AppTools.toast("请输入身份证结束日期");
            return;
        }

        if (business_licence_number_electronic == null) {
            AppTools.toast("请上传身份证正面电子版");
            return;
        }
        if (business_licence_number_electronicn == null) {
            AppTools.toast("请上传身份证反面电子版");
            return;
        }
        // The stored user token goes into the X-DS-KEY header. When no token is stored, the
        // default given here is passed on unchanged.
        String userToken = (String) SPUtil.get(this, "user_token", "");
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://store.example/api/Sellerjoininc2c/step2", RequestMethod.POST);
        mRequest.addHeader("X-DS-KEY", userToken);
        mRequest.add("company_name", company_name);
        // Coordinates are always sent blank. The location travels as the three ids below, which
        // keep their initial values unless the picker has been confirmed.
        mRequest.add("longitude", "");
        mRequest.add("latitude", "");
        mRequest.add("province_id", province_id);
        mRequest.add("city_id", city_id);
        mRequest.add("district_id", district_id);
        mRequest.add("company_address", company_address);
        mRequest.add("company_address_detail", company_address_detail);
        mRequest.add("company_registered_capital", company_registered_capital);
        mRequest.add("contacts_name", contacts_name);
        mRequest.add("contacts_phone", contacts_phone);
        mRequest.add("contacts_email", contacts_email);
        mRequest.add("business_licence_number", corporate_idcrad);//身份证号
        mRequest.add("business_licence_address", business_licence_address);
        mRequest.add("business_licence_start", business_licence_start);
        mRequest.add("business_licence_end", business_licence_end);
        // The two image files are attached as request parameters alongside the text fields.
        mRequest.add("business_licence_number_electronic", business_licence_number_electronic);
        mRequest.add("business_licence_number_electronicn", business_licence_number_electronicn);
        // What code 0 routes this reply to the submit branch of objectListener.
        CallServer.getRequestInstance().add(this, 0, mRequest, objectListener, true, true);

    }

    /**
     * Written by the picker's select callback and read by commitHttp.
     */
    String province_id = "";
    String city_id = "";
    String district_id = "";

    /**
     * provinceList holds the region tree from the area reply. cityList and areaList are flat
     * copies of every city and every district in that tree.
     */
    List<AddressInfo.ResultBean.AreaListBean> provinceList = new ArrayList<>();
    List<AddressInfo.ResultBean.AreaListBean.ChildBeanX> cityList = new ArrayList<>();
    List<AddressInfo.ResultBean.AreaListBean.ChildBeanX.ChildBean> areaList = new ArrayList<>();

    /**
     * Name columns built by selctCity for the picker. citList[i] holds the city names of province
     * i, and areaStringList[i][j] holds the district names of city j in province i.
     */
    ArrayList<ArrayList<ArrayList<String>>> areaStringList = new ArrayList<>();
    ArrayList<ArrayList<String>> citList = new ArrayList<>();

    /**
     * Builds the picker, derives its second and third columns from provinceList and shows it. A
     * confirmed selection is mapped back to ids through the same provinceList indices.
     */
    private void selctCity() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Guards against a selection made before the region tree arrived, when there is
                // nothing to index.
                if (provinceList.isEmpty() || citList.isEmpty()) {
                    return;
                }
                // For example, options 0, 1 and 0 join the name of province 0, its city 1 and that
                // city's district 0, with no separators between them.
                String tx = provinceList.get(options1).getArea_name() +
                        citList.get(options1).get(options2) +
                        areaStringList.get(options1).get(options2).get(options3);
                selectAddressTxt.setText(tx);
                province_id = "" + provinceList.get(options1).getArea_id();
                city_id = "" + provinceList.get(options1).getChild().get(options2).getArea_id();
                List<AddressInfo.ResultBean.AreaListBean.ChildBeanX.ChildBean> districts = provinceList.get(options1).getChild().get(options2).getChild();
                // A city with no districts shows a single blank entry in the third column, so its
                // district id is cleared instead of indexed.
                district_id = districts == null || districts.isEmpty() ? "" : "" + districts.get(options3).getArea_id();

            }
        })

                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.zhuti_org))
                .setSubmitColor(getResources().getColor(R.color.zhuti_org))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();//设置三级联动效果

        // Each province yields one list of city names and, for each city, one list of district
        // names, so the three columns stay index-aligned with provinceList.
        for (int i = 0; i < provinceList.size(); i++) {//遍历省份
            ArrayList<ArrayList<String>> cityStringList = new ArrayList<>();
            ArrayList<String> list2 = new ArrayList<>();
            for (int j = 0; j < provinceList.get(i).getChild().size(); j++) {//遍历该省份的所有城市
                list2.add(provinceList.get(i).getChild().get(j).getArea_name());
                ArrayList<String> list1 = new ArrayList<>();
                // A city without districts gets one empty name, so the third column never holds an
                // empty list for it.
                if (provinceList.get(i).getChild().get(j).getChild() == null || provinceList.get(i).getChild().get(j).getChild().size() == 0) {
                    list1.add("");
                } else {
                    for (int k = 0; k < provinceList.get(i).getChild().get(j).getChild().size(); k++) {//遍历该城市的所有区县
                        list1.add(provinceList.get(i).getChild().get(j).getChild().get(k).getArea_name());
                    }
                }
                cityStringList.add(list1);
            }
            citList.add(list2);
            areaStringList.add(cityStringList);
        }
        //设置三级数据
        pvOptions.setPicker(provinceList, citList, areaStringList);
        pvOptions.show();

    }


    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Both requests land here. what selects the branch, and code 10000 in the body marks
            // success; any other code shows the server's message.
            JSONObject jsonObject = response.get();
            Log.e("店铺资质信息提交", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0://提交
                    if (jsonObject.optInt("code") == 10000) {
                        Intent intent = new Intent();
                        // The next screen receives type 1 as an extra.
                        intent.putExtra("type", 1);
                        ActivityUtils.push(PersonalEntryActivity.this, PersonalEntryStep2Activity.class, intent);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1://获取地区信息
                    if (jsonObject.optInt("code") == 10000) {
                        // Gson maps the whole reply body onto AddressInfo, whose result carries
                        // the nested province, city and district lists.
                        AddressInfo addressInfo = gson.fromJson(jsonObject.toString(), AddressInfo.class);


                        // The lists are reset first so a repeated reply replaces the earlier tree
                        // instead of adding to it.
                        provinceList.clear();
                        cityList.clear();
                        areaList.clear();
                        provinceList.addAll(addressInfo.getResult().getArea_list());
                        provinceList = addressInfo.getResult().getArea_list();

                        // cityList gathers each province's cities in order. areaList then gathers
                        // the districts of those cities, skipping any city whose child list is
                        // null.
                        for (int i = 0; i < provinceList.size(); i++) {
                            cityList.addAll(provinceList.get(i).getChild());
                        }
                        for (int i = 0; i < cityList.size(); i++) {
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
            // A failure of either request only shows the exception message; nothing is retried and
            // the form keeps its contents.
            AppTools.toast(exception.getMessage());
        }
    };


    /**
     * Shows a bottom sheet with camera, gallery and cancel rows. Each row dismisses the sheet
     * first, and the camera and gallery rows go on to selectImg with false or true.
     */
    private void setPhoto() {
        BottomSheetDialog dialog;
        dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = view.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(false);
            }
        });

        LinearLayout mPhoto = view.findViewById(R.id.photo);
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(true);
            }
        });

        LinearLayout mCancel = view.findViewById(R.id.cancel);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Starts PictureSelector on the camera or the gallery. Apart from that choice, both sources
     * share the same configuration.
     */
    private void selectImg(boolean isGallery) {

        PictureSelectionModel selectionModel;
        if (isGallery) {
            selectionModel = PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage());
        } else {
            selectionModel = PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage());
        }
        // Single image, cropped to a 1:1 square and compressed. The result comes back in
        // onActivityResult under request code CHOOSE_REQUEST.
        selectionModel.selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns silently.
        if (resultCode == RESULT_OK) {
            // CHOOSE_REQUEST matches forResult in selectImg. Only the first returned item is used.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (images != null && images.size() > 0) {
                    if (type == 1) {
                        // The compressed path is used because selectImg turns compression on. The
                        // same path feeds both the upload file and the preview loaded into the
                        // tile.
                        business_licence_number_electronic = new File(images.get(0).getCompressPath());
                        Glide.with(this).load(images.get(0).getCompressPath()).into(businessLicenceNumberElectronicImg);

                    } else {
                        business_licence_number_electronicn = new File(images.get(0).getCompressPath());
                        Glide.with(this).load(images.get(0).getCompressPath()).into(businessLicenceNumberElectronicnImg);

                    }

                } else {
                    // The selector returned no items, so the stored file and the preview are left
                    // as they were.
                    AppTools.toast("没有获取到照片");
                }
            } else {
                AppTools.toast("没有获取到照片");
            }
        }
    }
}
