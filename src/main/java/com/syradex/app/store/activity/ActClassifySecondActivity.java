/*
 * Shows a list screen for one of three activity kinds, chosen by the integer "type" extra that
 * onCreate reads once and uses to set the title. The list is a RecyclerView with a fixed number of
 * rows. Each row's edit action opens AddActClassifyActivity with the same type, and its close
 * action pops a confirmation dialog. The add button takes the same path as edit. A POST request
 * helper and its JSON listener sit alongside. The listener branches on the request id and, when
 * the response code is not 10000, shows the server message as a toast. Row and button handlers
 * read the "type" field when clicked, so they pass on the value onCreate stored.
 */
package com.syradex.app.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class ActClassifySecondActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.add_btn)
    Button addBtn;
    @BindView(R.id.recycler_view)
    SuperRecyclerView recyclerView;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private int type;//1 拼团  2 砍价  其他 特卖
    /**
     * Holds the most recently built dialog so its button listeners can dismiss it; each initDialog
     * call replaces it with a new instance.
     */
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_classify_second);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // getIntExtra falls back to 1, so a launch without the extra shows the first kind;
            // only a null intent leaves type at 0, which falls through to the final branch.
            type = getIntent().getIntExtra("type", 1);
        }
        if (type == 1) {
            titleName.setText("拼团活动");
        } else if (type == 2) {
            titleName.setText("砍价活动");
        } else {
            titleName.setText("天天特卖");
        }

        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts the stored token to the list endpoint under request id 0, which is the case onSucceed
     * handles.
     */
    private void callhttp() {
        String http = "https://shop.example/api/user/vip_list";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(http, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Shared by requests from this screen: "what" is the id given to CallServer.add, so a new
     * request needs its own case in onSucceed.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Logs the whole body at error level under a fixed tag before any checks run.
            Log.e("vip列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // optInt returns 0 for a missing code, so such a body also takes the toast
                    // path; only exactly 10000 continues past this check, while 10001, for
                    // example, shows the message and returns.
                    if (jsonObject.optInt("code") != 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        return;
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception's message as a toast; nothing is reset or retried.
            AppTools.toast(exception.getMessage());

        }
    };

    /**
     * Configures the list once: paging and pull-to-refresh are off, rows stack vertically, and an
     * inline adapter inflates store_product_classify_list_item for each position.
     */
    private void initRecycler() {
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
                // inflating with the parent but attachToRoot false gives the row the parent's
                // layout params without adding it twice.
                return new RecyclerView.ViewHolder(LayoutInflater.from(ActClassifySecondActivity.this).inflate(
                        R.layout.store_product_classify_list_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Views are looked up on every bind rather than kept in the holder, and each row
                // gets the same fixed label and close text whatever its position.
                TextView name = holder.itemView.findViewById(R.id.name);
                TextView edit = holder.itemView.findViewById(R.id.edit);
                TextView delete = holder.itemView.findViewById(R.id.delete);
                name.setText("全民拼团");
                delete.setText("关闭");
                // Edit forwards the screen's current type so the add screen shows the matching
                // section.
                edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("type", type);
                        ActivityUtils.push(ActClassifySecondActivity.this, AddActClassifyActivity.class, intent);
                    }
                });
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens a confirmation dialog whose confirm button, like its cancel
                        // button, only dismisses it.
                        initDialog(1, "确定关闭该分类吗", "确定");
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The count is fixed at three, so three rows are drawn regardless of any data.
                return 3;
            }
        });
    }


    /**
     * Both clicks arrive here; add opens AddActClassifyActivity with the current type, the same
     * path as a row's edit action.
     */
    @OnClick({R.id.ic_back, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.add_btn:
                Intent intent = new Intent();
                intent.putExtra("type", type);
                ActivityUtils.push(ActClassifySecondActivity.this, AddActClassifyActivity.class, intent);
                break;
        }
    }

    /**
     * Builds a fresh AppDialog on each call and shows it before attaching listeners; the confirm
     * label comes from the ensuere argument and the cancel label from a string resource.
     */
    private void initDialog(int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(ActClassifySecondActivity.this,
                R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));

    }
}
