/*
 * Collects the documents that a violation order asks for, one list row per requested item, and
 * posts them with the order number to the server. onCreate takes the item list and order number
 * from the "confirmOrderBean" extra, falling back to the "orderno" extra. It wires the adapter so
 * that a row tap remembers its position and image view before calling selectImg. onActivityResult
 * stores the picked file under that remembered position and previews it, and commit later reads
 * the files by the same index. A reply with code 200 passes the order number and price on to
 * PayAct and closes this screen.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.WeiZhangOrderInfo;
import com.syradex.app.bean.WzConfirmOrderBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.adapter.UploadDocuAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Documents a violation order asks for ("confirmOrderBean"); then PayAct. */
public class UploadDocumentsAct extends BaseActivity {
    /**
     * Request code passed to selectImg and checked in onActivityResult, so results from other
     * launches are ignored.
     */
    private static final int 选择图片 = 188;

    private RecyclerView recyclerView;
    /**
     * Requested items in adapter order; an item's index here is the key used in photos and the
     * adapter position looked up in commit.
     */
    private final List<WzConfirmOrderBean.DataBean.FilesBean> files = new ArrayList<>();
    /**
     * Picked photo per item index; picking again for the same row replaces the earlier file.
     */
    private final Map<Integer, File> photos = new HashMap<>();
    private String orderno;
    private String price;
    /**
     * Row and image view of the last tap, set just before picking, so the result is filed under
     * the row that asked for it; a later tap overwrites both.
     */
    private int pickPosition;
    private ImageView pickImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_documents);
        ((TextView) findViewById(R.id.title_name)).setText("上传材料");
        findViewById(R.id.ic_back).setOnClickListener(v -> ActivityUtils.pop(this));
        WzConfirmOrderBean.DataBean bean = (WzConfirmOrderBean.DataBean) getIntent().getSerializableExtra("confirmOrderBean");
        if (bean != null) {
            orderno = bean.getOrderno();
            if (bean.getFiles() != null) files.addAll(bean.getFiles());
        }
        // The bean's number wins; the plain extra is read only when the bean is missing or carries
        // an empty number.
        if (StringUtil.isEmpty(orderno)) orderno = getIntent().getStringExtra("orderno");
        price = getIntent().getStringExtra("price");
        ((TextView) findViewById(R.id.upload_price_txt)).setText("合计: ￥" + (price == null ? "" : price));
        UploadDocuAdapter adapter = new UploadDocuAdapter(this, files);
        adapter.setItemClickListener((position, img, text) -> {
            pickPosition = position;
            pickImg = img;
            selectImg(选择图片);
        });
        recyclerView = findViewById(R.id.upload_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.upload_commit).setOnClickListener(v -> commit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave photos and the preview untouched.
        if (requestCode != 选择图片 || resultCode != RESULT_OK) return;
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        if (images == null || images.isEmpty()) {
            AppTools.toast("没有获取到照片");
            return;
        }
        LocalMedia media = images.get(0);
        // Uses the compressed copy when one exists, otherwise the original path.
        String path = StringUtil.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        photos.put(pickPosition, new File(path));
        Glide.with(this).load(path).into(pickImg);
    }

    /** Every item must be filled: a photo picked, or for "Z" the text typed. */
    private void commit() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/order/wz_files_save", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("orderno", orderno);
        // Walks the items in order and stops at the first unfilled one, so the toast names that
        // item and nothing is sent.
        for (int i = 0; i < files.size(); i++) {
            WzConfirmOrderBean.DataBean.FilesBean file = files.get(i);
            if ("Z".equals(file.getKey_name())) {
                // The typed text lives only in the row's EditText; a row whose view holder is not
                // bound (null) counts as empty text and blocks the commit.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                String text = holder == null ? "" : ((EditText) holder.itemView.findViewById(R.id.name_edit)).getText().toString().trim();
                if (StringUtil.isEmpty(text)) {
                    AppTools.toast("请填写" + file.getKey_val());
                    return;
                }
                // Each value is posted under the item's own key name: a file part for photo items
                // and a string for "Z" items.
                request.add(file.getKey_name(), text);
            } else {
                if (photos.get(i) == null) {
                    AppTools.toast("请上传" + file.getKey_val());
                    return;
                }
                request.add(file.getKey_name(), photos.get(i));
            }
        }
        // what is 0 because this screen sends only this one request.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("上传材料", jsonObject.toString());
            // Any other code keeps the user here with the server's message, so the documents can
            // be sent again.
            if (jsonObject.optInt("code") == 200) {
                WeiZhangOrderInfo orderInfo = new WeiZhangOrderInfo();
                orderInfo.setOrderno(orderno);
                orderInfo.setPrice(price);
                Intent intent = new Intent();
                intent.putExtra("weizhang_order", orderInfo);
                intent.putExtra("pay_sn", orderno);
                intent.putExtra("orderno", orderno);
                intent.putExtra("price", price);
                ActivityUtils.push(UploadDocumentsAct.this, PayAct.class, intent);
                finish();
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };
}
