/*
 * Shows the user's fuel cards in a pull-to-refresh list, with a title-bar button that opens
 * AddOilCardAct. Every onResume posts a member-info request (what 0) and rebuilds the adapter over
 * the same oidLst. The shared objectListener parses a 200 response with Gson into MyPersonalInfo
 * and replaces oidLst with its fuel-card list. Deleting a card goes through a confirmation dialog
 * that posts a delete request (what 1); when that returns code 200 the list request is sent again.
 * Tapping a card either returns its fields as an activity result, when started with extra "oid"
 * equal to 1, or opens OilCardDetailAct with that card.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.MyPersonalInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.MyOidCardListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyOilCardListAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;

    /**
     * Shared backing list: the adapter is built over this same instance, and click and delete
     * positions index into it. It must be changed in place (clear/addAll) for notifyDataSetChanged
     * to show new data.
     */
    List<MyPersonalInfo.DataBean.FuelcardBean> oidLst = new ArrayList<>();

    /**
     * Sent unchanged as the "uid" parameter of both the list and delete requests.
     */
    private final String uid = "";

    private MyOidCardListAdapter adapter;
    private AppDialog hintDialog;
    /**
     * Passed as the last CallServer flag of the list request. It starts true, and a
     * pull-to-refresh sets it to false. Nothing sets it back, so every later list load, including
     * those from onResume, passes false.
     */
    boolean isLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_card_list);

        ButterKnife.bind(this);

        titleName.setText("我的油卡");
        titleRightBtn.setVisibility(View.VISIBLE);
        titleRightBtn.setImageResource(R.mipmap.tjiaotubiao);

        // The extra defaults to 0, so only an explicit 1 switches item taps into pick-and-return
        // mode.
        if (getIntent() != null) {
            oidType = getIntent().getIntExtra("oid",0);
        }
    }

    /**
     * 1 means taps return the chosen card to the caller; any other value opens its detail screen.
     */
    int oidType;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the list reloads after AddOilCardAct or
        // OilCardDetailAct closes. Each call to initRecycler creates a fresh adapter and listeners
        // over oidLst.
        callhttp();
        initRecycler();
    }

    private void callhttp() {
        SharedInfo.getInstance().getUserInfoBean();

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Member/index", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", uid);
        // what 0 is what routes the response to the list branch of objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    /**
     * One listener handles both requests, told apart by what: 0 loads the list and 1 is a
     * deletion.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        // Keeps the most recently parsed list response.
        private MyPersonalInfo info;

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();

            Log.e("我的油卡", jsonObject.toString());

            Gson gson = new Gson();


            switch (what) {
                case 0:
                    // With code 200 the list is replaced only when getData() is non-null.
                    // Otherwise the old entries stay, but the adapter is still notified and the
                    // refresh still ends.
                    if (jsonObject.optInt("code") == 200) {
                        info = gson.fromJson(jsonObject.toString(), MyPersonalInfo.class);
                        if (info.getData() != null) {
                            oidLst.clear();
                            oidLst.addAll(info.getData().getFuelcard());
                        }

                        adapter.notifyDataSetChanged();
                        // completeRefresh is called on both branches so the pull-to-refresh
                        // indicator stops whatever the code.
                        rcyview.completeRefresh();

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        rcyview.completeRefresh();
                    }
                    break;
                case 1:
                    // A successful delete reloads the whole list rather than removing the row
                    // locally. The server message is toasted on success and failure alike.
                    if (jsonObject.optInt("code") == 200) {
                        callhttp();
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shared failure path for both requests; the exception message is shown, and a failed
            // list load (what 0) also ends the refresh.
            AppTools.toast(exception.getMessage());
            if (what == 0) {
                rcyview.completeRefresh();
            }
        }
    };

    @OnClick({R.id.ic_back, R.id.title_right_btn})
    public void onViewClicked(View view) {
        Class activity;

        switch (view.getId()) {
            case R.id.ic_back:
                this.finish();
                break;
            case R.id.title_right_btn:
                activity = AddOilCardAct.class;
                ActivityUtils.push(this, activity);
                break;

        }
    }

    /**
     * Enables pull-to-refresh but disables load-more, which is why onLoadMore is empty.
     */
    private void initRecycler(){
        adapter = new MyOidCardListAdapter(this,oidLst);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle (3);
        rcyview.setLoadingMoreProgressStyle(2);

        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull refresh sends the list request with false as the final CallServer flag.
                isLoading = false;
                callhttp();
            }

            @Override
            public void onLoadMore() {

            }
        });


        adapter.setOnItemClickListener(new MyOidCardListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Pick mode puts name, card number, picture, id and type in the result with
                // RESULT_OK, then finishes. The id is turned into a String by concatenation: id 5
                // becomes "5".
                if (oidType == 1){
                    Intent intent = new Intent();
                    intent.putExtra("name",oidLst.get(position).getName());
                    intent.putExtra("num",oidLst.get(position).getCardno());
                    intent.putExtra("imgUrl",oidLst.get(position).getPic());
                    intent.putExtra("oilId",""+oidLst.get(position).getId());
                    intent.putExtra("oilType",oidLst.get(position).getType());
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    Class activity;
                    Intent intent;
                    activity = OilCardDetailAct.class;
                    intent = new Intent();
                    // The whole FuelcardBean goes in as one extra, which putExtra accepts only
                    // when it is Serializable or Parcelable.
                    intent.putExtra("oidlist",oidLst.get(position));
                    ActivityUtils.push(MyOilCardListAct.this, activity,intent);
                }
            }
        });
        adapter.setDelectListener(new MyOidCardListAdapter.OnItemDelectListener() {
            @Override
            public void onItemDelectClick(int position) {
                // Deletion is never immediate; it waits for the dialog's confirm button.
                initDialog(position,"确认删除当前油卡吗？","确定");
            }
        });

        rcyview.setAdapter(adapter);
    }

    /**
     * Builds a new AppDialog on every call and stores it in hintDialog, so both handlers dismiss
     * the dialog that was just shown. The position i is captured at tap time.
     */
    private void initDialog(final int i, CharSequence hint1, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle( this.getString(R.string.app_name));
        hintDialog.setDialogHint(hint1);
        hintDialog.show();

        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hintDialog.dismiss();
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/user/del_fuelcard", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                request.add("uid", uid);
                // The card id is read from oidLst when confirm is tapped, using the position
                // captured when the dialog opened.
                request.add("id", oidLst.get(i).getId());
                // what 1 routes the reply to the deletion branch of objectListener. The final flag
                // is true here, whatever isLoading holds.
                CallServer.getRequestInstance().add(MyOilCardListAct.this, 1, request, objectListener, true, true);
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
