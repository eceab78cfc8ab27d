/*
 * Shows the seller's return-address list inside a host activity, with its own list, set-default,
 * edit and delete endpoints and field names. On every resume it reads the is_order flag, requests
 * the list, then builds the adapter and wires the row callbacks. All replies go to one listener,
 * which selects a branch by request id. The list branch refills the backing list and switches
 * between the list and the no-data layout itself. In order mode a row tap returns the address to
 * the host activity and finishes it.
 */
package com.syradex.app.view.activity.address;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.TuoHuoAddressListInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.utils.library.PullToRefreshListView;
import com.syradex.app.view.adapter.TuiHuoAddressAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The lint check is silenced for the extra constructor; the three adapter interfaces route row
 * actions back to this fragment.
 */
@SuppressLint("ValidFragment")
public class FragmentTuiHuo extends Fragment implements TuiHuoAddressAdapter.SetDefaultInte, TuiHuoAddressAdapter.EditInte, TuiHuoAddressAdapter.DeleteInte {


    /**
     * Request code passed to the edit screen; onActivityResult only hands it to the superclass.
     */
    public static final int ADDRESS_CODE = 100;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private TuiHuoAddressAdapter adapter;
    private int fromType;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    private int callhttp_flag;
    /**
     * Re-read from the host intent on each resume; it decides whether a row tap returns the
     * address to the host.
     */
    private boolean is_order = false;
    SharedInfo sharedInfo = SharedInfo.getInstance();


    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;


    @BindView(R.id.title_view)
    LinearLayout title_view;
    /**
     * Last parsed list response, replaced on each successful list call.
     */
    private TuoHuoAddressListInfo info = new TuoHuoAddressListInfo();


    @BindView(R.id.nodata_txt)
    TextView nodataTxt;

    public FragmentTuiHuo() {
    }

    public FragmentTuiHuo(int fromType) {
        this.fromType = fromType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The address-list layout is reused with its own title bar hidden.
        View view = inflater.inflate(R.layout.activity_consigee_address_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        title_view.setVisibility(View.GONE);
        return view;

    }

   /**
    * The list request goes out before initData assigns the adapter, and onSucceed relies on that
    * adapter field to show the rows. Running on every resume also means that rows changed on the
    * add or edit screen appear when this fragment is shown again.
    */
   @Override
    public void onResume() {

        super.onResume();
        is_order = (getActivity().getIntent().getBooleanExtra("is_order", false));
        callHttp();
        initData();
        initEvent();
    }

    /**
     * Creates a new adapter each time. Pulls from both ends are enabled, and each gesture resets
     * page to 1 and clears isLoading before reloading the full list.
     */
    private void initData() {
        adapter = new TuiHuoAddressAdapter(getActivity());
        plListview.setAdapter(adapter);
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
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


    Unbinder unbinder;

    /**
     * The list call sets this to 0; set-default and delete pass their ids 1 and 2 directly.
     */
    int what;
    /**
     * Indexes match adapter positions; the tap handler subtracts one from its position first.
     */
    List<TuoHuoAddressListInfo.ResultBean.ListBean> list = new ArrayList<>();
    /**
     * Only ever set to 1, so each list reply replaces the contents instead of appending.
     */
    int page = 1;
    /**
     * True on the first load, false after any pull; passed as the last argument of the list
     * request.
     */
    boolean isLoading = true;


    /**
     * Posts the return-address list request with no parameters under id 0.
     */
    private void callHttp() {
        what = 0;
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerrefundaddress/address_list", RequestMethod.POST);
        CallServer.getRequestInstance().add(getActivity(), what, request, objectListener, true, isLoading);
    }

    /**
     * Shared by the list, set-default and delete requests; the what argument selects the branch.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("收货地址列表", jsonObject.toString());
            // Only code 10000 is treated as success; any other code shows the message field and
            // stops the refresh indicator.
            if (jsonObject.optInt("code") == 10000) {
                Gson gson = new Gson();
                switch (what) {
                    case 0:
                        info = gson.fromJson(jsonObject.toString(), TuoHuoAddressListInfo.class);
                        // Page 1 clears and refills the list. For example, if 4 rows are held and
                        // a reply with 2 arrives, 2 remain.
                        if (page == 1) {
                            list.clear();
                            list.addAll(info.getResult().getList());
                        } else {
                            if (info.getResult().getList().size() > 0) {
                                list.addAll(info.getResult().getList());
                            }
                        }


                        if (list.size() == 0) {
                            plListview.setEmptyView(llNoData);
                        }


                        // Visibility is also set by hand: with no rows the no-data layout shows
                        // and the list hides, and once rows exist the reverse is applied.
                        if (list.size() == 0) {
                            llNoData.setVisibility(View.VISIBLE);
                            plListview.setVisibility(View.GONE);
                        } else {
                            llNoData.setVisibility(View.GONE);
                            plListview.setVisibility(View.VISIBLE);
                        }


                        // The adapter keeps the same list instance this fragment refills.
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();

                        plListview.onRefreshComplete();

                        break;

                    // After a set-default success the list is reloaded so the new default is
                    // shown.
                    case 1:
                        page = 1;
                        callHttp();
                        break;
                    // After a delete success a toast is shown and the list is reloaded from page
                    // 1.
                    case 2:
                        callhttp_flag = 2;
                        AppTools.toast("删除成功");
                        page = 1;
                        callHttp();
                        break;
                }


            } else {
                AppTools.toast((jsonObject.optString("message")));
                plListview.onRefreshComplete();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures show the exception message and stop the indicator; the rows on screen stay
            // as they were.
            AppTools.toast(exception.getMessage());
            plListview.onRefreshComplete();
        }
    };

    /**
     * Opens the add screen with add_addr_flag 1; the reload on resume picks up the new address.
     */
    @OnClick({R.id.my_address})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.my_address) {
            Intent intent = new Intent();
            intent.putExtra("add_addr_flag", 1);

            ActivityUtils.push(getActivity(), AddAddressAct1.class, intent);

        }

    }

    /**
     * Needs the adapter from initData; it binds the row callbacks, then the tap handler.
     */
    private void initEvent() {
        adapter.setSetDefaultInte(FragmentTuiHuo.this);
        adapter.setEditInte(FragmentTuiHuo.this);
        adapter.setDeleteInte(FragmentTuiHuo.this);
        plListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps do nothing outside order mode. Position 1 maps to list.get(0), which is why
                // each lookup uses position - 1.
                if (is_order) {
                    Intent intent = new Intent();
                    intent.putExtra("county_name", list.get(position -1).getArea_info());
                    intent.putExtra("county_address", list.get(position-1).getArea_info());
                    intent.putExtra("county_address_detail", list.get(position -1).getAddress_detail());
                    // Unlike the delivery list, the name and phone sent back come from the address
                    // row itself.
                    intent.putExtra("user_name", list.get(position -1).getAddress_realname());
                    intent.putExtra("user_phone", list.get(position -1).getAddress_mob_phone());
                    // The id is converted to a String before it goes into the result.
                    intent.putExtra("address_id", list.get(position -1).getAddress_id() + "");
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });
    }


    @Override
    public void setDefault(int position, ImageView default_icon) {
        //设置默认地址
        callSetDefault(position);
    }

    /**
     * Sends every field of the chosen row again with address_is_default "1", using an empty string
     * for a null detail. The reply comes back under id 1 and triggers a reload.
     */
    private void callSetDefault(int position) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerrefundaddress/editAddress", RequestMethod.POST);
        request.add("address_id", list.get(position).getAddress_id());//地址id

        request.add("address_realname", list.get(position).getAddress_realname());//收货人姓名
        request.add("city_id", list.get(position).getCity_id());//所在地市
        request.add("area_id", list.get(position).getArea_id());//所在地区
        request.add("area_info", list.get(position).getArea_info());//所在城市名称
        request.add("address_detail", list.get(position).getAddress_detail() != null ? list.get(position).getAddress_detail() : "");//详细地址
        request.add("address_mob_phone", list.get(position).getAddress_mob_phone());//手机号码
        request.add("address_is_default", "1");//是否默认地址
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
    }

    @Override
    public void edit(int position) {
        //更新地址
        Intent intent = new Intent(getActivity(), AddAddressAct1.class);
        // The full row object is passed with address_edit_flag 1, so the edit screen receives the
        // address being changed.
        intent.putExtra("addressInfo", list.get(position));
        intent.putExtra("address_edit_flag", 1);
        // Any result returns to onActivityResult, which does not reload; the list is refreshed by
        // onResume instead.
        startActivityForResult(intent, ADDRESS_CODE);
    }

    @Override
    public void delete(int position) {
        // Deletes by address_id; the reply under id 2 shows a toast and reloads the list.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerrefundaddress/del_address", RequestMethod.POST);
        request.add("address_id", list.get(position).getAddress_id());//地址主键id
        CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }
}
