/*
 * Loads the seller's store details when opened and shows the logo, name, class names, address and
 * phone. It also lets the user pick and upload a new logo. One HttpListener handles both requests,
 * told apart by what: 0 for store info and 更新店铺logo for the upload, with code 10000 meaning
 * success. The logo flow runs from the click through selectImg, the picker, onActivityResult and
 * updateAvatahttp. On success the locally compressed file is shown, so images must still hold that
 * selection.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.BaseActivity;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.StoreDataBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class DianpuMessageActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.iv_img)
    ImageView head_image;
    @BindView(R.id.select_store_type_txt)
    TextView select_store_type_txt;
    @BindView(R.id.select_cate_area_txt)
    TextView select_cate_area_txt;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    /**
     * Both are read from intent extras in onCreate. store_type is 0 when the extra is absent.
     */
    private String store_name;
    private int store_type;
    private StoreDataBean bean;
    /**
     * Latest picker result. The upload success branch reads its first entry again to show the new
     * logo.
     */
    private List<LocalMedia> images;
    /**
     * Request code for the logo upload. Its value differs from 0, so onSucceed's switch can tell
     * the two responses apart.
     */
    private static final int 更新店铺logo = 300;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dianpu_message);
        ButterKnife.bind(this);
        titleName.setText("店铺信息");
        store_type = getIntent().getIntExtra("store_type", 0);
        store_name = getIntent().getStringExtra("store_name");
        callhttp();

    }


    private void callhttp() {
        // The store info request adds no parameters in this class.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerstore/store_info", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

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
                    if (jsonObject.optInt("code") == 10000) {
                        // The whole response is parsed, and setData reads the nested store_info
                        // from it.
                        bean = gson.fromJson(jsonObject.toString(), StoreDataBean.class);
                        setData();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;

                case 更新店铺logo:
                    if (jsonObject.optInt("code") == 10000) {
                        // Loads the local compressed file that was just uploaded, not a server
                        // URL. app_logo is the placeholder and the error image.
                        GlideApp.with(DianpuMessageActivity.this).load(images.get(0).getCompressPath()).error(R.mipmap.app_logo).placeholder(R.mipmap.app_logo).into(head_image);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            // Every failure, whatever the request, only shows the exception's message, and no
            // state changes.
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick({R.id.ic_back, R.id.ll_change_logo,R.id.tv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.ll_change_logo:
                selectImg();
                break;
            case R.id.tv1:
                // Opens ClassListActivity without extras.
                startActivity(new Intent(this,ClassListActivity.class));
                break;
        }
    }

    /**
     * Allows one image from the gallery or camera, with compression on so the result carries a
     * compressed path. CHOOSE_REQUEST must match the check in onActivityResult.
     */
    private void selectImg() {
        PictureSelectionModel selectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage());
        // MULTIPLE mode with a maximum of 1 still returns a list, which is why onActivityResult
        // uses obtainMultipleResult and takes its first entry.
        selectionModel
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(1)
                .imageSpanCount(3)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .withAspectRatio(1, 1)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the request code passed to forResult in selectImg.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Any other result code, such as a cancelled pick, does nothing.
            if (resultCode == RESULT_OK) {
                images = PictureSelector.obtainMultipleResult(data);
                if (images != null && images.size() > 0) {
                    // The compressed path exists because selectImg turns compression on.
                    File file = new File(images.get(0).getCompressPath());
                    updateAvatahttp(file);
                } else {
                    AppTools.toast("没有获取到照片");
                }
            }
        }
    }

    private void updateAvatahttp(File file) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerstore/updateStoreLogo", RequestMethod.POST);
        // Adding a File makes NoHttp send it as an uploaded file in the store_logo field.
        request.add("store_logo", file);
        CallServer.getRequestInstance().add(this, 更新店铺logo, request, objectListener, true, true);
    }

    private void setData() {
        StoreDataBean.ResultBean.StoreInfoBean store_info = bean.getResult().getStore_info();
        // The logo is rounded by GlideRoundTransform with a value of 5. default_user_icon is shown
        // if loading fails.
        GlideApp.with(this).load(store_info.getStore_logo()).error(R.mipmap.default_user_icon).transform(new GlideRoundTransform(this, 5)).into(head_image);
        // Each text view shows the store_info value set here, whatever the view's id suggests: the
        // store name goes into select_store_type_txt and the address into select_cate_area_txt.
        select_store_type_txt.setText(store_info.getStore_name());
        tv1.setText(store_info.getStore_class_names());
        select_cate_area_txt.setText(store_info.getStore_address());
        tv2.setText(store_info.getStore_phone());
    }
}
