/*
 * Shows the user's saved delivery addresses in a pull-to-refresh list. One shared listener handles
 * three POST calls: fetching the list (request id 0), marking an entry as default (1) and deleting
 * one (2). A successful set-default or delete triggers a fresh fetch of page 1. A fetch rewrites
 * list, which the adapter and the click handlers both index into. onResume re-reads the is_order
 * extra, fetches, and rebuilds the adapter and listeners, so coming back from the add or edit
 * screen also reloads; with is_order true, tapping a row returns that address to the caller and
 * closes this screen.
 */
package com.syradex.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.ConsigeeAddressListInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.utils.library.PullToRefreshListView;
import com.syradex.app.view.adapter.ConsigeeAddressAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ConsigeeAddressListAct extends BaseActivity implements ConsigeeAddressAdapter.SetDefaultInte, ConsigeeAddressAdapter.EditInte, ConsigeeAddressAdapter.DeleteInte {

    /**
     * Request code for the edit screen; onActivityResult refetches only when a result comes back
     * under this code with result code 101.
     */
    public static final int ADDRESS_CODE = 0x00000064;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    /**
     * Created anew by initData on every onResume, then wired to this activity's callbacks in
     * initEvent.
     */
    private ConsigeeAddressAdapter adapter;

    private int callhttp_flag;
    Unbinder unbinder;
    /**
     * Read from the launching intent on each resume; when false, row taps have no effect.
     */
    private boolean is_order = false;

    SharedInfo sharedInfo = SharedInfo.getInstance();
    private ConsigeeAddressListInfo info = new ConsigeeAddressListInfo();
    /**
     * Backing data for the adapter: positions from the adapter callbacks index it directly, while
     * row clicks subtract one first.
     */
    List<ConsigeeAddressListInfo.ResultBean.AddressListBean> list = new ArrayList<>();
    /**
     * callHttp resets this to 0 before each list fetch; the set-default and delete calls pass the
     * literal ids 1 and 2 instead of this field.
     */
    int what;//请求标识
    //初始页
    int page = 1;
    /**
     * Passed as the last argument of CallServer add for list fetches; it starts true, is cleared
     * by the first pull, and is never set back to true in this class.
     */
    boolean isLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consigee_address_list);
        unbinder = ButterKnife.bind(this);
        titleName.setText("收货地址管理");
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("添加");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means returning from AddAddressAct reloads the list.
        is_order = getIntent().getBooleanExtra("is_order", false);
        callHttp();

        initData();
        initEvent();
    }

    private void initData() {
        adapter = new ConsigeeAddressAdapter(this);
        plListview.setAdapter(adapter);
        // BOTH enables pulling in either direction, and both handlers below reset page to 1 before
        // fetching.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        //下拉和上拉都重新加载第一页
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isLoading = false;
                page = 1;
                callHttp();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isLoading = false;
                page = 1;
                callHttp();
            }
        });
    }

    private void callHttp() {
        what = 0;
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/memberaddress/address_list", RequestMethod.POST);
        // Request id 0 routes the answer to the list branch of onSucceed.
        CallServer.getRequestInstance().add(this, what, request, objectListener, true, isLoading);
    }

    private void initEvent() {
        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(ConsigeeAddressListAct.this);
            }
        });
        // These hand default, edit and delete taps back to setDefault, edit and delete here; they
        // must run after initData, which creates the adapter.
        adapter.setSetDefaultInte(this);
        adapter.setEditInte(this);
        adapter.setDeleteInte(this);

        plListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //下单页面点击地址回到确认订单页
                if (is_order) {
                    Intent intent = new Intent();

                    // Position is one ahead of the list index, so a tap at position 1 reads
                    // list.get(0); both county_name and county_address carry area_info.
                    intent.putExtra("county_name", list.get(position - 1).getArea_info());
                    intent.putExtra("county_address", list.get(position - 1).getArea_info());
                    intent.putExtra("county_address_detail", list.get(position - 1).getAddress_detail());

                    intent.putExtra("user_name", list.get(position - 1).getAddress_realname());
                    intent.putExtra("user_phone", list.get(position - 1).getAddress_mob_phone());
                    // Appending an empty string turns the id into a String extra.
                    intent.putExtra("address_id", list.get(position - 1).getAddress_id() + "");
                    // The caller receives RESULT_OK with these extras.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Flag 1 opens AddAddressAct for a new address; the list refetches in onResume
                // when this screen comes back.
                intent.putExtra("add_addr_flag", 1);
                ActivityUtils.push(ConsigeeAddressListAct.this, AddAddressAct.class, intent);
            }
        });
    }

    /**
     * default_icon is not touched here; the new default appears only after the refetch that
     * follows a successful answer.
     */
    @Override
    public void setDefault(int position, ImageView default_icon) {
        callSetDefault(position);
    }

    /**
     * Posts a full copy of the entry with address_is_default set to "1". A null detail or tel
     * phone is sent as an empty string, and a null longitude or latitude as "0.0".
     */
    private void callSetDefault(int position) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/memberaddress/address_edit", RequestMethod.POST);
        request.add("address_id", list.get(position).getAddress_id());
        request.add("address_realname", list.get(position).getAddress_realname());
        request.add("city_id", list.get(position).getCity_id());
        request.add("area_id", list.get(position).getArea_id());
        request.add("area_info", list.get(position).getArea_info());
        request.add("address_detail", (list.get(position).getAddress_detail() != null ? list.get(position).getAddress_detail() : ""));
        request.add("address_tel_phone", (list.get(position).getAddress_tel_phone() != null ? list.get(position).getAddress_tel_phone() : ""));
        request.add("address_mob_phone", list.get(position).getAddress_mob_phone());
        request.add("address_is_default", "1");

        request.add("address_longitude", (list.get(position).getAddress_longitude() != null ? list.get(position).getAddress_longitude() : "0.0"));
        request.add("address_latitude", (list.get(position).getAddress_latitude() != null ? list.get(position).getAddress_latitude() : "0.0"));

        // Request id 1 makes onSucceed reload page 1 on success.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    @Override
    public void edit(int position) {

        Intent intent = new Intent(this, AddAddressAct.class);
        // The list entry goes in as an extra, so the bean type must be Serializable or Parcelable
        // for this putExtra to compile.
        intent.putExtra("addressInfo", list.get(position));
        intent.putExtra("address_edit_flag", 1);
        // The edit screen returning result code 101 under ADDRESS_CODE triggers a refetch in
        // onActivityResult.
        startActivityForResult(intent, ADDRESS_CODE);

    }

    @Override
    public void delete(int position) {

        // Sends the same field set as callSetDefault, built the same way, but to the delete
        // endpoint with request id 2.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/memberaddress/address_del", RequestMethod.POST);
        request.add("address_id", list.get(position).getAddress_id());
        request.add("address_realname", list.get(position).getAddress_realname());
        request.add("city_id", list.get(position).getCity_id());
        request.add("area_id", list.get(position).getArea_id());
        request.add("area_info", list.get(position).getArea_info());
        request.add("address_detail", (list.get(position).getAddress_detail() != null ? list.get(position).getAddress_detail() : ""));
        request.add("address_tel_phone", (list.get(position).getAddress_tel_phone() != null ? list.get(position).getAddress_tel_phone() : ""));
        request.add("address_mob_phone", list.get(position).getAddress_mob_phone());
        request.add("address_is_default", "1");

        request.add("address_longitude", (list.get(position).getAddress_longitude() != null ? list.get(position).getAddress_longitude() : "0.0"));
        request.add("address_latitude", (list.get(position).getAddress_latitude() != null ? list.get(position).getAddress_latitude() : "0.0"));
        CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();
            Log.e("收货地址列表", jsonObject.toString());
            // Only code 10000 counts as success; any other code toasts the server message and
            // stops the refresh indicator.
            if (jsonObject.optInt("code") == 10000) {
                Gson gson = new Gson();
                switch (what) {
                    case 0:
                        info = gson.fromJson(jsonObject.toString(), ConsigeeAddressListInfo.class);
                        // Page 1 replaces list wholesale, while a later page appends only a
                        // non-empty batch.
                        if (page == 1) { //如果是第一页数据，把list集合清空并且重新添加
                            list.clear();
                            list.addAll(info.getResult().getAddress_list());
                        } else {
                            if (info.getResult().getAddress_list().size() > 0) { //不等于第一页的时候，只加载不清空
                                list.addAll(info.getResult().getAddress_list());
                            }
                        }

                        // llNoData becomes the list's empty view only when no entries remain after
                        // the merge.
                        if (list.size() == 0) {
                            plListview.setEmptyView(llNoData);
                        }
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                        // Ends the pull animation after the adapter has the new data.
                        plListview.onRefreshComplete();
                        break;
                    case 1:
                        // After a successful set-default, reload page 1 so the changed default
                        // flag shows.
                        page = 1;
                        callHttp();
                        break;
                    case 2:
                        callhttp_flag = 2;
                        // After a successful delete, confirm with a toast and reload page 1 so the
                        // removed row disappears.
                        AppTools.toast("删除成功");
                        page = 1;
                        callHttp();
                        break;
                }
            } else {
                AppTools.toast(jsonObject.optString("message"));
                plListview.onRefreshComplete();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            AppTools.toast(exception.getMessage());
            // Failures also end the pull animation so the list does not stay in its refreshing
            // state.
            plListview.onRefreshComplete();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes are ignored here, though onResume, which runs after this on return,
        // fetches again anyway.
        if (requestCode == ADDRESS_CODE && resultCode == 101) {
            callHttp();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields that ButterKnife.bind filled in onCreate.
        unbinder.unbind();
    }
}
