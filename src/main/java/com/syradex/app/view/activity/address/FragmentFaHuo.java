/*
 * Shows the seller's delivery-address list inside a host activity, using a pull-to-refresh list
 * and one shared HTTP listener. On every resume it reads the host intent's is_order flag, builds a
 * new adapter, wires the adapter's row callbacks to this fragment and requests the list. The list
 * response replaces the in-memory list that feeds the adapter. Set-default and delete requests go
 * through the same listener under ids 1 and 2, and each success ends by requesting the list again.
 * In order mode, tapping a row hands that address back to the host activity as its result and
 * finishes it.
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
import com.syradex.app.bean.ConsigeeAddressListInfo1;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.mine.activity.AddAddressAct2;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.utils.library.PullToRefreshListView;
import com.syradex.app.view.adapter.ConsigeeAddressAdapter1;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The lint check is silenced because of the extra constructor below; the three adapter interfaces
 * let each row call back into this fragment for set-default, edit and delete.
 */
@SuppressLint("ValidFragment")
public class FragmentFaHuo extends Fragment implements ConsigeeAddressAdapter1.SetDefaultInte, ConsigeeAddressAdapter1.EditInte, ConsigeeAddressAdapter1.DeleteInte {


    /**
     * Request code for the edit screen started by edit; onActivityResult reloads the list only
     * when this code comes back with result code 101.
     */
    public static final int ADDRESS_CODE = 100;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private ConsigeeAddressAdapter1 adapter;
    private int fromType;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    private int callhttp_flag;
    /**
     * Read from the host activity's intent on every resume; when true, a row tap returns that
     * address to the host instead of doing nothing.
     */
    private boolean is_order = false;
    SharedInfo sharedInfo = SharedInfo.getInstance();

    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;


    @BindView(R.id.title_view)
    LinearLayout title_view;
    /**
     * Last parsed list response; replaced on each successful list call.
     */
    private ConsigeeAddressListInfo1 info = new ConsigeeAddressListInfo1();


    @BindView(R.id.nodata_txt)
    TextView nodataTxt;

    public FragmentFaHuo() {
    }

    public FragmentFaHuo(int fromType) {
        this.fromType = fromType;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The shared address-list layout is reused here and its built-in title bar is hidden.
        View view = inflater.inflate(R.layout.activity_consigee_address_list, container, false);
        // The Unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        title_view.setVisibility(View.GONE);
        return view;

    }

   /**
    * initEvent has to follow initData because it registers callbacks on the adapter that initData
    * has just created. As all three steps run on every resume, coming back from the add or edit
    * screen rebuilds the adapter and fetches the list again.
    */
   @Override
    public void onResume() {
        super.onResume();
        is_order = (getActivity().getIntent().getBooleanExtra("is_order", false));
        initData();
        initEvent();
        callHttp();
    }

    /**
     * Opens the add screen with add_addr_flag 1; the list is reloaded by onResume when this
     * fragment is shown again.
     */
    @OnClick({R.id.my_address})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.my_address) {
            Intent intent = new Intent();
            intent.putExtra("add_addr_flag", 1);

            ActivityUtils.push(getActivity(), AddAddressAct2.class, intent);

        }

    }


    /**
     * A fresh adapter is created on each call. Mode.BOTH enables pulling from both the top and the
     * bottom, and both gestures turn off isLoading and set page to 1, so either one reloads the
     * whole list from the first page.
     */
    private void initData() {
        adapter = new ConsigeeAddressAdapter1(getActivity());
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
     * Request id for the list call. callHttp always sets it to 0, and onSucceed uses its own what
     * parameter, not this field, to choose a branch.
     */
    int what;
    /**
     * Backs the adapter and the row lookups in the click, set-default, edit and delete handlers,
     * so adapter positions index straight into it.
     */
    List<ConsigeeAddressListInfo1.ResultBean.ListBean> list = new ArrayList<>();
    /**
     * Every assignment in this class sets 1, so onSucceed takes the replace branch rather than the
     * append branch.
     */
    int page = 1;
    /**
     * True for the first load and false after any pull gesture; it is passed as the last argument
     * of each list request.
     */
    boolean isLoading = true;

    /**
     * Posts a list request with no parameters under id 0; the reply is handled by objectListener.
     */
    private void callHttp() {
        what = 0;
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerdeliveryaddress/list", RequestMethod.POST);
        CallServer.getRequestInstance().add(getActivity(), what, request, objectListener, true, isLoading);
    }

    /**
     * Handles replies for list (0), set-default (1) and delete (2) requests, which share this
     * instance.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("发货地址列表", jsonObject.toString());
            // Only a code of 10000 counts as success; any other code shows the server's message
            // and stops the refresh indicator.
            if (jsonObject.optInt("code") == 10000) {
                Gson gson = new Gson();
                switch (what) {
                    case 0:
                        info = gson.fromJson(jsonObject.toString(), ConsigeeAddressListInfo1.class);
                        // On page 1 the list is emptied and refilled. For example, if 5 rows are
                        // held and the reply carries 3, the list ends with those 3. Any later page
                        // would append only a non-empty result.
                        if (page == 1) {
                            list.clear();
                            list.addAll(info.getResult().getList());
                        } else {
                            if (info.getResult().getList().size() > 0) {
                                list.addAll(info.getResult().getList());
                            }
                        }


                        // The no-data layout is registered as the list's empty view, which the
                        // list shows while its adapter has no rows.
                        if (list.size() == 0) {
                            plListview.setEmptyView(llNoData);
                        }

                        // The adapter receives the same list instance this fragment edits.
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();

                        plListview.onRefreshComplete();

                        break;

                    // After a set-default success the list is fetched again, so the new default
                    // shows.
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
            // On a network failure the exception message is shown and the refresh indicator stops;
            // the list keeps its previous contents.
            AppTools.toast(exception.getMessage());
            plListview.onRefreshComplete();
        }
    };

    /**
     * Connects the adapter's set-default, edit and delete callbacks to this fragment, then
     * installs the row-tap handler.
     */
    private void initEvent() {
        adapter.setSetDefaultInte(FragmentFaHuo.this);
        adapter.setEditInte(FragmentFaHuo.this);
        adapter.setDeleteInte(FragmentFaHuo.this);
        plListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Outside order mode taps are ignored. The tap position is one higher than the
                // list index, so position 1 reads list.get(0).
                if (is_order) {
                    Intent intent = new Intent();
                    intent.putExtra("county_name", list.get(position -1).getArea_info());
                    intent.putExtra("county_address", list.get(position -1).getArea_info());
                    intent.putExtra("county_address_detail", list.get(position -1).getDaddress_detail());
                    // The name sent back is the signed-in seller's store name from SharedInfo, not
                    // a field of the address, while county_name and county_address both carry
                    // area_info.
                    intent.putExtra("user_name",  SharedInfo.getInstance().getUserInfoBean().getResult().getSeller_info().getStore_name());

                    intent.putExtra("user_phone", list.get(position -1).getDaddress_telphone());
                    // The id is appended to an empty string so it is sent back as a String.
                    intent.putExtra("address_id", list.get(position - 1).getDaddress_id() + "");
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
     * Sends every field of the chosen address again with daddress_isdefault set to "1"; a null
     * detail is sent as an empty string. The reply arrives under id 1, which triggers a reload.
     */
    private void callSetDefault(int position) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/memberaddress/address_edit", RequestMethod.POST);
        request.add("daddress_id", list.get(position).getDaddress_id());//发货地址id
        request.add("daddress_company", list.get(position).getDaddress_company());//公司名称
        request.add("city_id", list.get(position).getCity_id());//所在地市
        request.add("area_id", list.get(position).getArea_id());//所在地区
        request.add("area_info", list.get(position).getArea_info());//地址名称
        request.add("daddress_detail", list.get(position).getDaddress_detail() != null ? list.get(position).getDaddress_detail() : "");//详细地址
        request.add("daddress_telphone", list.get(position).getDaddress_telphone());//联系电话
        request.add("daddress_isdefault", "1");//是否默认地址
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
    }

    @Override
    public void edit(int position) {
        //更新地址
        Intent intent = new Intent(getActivity(), AddAddressAct2.class);
        // The whole row object goes to the edit screen along with address_edit_flag 1.
        intent.putExtra("addressInfo", list.get(position));
        intent.putExtra("address_edit_flag", 1);
        // Started from the fragment so that the result is delivered to this fragment's
        // onActivityResult.
        startActivityForResult(intent, ADDRESS_CODE);

    }

    @Override
    public void delete(int position) {
        // Removes the address by its id. The reply arrives under id 2, which shows a toast and
        // reloads.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerdeliveryaddress/del", RequestMethod.POST);
        request.add("daddress_id", list.get(position).getDaddress_id());//地址主键id
        CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An explicit reload happens only for result code 101 on ADDRESS_CODE, although onResume
        // requests the list again anyway.
        if (requestCode == ADDRESS_CODE && resultCode == 101) {
            callHttp();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }
}
