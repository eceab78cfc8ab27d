/*
 * Collects a shop's name, owner name, phone, the field in qqEdit and an introduction, plus an
 * optional picture, and posts them to the server. Tapping the icon opens a bottom sheet, then
 * selectImg starts the picker, and onActivityResult stores the chosen file in file and shows it in
 * storeIcon. callHttp checks the five fields, sends them with type, shop_id and the optional file,
 * and on success saves the id the server returns in shop_id. The type field, 1 by default and set
 * to 0 by initData, decides whether success shows a popup or returns a result to the caller.
 */
package com.syradex.app.store.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.store.MyStroeActivity;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.PopWindowUtils;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class ShopInfoEditActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finish_btn;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.store_icon)
    ImageView storeIcon;
    @BindView(R.id.store_name_edit)
    EditText storeNameEdit;
    @BindView(R.id.user_name_edit)
    EditText userNameEdit;
    @BindView(R.id.phone_num_edit)
    EditText phoneNumEdit;
    @BindView(R.id.qq_edit)
    EditText qqEdit;
    @BindView(R.id.finish)
    Button finishBtn;
    @BindView(R.id.intro_edit)
    EditText introEdit;
    @BindView(R.id.parent_view)
    LinearLayout parent_view;

    /**
     * Stays null until a picker result arrives, and each later pick replaces it; callHttp adds it
     * only when it is set.
     */
    File file; //图片文件
    PopWindowUtils popWindowUtils;


    /**
     * Sent as the "type" parameter, and also chooses the success branch in callHttp.
     */
    int type = 1;    //type=1（新增），type=0（修改）
    /**
     * Replaced by the server's "data" value after every successful submit, so a later submit sends
     * the new id.
     */
    String shop_id;  //店铺编号（供修改用）

    /**
     * shop_id starts as "1", so the request always carries a non-null id before the server has
     * returned one.
     */
    public ShopInfoEditActivity() {
        super();
        this.shop_id = "1";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info_edit);
        // Must run before titleName is used; until this binding runs, the view fields are null.
        ButterKnife.bind(this);

        titleName.setText("我要开店");


        // Only whether the extra is present is checked; its value is never read here.
        if (getIntent().getSerializableExtra("storeInfo") != null) {
            initData();
        }

    }

    /**
     * Switches the screen to edit mode, type 0, so a successful submit returns a result to the
     * caller instead of showing the popup.
     */
    private void initData() {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.add_store_info_icon);
        requestOptions.optionalTransform(new GlideRoundTransform(this, 10));
        type = 0;
    }

    @OnClick({R.id.ic_back, R.id.store_icon, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.store_icon:
                // From API 23 up, each missing permission is asked for in its own request, both
                // using code 231; setPhoto runs in the same tap without waiting for the answer.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 231);
                    }
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 231);
                    }
                }
                setPhoto();
                break;
            case R.id.finish:
                callHttp();
                break;
        }
    }

    //请求
    private void callHttp() {
        // Fields are checked in screen order, and the first empty one shows its own toast and
        // returns before any request is built.
        if (StringUtil.isEmpty(storeNameEdit.getText().toString())) {
            AppTools.toast("请输入店铺名称");
            return;
        }
        if (StringUtil.isEmpty(userNameEdit.getText().toString())) {
            AppTools.toast("请输入您的真实姓名");
            return;
        }
        if (StringUtil.isEmpty(phoneNumEdit.getText().toString())) {
            AppTools.toast("请输入手机号");
            return;
        }
        if (StringUtil.isEmpty(qqEdit.getText().toString())) {
            AppTools.toast("请输入详细地址");
            return;
        }
        if (StringUtil.isEmpty(introEdit.getText().toString())) {
            AppTools.toast("请介绍下自己的店铺");
            return;
        }

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://backend.example/api/shop/user", RequestMethod.POST);
        // The token comes from the shared SharedInfo singleton; the text fields are read again
        // here, after the checks above.
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("type", type);
        request.add("shop_id", shop_id);
        request.add("shop_name", storeNameEdit.getText().toString());
        request.add("user_name", userNameEdit.getText().toString());
        request.add("shop_phone", phoneNumEdit.getText().toString());
        request.add("shop_qq", qqEdit.getText().toString());
        request.add("shop_intro", introEdit.getText().toString());
        // The picture is optional; with no pick, the request carries only the text fields.
        if (file != null)
            request.add("file[0]", file);
        // what is 0 here, and the same value is passed back to onSucceed and onFailed.
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                Log.e("=======", "填写店铺信息： " + response.get().toString());
                JSONObject jsonObject = response.get();
                //提交成功：新增时弹窗，修改时返回结果
                if (jsonObject.optInt("code") == 200) {
                    shop_id = jsonObject.optString("data");
                    // For example, type 1 (a new shop) with data "57" shows the success popup,
                    // while type 0 sets result 101 with shop_id "57" and closes the screen.
                    if (type == 1) {
                        showPop();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("shop_id", shop_id);
                        ShopInfoEditActivity.this.setResult(101, intent);
                        finish();
                    }
                } else {

                    AppTools.toast(jsonObject.optString("message"));

                }

            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }
        }, true, true);
    }

    //弹出框
    private void showPop() {
        // A new popup helper is made on every call and kept in popWindowUtils, so the button
        // handlers dismiss the popup that is showing.
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                // Both popup buttons dismiss the popup. Exit leaves the form open and filled; open
                // shows the new shop's page and closes this screen, so going back skips the form.
                popWindowUtils.setFocusables(false);
                ImageView exit_btn = contentView.findViewById(R.id.exit_btn);
                TextView open_btn = contentView.findViewById(R.id.open_btn);
                exit_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindowUtils.dismiss();
                    }
                });
                open_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindowUtils.dismiss();
                        Intent intent = new Intent();
                        // The shop page receives the id under "store_id", while the edit result
                        // uses "shop_id".
                        intent.putExtra("store_id", shop_id);
                        ActivityUtils.push(ShopInfoEditActivity.this, MyStroeActivity.class, intent);
                        finish();
                    }
                });
            }
        }).setConView(R.layout.store_open_success_pop)
                .showInCenter(parent_view);
    }


    //选择图片
    private void setPhoto() {
        // Each of the three options dismisses the sheet first; camera and gallery then open the
        // picker.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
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

    //选择图片
    private void selectImg(boolean isGallery) {
        // isGallery true opens the gallery, and false opens the camera directly; both choose
        // images only.
        PictureSelectionModel mPictureSelectionModel;
        if (isGallery) {
            mPictureSelectionModel = PictureSelector
                    .create(this)
                    .openGallery(PictureMimeType.ofImage());
        } else {
            mPictureSelectionModel = PictureSelector
                    .create(this)
                    .openCamera(PictureMimeType.ofImage());
        }
        // One image, cropped square and compressed; the result comes back to onActivityResult
        // under CHOOSE_REQUEST.
        mPictureSelectionModel
                .selectionMode(PictureConfig.SINGLE)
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
        // A cancelled picker falls through silently, with no toast.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if (images != null && images.size() > 0) {
                        // Only the first item is used, which matches single selection, and the
                        // compressed path is taken because compress is on.
                        file = new File(images.get(0).getCompressPath());
                        Log.e("======", "imgs: " + images.get(0).getCompressPath());
                        RequestOptions requestOptions = new RequestOptions();
                        // The preview is drawn circle-cropped, but the file that is uploaded is
                        // the compressed image itself.
                        requestOptions.circleCrop();
                        Glide.with(this).load(images.get(0).getCompressPath()).apply(requestOptions).into(storeIcon);
                    } else {
                        AppTools.toast("没有获取到照片");
                    }
                    break;
                default:
                    // Any other request code that returns RESULT_OK also shows the no-photo toast.
                    AppTools.toast("没有获取到照片");
                    break;
            }
        }
    }
}
