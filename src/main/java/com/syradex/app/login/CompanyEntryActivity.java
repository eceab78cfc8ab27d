/*
 * Collects a company's registration details on a form and posts them, together with a licence
 * photo, as a multipart request to the seller-join endpoint. On creation it requests the region
 * tree as request 1, and the shared listener parses the reply into provinceList. Opening the
 * address picker turns that tree into parallel name lists, and the picked indices set the address
 * text plus province_id, city_id and district_id. Tapping the licence image opens a bottom sheet
 * that launches the picture selector, and onActivityResult stores the chosen file. Commit checks
 * each field and the file, then sends request 0; a success code opens the second step.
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

public class CompanyEntryActivity extends BaseActivity {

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
    @BindView(R.id.faren_name_edit)
    EditText farenNameEdit;
    @BindView(R.id.idcard_edit)
    EditText idcardEdit;
    @BindView(R.id.faren_phone_edit)
    EditText farenPhoneEdit;
    @BindView(R.id.zuzhi_edit)
    EditText zuzhiEdit;
    @BindView(R.id.shuiwu_edit)
    EditText shuiwuEdit;
    @BindView(R.id.yyzz_edit)
    EditText yyzzEdit;
    @BindView(R.id.yyzz_location_edit)
    EditText yyzzLocationEdit;
    @BindView(R.id.yyzz_start_time_edit)
    EditText yyzzStartTimeEdit;
    @BindView(R.id.yyzz_end_edit)
    EditText yyzzEndEdit;
    @BindView(R.id.jyfw_edit)
    EditText jyfwEdit;
    @BindView(R.id.yyzz_img)
    ImageView yyzzImg;
    @BindView(R.id.commit)
    Button commit;
    /**
     * Compressed licence image set in onActivityResult, replaced by each new pick. commitHttp
     * refuses to send while it is null and uploads it as the business_licence_number_electronic
     * part.
     */
    File file;

    /**
     * One listener serves both requests and tells them apart by the what id given to CallServer: 0
     * for the form submission, 1 for the region tree.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject object = response.get();

            Log.e("公司资质信息提交",object.toString());

            Gson gson = new Gson();

            switch (what) {
                case 0:
                    // A code of 10000 counts as success here and in the region branch; any other
                    // code shows the server's message field as a toast.
                    if (object.optInt("code") == 10000) {
                        ActivityUtils.push(CompanyEntryActivity.this,CompanyEntryStep2Activity.class);
                    }else{
                        AppTools.toast(object.optString("message"));
                    }
                    break;
                case 1:
                    if (object.optInt("code") == 10000) {
                        // Gson maps the whole reply onto AddressInfo, so the nested
                        // result.area_list structure of provinces, cities and districts must match
                        // the bean hierarchy.
                        AddressInfo addressInfo = gson.fromJson(object.toString(),AddressInfo.class);
                        // Clearing first keeps a repeated load from stacking duplicate entries.
                        provinceList.clear();
                        cityList.clear();
                        areaList.clear();
                        provinceList.addAll(addressInfo.getResult().getArea_list());

                        provinceList = addressInfo.getResult().getArea_list();
                        // Flattens every province's cities into cityList, then every city's
                        // districts into areaList; cities with a null district list contribute
                        // nothing.
                        for (int i = 0;i<provinceList.size();i++){
                            List<AddressInfo.ResultBean.AreaListBean.ChildBeanX> cityTmp = provinceList.get(i).getChild();
                            cityList.addAll(cityTmp);
                        }

                        for (int i = 0;i<cityList.size();i++){
                            List<AddressInfo.ResultBean.AreaListBean.ChildBeanX.ChildBean> areaTmp = cityList.get(i).getChild();
                            if (areaTmp != null) {
                                areaList.addAll(areaTmp);
                            }
                        }

                    }else{
                        AppTools.toast(object.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long networkMillis) {
            // A network failure only shows the exception message; the form stays as it was, so the
            // user can tap commit again.
            AppTools.toast(e.getMessage());
        }

        @Override
        public void onStart(int what) {
        }
    };

    /**
     * Region ids kept as strings and sent unchanged with the submission. Only the picker callback
     * sets them, and it also fills the address text that commitHttp requires, so a submission that
     * passes that check carries a picked province and city; district_id may still be empty.
     */
    String province_id = "";
    String city_id = "";
    String district_id = "";

    /**
     * provinceList is the parsed tree the picker indexes into, and cityList and areaList are flat
     * copies of all cities and districts. citList and areaStringList are built in selctCity so
     * that citList[i][j] and areaStringList[i][j][k] hold the names for province i, city j,
     * district k.
     */
    List<AddressInfo.ResultBean.AreaListBean> provinceList = new ArrayList<>();
    List<AddressInfo.ResultBean.AreaListBean.ChildBeanX> cityList = new ArrayList<>();
    List<AddressInfo.ResultBean.AreaListBean.ChildBeanX.ChildBean> areaList = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<String>>> areaStringList = new ArrayList<>();
    ArrayList<ArrayList<String>> citList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_entry);
        ButterKnife.bind(this);
        titleName.setText("企业认证");
        // Starts the region load at once so the picker has data; until the reply arrives
        // provinceList is empty and a picker selection is ignored.
        callGetAddressInfoHttp();
    }

    private void callGetAddressInfoHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Area/area_app", RequestMethod.POST);
        CallServer.getRequestInstance().add(this,1,request,objectListener,true,true);
    }

    @OnClick({R.id.ic_back, R.id.select_address_view, R.id.commit,R.id.yyzz_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_address_view:
                // Hides the soft keyboard so it does not cover the picker.
                SoftKeyboardUtil.hideSoftKeyboard(this);
                selctCity();
                break;
            case R.id.commit:
                commitHttp();
                break;
            case R.id.yyzz_img:
                setPhoto();
                break;
        }
    }

    /**
     * Reads every field as text, stops at the first empty one with a toast naming what is missing,
     * and only then builds the request.
     */
    private void commitHttp() {
        String company_name = companyNameEdit.getText().toString();
        String company_address = selectAddressTxt.getText().toString();
        String company_address_detail = addressDetailEdit.getText().toString();
        String company_registered_capital = registMoneyEdit.getText().toString();
        String contacts_name = userNameEdit.getText().toString();
        String contacts_phone = userPhoneEdit.getText().toString();
        String contacts_email = emailEdit.getText().toString();
        String business_licence_corporate = farenNameEdit.getText().toString();
        String corporate_idcrad = idcardEdit.getText().toString();
        String corporate_phone = farenPhoneEdit.getText().toString();
        String organization_code = zuzhiEdit.getText().toString();
        String tax_register = shuiwuEdit.getText().toString();
        String business_licence_number = yyzzEdit.getText().toString();
        String business_licence_address = yyzzLocationEdit.getText().toString();
        String business_licence_start = yyzzStartTimeEdit.getText().toString();
        String business_licence_end = yyzzEndEdit.getText().toString();
        String business_sphere = jyfwEdit.getText().toString();

        if (StringUtil.isEmpty(company_name)){
            AppTools.toast("请输入公司名称");
            return;
        }

        if (StringUtil.isEmpty(company_address)){
            AppTools.toast("请选择公司地址");
            return;
        }

        if (StringUtil.isEmpty(company_name)){
            AppTools.toast("请输入公司名称");
            return;
        }

        if (StringUtil.isEmpty(company_address_detail)){
            AppTools.toast("请输入公司详细地址");
            return;
        }

        if (StringUtil.isEmpty(company_registered_capital)){
            AppTools.toast("请输入注册金");
            return;
        }

        if (StringUtil.isEmpty(contacts_name)){
            AppTools.toast("请输入联系人姓名");
            return;
        }

        if (StringUtil.isEmpty(contacts_phone)){
            AppTools.toast("请输入联系人手机号");
            return;
        }

        if (StringUtil.isEmpty(contacts_email)){
            AppTools.toast("请输入联系人邮箱");
            return;
        }

        if (StringUtil.isEmpty(business_licence_corporate)){
            AppTools.toast("请输入法人姓名");
            return;
        }

        if (StringUtil.isEmpty(corporate_idcrad)){
            AppTools.toast("请输入法人身份证号码");
            return;
        }

        if (StringUtil.isEmpty(corporate_phone)){
            AppTools.toast("请输入法人手机号码");
            return;
        }

        if (StringUtil.isEmpty(organization_code)){
            AppTools.toast("请输入组织机构代码");
            return;
        }

        if (StringUtil.isEmpty(tax_register)){
            AppTools.toast("请输入税务登记证号");
            return;
        }

        if (StringUtil.isEmpty(business_licence_number)){
            AppTools.toast("请输入营业执照号");
            return;
        }

        if (StringUtil.isEmpty(business_licence_address)){
            AppTools.toast("请输入营业执照所在地");
            return;
        }

        if (StringUtil.isEmpty(business_licence_start)){
            AppTools.toast("请输入营业执照开始时间");
            return;
        }

        if (StringUtil.isEmpty(business_licence_end)){
            AppTools.toast("请输入营业执照结束时间");
            return;
        }

        if (StringUtil.isEmpty(business_sphere)){
            AppTools.toast("请输入法定经营范围");
            return;
        }

        // The image is checked after all text fields, so its prompt appears only once the form
        // text is complete.
        if (file == null){
            AppTools.toast("请上传营业执照电子版");
            return;
        }

        // The login token is read from shared preferences under user_token and sent in the
        // X-DS-KEY header; when absent, the empty default is sent.
        String userToken = (String) SPUtil.get(this,"user_token","");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellerjoinin/step2", RequestMethod.POST);
        request.addHeader("X-DS-KEY",userToken);
        request.add("company_name",company_name);
        // Coordinates are not collected on this form and go out as empty strings.
        request.add("longitude","");
        request.add("latitude","");
        request.add("province_id",province_id);
        request.add("city_id",city_id);
        request.add("district_id",district_id);
        request.add("company_address",company_address);
        request.add("company_address_detail",company_address_detail);
        request.add("company_registered_capital",company_registered_capital);
        request.add("contacts_name",contacts_name);
        request.add("contacts_phone",contacts_phone);
        request.add("contacts_email",contacts_email);
        request.add("business_licence_corporate",business_licence_corporate);
        request.add("corporate_idcrad",corporate_idcrad);
        request.add("corporate_phone",corporate_phone);
        request.add("organization_code",organization_code);
        request.add("tax_register",tax_register);
        request.add("business_licence_number",business_licence_number);
        request.add("business_licence_address",business_licence_address);
        request.add("business_licence_start",business_licence_start);
        request.add("business_licence_end",business_licence_end);
        request.add("business_sphere",business_sphere);
        // Passing a File rather than a string makes the request carry the image as a file upload
        // part.
        request.add("business_licence_number_electronic",file);
        // what id 0 routes the reply to the submission branch, which pushes
        // CompanyEntryStep2Activity on success.
        CallServer.getRequestInstance().add(this,0,request,objectListener,true,true);
    }


    /**
     * Builds a three-column province, city and district picker over the loaded tree and writes the
     * choice back into the address text and id fields.
     */
    private void selctCity() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Guards against a tap before the region tree has loaded, when the lists are still
                // empty.
                if (provinceList.isEmpty() || citList.isEmpty()) {
                    return;
                }
                // Example: options1 = 2, options2 = 0, options3 = 1 joins province 2's name, its
                // first city's name and that city's second district name with no separator; the
                // ids below are read from the same positions in provinceList.
                String tx = provinceList.get(options1).getArea_name()
                        + citList.get(options1).get(options2)
                        + areaStringList.get(options1).get(options2).get(options3);
                selectAddressTxt.setText(tx);
                province_id = "" + provinceList.get(options1).getArea_id();
                city_id = "" + provinceList.get(options1).getChild().get(options2).getArea_id();
                List<AddressInfo.ResultBean.AreaListBean.ChildBeanX.ChildBean> districts = provinceList.get(options1).getChild().get(options2).getChild();
                // 城市没有下级区县时只有空占位项
                district_id = (districts == null || districts.isEmpty()) ? "" : "" + districts.get(options3).getArea_id();
            }
        })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.zhuti_org))
                .setSubmitColor(getResources().getColor(R.color.zhuti_org))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();


        // For each province, collects its city names into list2 and, per city, its district names
        // into list1, so all three lists share provinceList's index order.
        for (int i=0;i<provinceList.size();i++){//遍历省份
            ArrayList<ArrayList<String>> cityStringList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<String> list2 = new ArrayList<>();

            for (int j=0;j<provinceList.get(i).getChild().size();j++){//该省遍历城市
                list2.add(provinceList.get(i).getChild().get(j).getArea_name());
                ArrayList<String> list1 = new ArrayList<>();
                // A city with no districts gets one blank entry so the third column still has a
                // row; choosing it gives options3 = 0, adds nothing to the address text and leaves
                // district_id empty.
                if(provinceList.get(i).getChild().get(j).getChild() == null || provinceList.get(i).getChild().get(j).getChild().size() == 0){
                    list1.add("");
                }else {
                    for (int k=0;k<provinceList.get(i).getChild().get(j).getChild().size();k++){
                        list1.add(provinceList.get(i).getChild().get(j).getChild().get(k).getArea_name());
                    }
                }
                cityStringList.add(list1);
            }
            citList.add(list2);
            areaStringList.add(cityStringList);
        }


        // The callback looks names and ids up by the same indices, so these lists must stay
        // aligned with provinceList.
        pvOptions.setPicker(provinceList,citList,areaStringList);
        pvOptions.show();
    }

    /**
     * Shows a bottom sheet with camera, gallery and cancel choices; each one dismisses the sheet
     * first, and the first two then start the picture selector.
     */
    private void setPhoto() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);

        View view = LayoutInflater.from(this).inflate(R.layout.check_photo, null);

        LinearLayout mTakePhoto = (LinearLayout) view.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //拍照
                selectImg(false);
            }
        });

        LinearLayout mPhoto = (LinearLayout) view.findViewById(R.id.photo);
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //选取相册
                selectImg(true);
            }
        });

        LinearLayout mCancel = (LinearLayout) view.findViewById(R.id.cancel);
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
     * true opens the gallery and false the camera. Both allow a single image, cropped square and
     * compressed, and deliver it to onActivityResult under CHOOSE_REQUEST.
     */
    private void selectImg(boolean select) {
        PictureSelectionModel model;
        if (select) {
            model = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        } else {
            model = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
        }
        model.selectionMode(PictureConfig.SINGLE)// 单选
                .imageSpanCount(3)// 每行显示个数
                .previewImage(true)// 可预览图片
                .isCamera(true)// 显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .enableCrop(true)// 裁剪
                .withAspectRatio(1, 1)// 裁剪比例 1:1
                .compress(true)// 压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored without a message; an OK result with any other request
        // code shows the no-photo toast.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if (images != null && images.size() > 0) {
                        // Uses the compressed path, which compress(true) produces, both for the
                        // upload file and for the Glide preview in the licence image view.
                        file = new File(images.get(0).getCompressPath());
                        Glide.with(this).load(images.get(0).getCompressPath()).into(yyzzImg);
                    } else {
                        AppTools.toast("没有获取到照片");
                    }
                    break;
                default:
                    AppTools.toast("没有获取到照片");
                    break;
            }
        }
    }
}
