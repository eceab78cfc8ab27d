/*
 * Shows a form for a new group-buy record and posts its fields to the server in one request.
 * Tapping an image view opens a gallery picker, and the compressed file is uploaded at once. The
 * returned URL goes into groupbuy_image or groupbuy_image1, depending on selectImg, which must be
 * set before selectImg() is called. The product row starts SelectQianggouProductActivity with
 * request code 200 and keeps the goods_id it returns. The time rows open a picker, and timeType
 * decides which text view receives the result. Every network reply goes to objectListener, which
 * tells requests apart by the what code given to CallServer: 1 for save and 2 for image upload.
 */
package com.syradex.app.addact.qiangouguanli;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.BaseActivity;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SoftKeyboardUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddQianggouActActivity extends BaseActivity {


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
    @BindView(R.id.act_name_edit)
    EditText actNameEdit;
    @BindView(R.id.act_name2_edit)
    EditText actName2Edit;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.calendar_btn)
    ImageView calendarBtn;
    @BindView(R.id.start_time_view)
    LinearLayout startTimeView;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.calendar_btn2)
    ImageView calendarBtn2;
    @BindView(R.id.end_time_view)
    LinearLayout endTimeView;
    @BindView(R.id.product_num)
    TextView productNum;
    @BindView(R.id.select_pro_view)
    LinearLayout selectProView;
    @BindView(R.id.zhekou_edit)
    EditText zhekouEdit;
    @BindView(R.id.personl_edit)
    EditText personlEdit;
    @BindView(R.id.create_time)
    EditText createTime;
    @BindView(R.id.buy_limit_edit)
    EditText buyLimitEdit;
    @BindView(R.id.pintuan_view)
    LinearLayout pintuanView;
    @BindView(R.id.pro_price_edit)
    EditText proPriceEdit;
    @BindView(R.id.act_img)
    ImageView actImg;
    @BindView(R.id.tuijian_img)
    ImageView tuijianImg;
    @BindView(R.id.buy_num_limit_edit)
    EditText buyNumLimitEdit;
    @BindView(R.id.desc_edit)
    EditText descEdit;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.xuni_num_edit)
    EditText xuni_num_edit;
    @BindView(R.id.parent_view)
    LinearLayout parentView;


    /**
     * Last date taken from the picker. The start and end pickers share it, and each selection
     * overwrites it.
     */
    Date mDate;
    /**
     * Image slot for the next upload: 1 targets actImg and any other value (tuijian_img sets 2)
     * targets tuijianImg. It is read when the upload reply arrives, not when the request is sent.
     */
    private int selectImg;
    private List<LocalMedia> images;
    File file;
    /**
     * Both image URLs start empty and are filled only by a successful upload reply. Save refuses
     * to submit while groupbuy_image is empty, but groupbuy_image1 is not checked and is sent
     * empty if it was never uploaded.
     */
    private String groupbuy_image="";
    private String groupbuy_image1="";
    /**
     * Set only from the request-200 result in onActivityResult. Save blocks while it is empty.
     */
    private String groupbuy_goods_id="";
    /**
     * One listener serves every request from this screen and uses the what code to choose the
     * branch.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            // The body is parsed as a JSON object and logged before any branch runs.
            JSONObject jsonObject = response.get();
            Log.e("抢购管理活动详情", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // A code of 10000 marks success. On save success the server message is shown
                    // and the screen closes. On failure the form stays open with its input, so it
                    // can be sent again.
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            // getJSONObject throws if result is missing. The catch below then
                            // leaves the preview and the stored URL unchanged. optString yields an
                            // empty string for a missing file_url.
                            JSONObject result=jsonObject.getJSONObject("result");
                            String file_url=result.optString("file_url");
                            String origin_file_name=result.optString("origin_file_name");
                            if (selectImg==1){
                                groupbuy_image=file_url;
                                // Loads the uploaded URL back from the server, not the local file,
                                // with GlideRoundTransform at radius 3. The preview therefore
                                // appears only after the upload succeeds.
                                GlideApp.with(AddQianggouActActivity.this).load(groupbuy_image).transform(new GlideRoundTransform(AddQianggouActActivity.this, 3)).into(actImg);

                            }else {
                                groupbuy_image1=file_url;
                                GlideApp.with(AddQianggouActActivity.this).load(groupbuy_image1).transform(new GlideRoundTransform(AddQianggouActActivity.this, 3)).into(tuijianImg);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {

                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network or parse failures only show the exception text. Nothing is retried, and the
            // stored image or form state is left as it was.
            AppTools.toast(exception.getMessage());

        }
    };



    int txt_template_enddate=1;
    int bundling_freight_choose=1;
    String eachlimit="0";
    /**
     * 1 means the start field and any other value means the end field. It is set right before
     * selectTime so that the picker callback, which runs later, knows where to write.
     */
    int timeType;
    List<String> selectList=new ArrayList<>();
    /**
     * ButterKnife.bind must follow setContentView, because every binding is a required lookup in
     * the inflated layout and would throw on an absent id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_act_qianggou);
        ButterKnife.bind(this);
        titleName.setText("添加活动");
    }

    /**
     * One handler for seven views. The generated binding attaches it, and the switch on the view
     * id picks the branch.
     */
    @OnClick({R.id.act_img, R.id.end_time_view, R.id.ic_back, R.id.save,R.id.select_pro_view,R.id.start_time_view,R.id.tuijian_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_img:
                selectImg=1;
                selectImg();
                break;
                case R.id.start_time_view:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                // The slot is chosen before the picker opens. Changing this order would send the
                // picked time to whichever field was chosen last.
                timeType=1;
                selectTime("开始时间");
                    break;
            case R.id.tuijian_img:
                selectImg=2;
                selectImg();
                break;
            case R.id.end_time_view:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                timeType=2;
                selectTime("结束时间");
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_pro_view:
                // Request code 200 must match the branch in onActivityResult that reads goods_id
                // and goods_name.
                Intent intent2 = new Intent(this, SelectQianggouProductActivity.class);
                startActivityForResult(intent2, 200);
                break;
            case R.id.save:
                // All inputs are read as raw text. No numbers are parsed here, so the price and
                // quantities are sent exactly as typed.
                String actName=actNameEdit.getText().toString();
                String start_time=startTime.getText().toString();
                String end_time=endTime.getText().toString();
                String groupbuy_price=proPriceEdit.getText().toString();
               String virtual_quantity=xuni_num_edit.getText().toString();
                String groupbuy_upper_limit=buyNumLimitEdit.getText().toString();
                String groupbuy_intro=descEdit.getText().toString();
                String groupbuy_rebate=descEdit.getText().toString();
                // Checks run in order, and the first empty value shows a toast and returns with
                // nothing sent. For example, if name and both times are filled but the price is
                // empty, the price toast appears and the image and later checks are never reached.
                // The intro and the second image are not checked.
                if (StringUtil.isEmpty(actName)){
                    AppTools.toast("请输入活动名称");
                    return;
                }
                if (StringUtil.isEmpty(start_time)) {
                    AppTools.toast("请选择开始时间");
                    return;
                }
                if (StringUtil.isEmpty(end_time)) {
                    AppTools.toast("请选择结束时间");
                    return;
                }
                if (StringUtil.isEmpty(groupbuy_price)) {
                    AppTools.toast("请输入抢购价格");
                    return;
                }
                if (StringUtil.isEmpty(groupbuy_image)) {
                    AppTools.toast("请上传活动图片");
                    return;
                }
                if (StringUtil.isEmpty(virtual_quantity)) {
                    AppTools.toast("请输入虚拟购买数量");
                    return;
                }
                if (StringUtil.isEmpty(groupbuy_upper_limit)) {
                    AppTools.toast("请输入购买上限");
                    return;
                }
                if (StringUtil.isEmpty(groupbuy_goods_id)) {
                    AppTools.toast("请选择商品");
                    return;
                }


                // Builds a POST with form fields. gclass_id, vr, remark, class and s_class are
                // always sent as fixed zero or empty values.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellergroupbuy/groupbuy_save", RequestMethod.POST);
                request.add("groupbuy_name", actName);
                request.add("groupbuy_goods_id", groupbuy_goods_id);
                request.add("remark", "");
                request.add("start_time", start_time);
                request.add("end_time", end_time);
                request.add("groupbuy_price", groupbuy_price);
                request.add("groupbuy_image", groupbuy_image);
                request.add("groupbuy_image1", groupbuy_image1);
                request.add("virtual_quantity", virtual_quantity);
                request.add("groupbuy_upper_limit", groupbuy_upper_limit);
                request.add("groupbuy_intro", groupbuy_intro);
                request.add("gclass_id", 0);
                request.add("vr", 0);
                request.add("class", "");
                request.add("s_class", "");
                // Sent with what = 1, so the reply is handled by the listener's case 1, which
                // closes the screen on success.
                CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);

                break;
        }
    }


    /**
     * Builds a new picker on each call. The type array enables year, month, day, hour and minute
     * but not seconds, which matches the yyyy-MM-dd HH:mm pattern used in the callback.
     */
    private void selectTime(String title) {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mDate = date;
                // The result is a 16-character text in the form yyyy-MM-dd HH:mm, and that text is
                // what save sends. Nothing here compares the end time with the start time.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                if (timeType==1){
                    startTime.setText(format.format(mDate));
                }else {
                    endTime.setText(format.format(mDate));
                }

            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setCancelColor(getResources().getColor(R.color.color_999999))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.zhuti_org))//确定按钮文字颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setTextColorCenter(getResources().getColor(R.color.zhuti_org))
                .setTitleText(title).setTitleColor(getResources().getColor(R.color.color_333333))

                .setTitleBgColor(0xffffffff)//标题背景颜色
                .setTitleSize(18)//标题文字大小
                .build();
        pvTime.show();

    }

    /**
     * Opens the gallery in single-pick mode with compression on. CHOOSE_REQUEST must match the
     * check in onActivityResult.
     */
    private void selectImg() {
        final PictureSelectionModel selection = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        selection.selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .enableCrop(false)// 是否裁剪
                .withAspectRatio(1, 1)
                .compress(true)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * Handles two request codes. resultCode is not read, so a cancelled gallery pick is handled
     * through the empty-list branch and a cancelled product pick through the null-Intent check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择
            images = PictureSelector.obtainMultipleResult(data);
            if (null != images && images.size() > 0) {
                // Only the first item is used, since selection mode is SINGLE. The compressed path
                // is used because selectImg turns compression on.
                file = new File(images.get(0).getCompressPath());
                // The upload starts at once. The preview changes only when the server reply
                // arrives in case 2.
                uploadImg();
            } else {
                AppTools.toast("没有获取到照片");
            }
        }else if (requestCode==200){
            if (data!=null){
             // A null Intent leaves any earlier product choice unchanged. Otherwise the id is
             // stored for save and the name is shown as the selection label.
             groupbuy_goods_id=data.getStringExtra("goods_id");
                String goods_name=data.getStringExtra("goods_name");
                productNum.setText("已选："+goods_name);
            }
        }
    }

    /**
     * Posts the file held in the file field under the groupbuy_image key with what = 2. It must
     * run after file is set, which onActivityResult does just before calling it.
     */
    private void uploadImg() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellergroupbuy/image_upload", RequestMethod.POST);
        request.add("old_groupbuy_image","old_groupbuy_image");
        request.add("groupbuy_image",file);
        CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);

    }
}
