/*
 * Reads the voucher templates and store name from the launching intent and turns each template
 * into a VoucherListBean row for MyRewardAdapter. A tap records the template in picked and posts
 * its id to voucher_point. A code 10000 reply returns that template through the activity result.
 */
package com.syradex.app.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.ProductDetailBean2;
import com.syradex.app.bean.PurchaseBean;
import com.syradex.app.bean.VoucherListBean;
import com.syradex.app.framework.log.Log;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StatusBarUtil;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.view.adapter.MyRewardAdapter;
import com.syradex.app.view.viewholder.SelectCoupon_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Lists the vouchers passed in by the caller. Tapping one claims it, hands it back to the caller
 * and closes the screen.
 */
public class SelectCouponFrag extends BasicFragment<SelectCoupon_frag> {

    /**
     * Replaced only when the intent carries "vouncher_info". Otherwise it stays empty and the
     * no-data view is shown.
     */
    private List<ProductDetailBean2.ResultBean.VoucherBean> beanList = new ArrayList<>();
    private PurchaseBean purchaseBean;
    private String price;
    private MyRewardAdapter mAdapter;
    private int class_type;
    private String id;
    int page = 1;
    boolean isLoading = true;
    private int use_num;
    /**
     * Stays "" without voucher info. With voucher info it takes the store_name extra, which is
     * null if that extra is missing.
     */
    private String store_name = "";
    /**
     * The voucher being claimed, handed back to the caller once the claim succeeds.
     */
    private ProductDetailBean2.ResultBean.VoucherBean picked;

    /**
     * Handles the single claim request. Success is code 10000, and any other code shows the
     * reply's "message" with the screen left open.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("选择优惠券", jsonObject.toString());
            Gson gson = new Gson();
            if (jsonObject.optInt("code") == 10000) {
                AppTools.toast("领取成功");
                // The callers that wait for the pick read it back under these names.
                Intent data = new Intent();
                data.putExtra("coupon_id", picked.getVouchertemplate_id());
                data.putExtra("award_id", picked.getVouchertemplate_id());
                data.putExtra("money", picked.getVouchertemplate_price());
                data.putExtra("amount", picked.getVouchertemplate_price());
                // The template id and price each go out under two keys, and award_type is the
                // string "1".
                data.putExtra("award_type", "1");
                // picked was set in callHttps before the request was sent, so it names the voucher
                // just claimed.
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "选择优惠券", null);
        StatusBarUtil.setStatusBarMode(getActivity(), true, R.color.white);
        // The list and store name are replaced together, and only when the voucher extra exists.
        if (getActivity().getIntent().getSerializableExtra("vouncher_info") != null) {
            beanList = (List<ProductDetailBean2.ResultBean.VoucherBean>) getActivity().getIntent().getSerializableExtra("vouncher_info");
            store_name = getActivity().getIntent().getStringExtra("store_name");
        }
        initView();
    }

    private void initView() {
        List<VoucherListBean> list = new ArrayList<>();
        // Example: a template priced 10 becomes a row titled "优惠券10元" with state 1. The end date
        // must be a numeric timestamp string, which Long.parseLong reads and formats as
        // yyyy-MM-dd.
        for (int i = 0; i < beanList.size(); i++) {
            VoucherListBean bean = new VoucherListBean();
            bean.setVoucher_state(1);
            bean.setVoucher_title("优惠券"+beanList.get(i).getVouchertemplate_price() + "元");
            bean.setVoucher_limit(beanList.get(i).getVouchertemplate_limit());
            bean.setVoucher_end_date_text(AppTools.timestampTotime(Long.parseLong(beanList.get(i).getVouchertemplate_enddate()), "yyyy-MM-dd"));
            bean.setVoucher_price(beanList.get(i).getVouchertemplate_price());
            bean.setStore_name(store_name);
            list.add(bean);
        }
        mAdapter = new MyRewardAdapter(getActivity(),list,1);
        // Pull-to-refresh is off because the rows come only from the intent.
        viewHolder.select_coupon_list.setMode(PullToRefreshBase.Mode.DISABLED);
        viewHolder.select_coupon_list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        viewHolder.select_coupon_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                callHttps(position);
            }
        });
        // The empty view is attached only when there are no vouchers.
        if(beanList.size() <= 0){
            viewHolder.select_coupon_list.setEmptyView(viewHolder.ll_no_data);
        }
    }

    /**
     * Each tap sends its own request and overwrites picked first, so a success hands back the most
     * recently tapped voucher.
     */
    private void callHttps(int position) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Membervoucher/voucher_point", RequestMethod.POST);
        // the list view's header row shifts item positions by one
        picked = beanList.get(position-1);
        request.add("tid", picked.getVouchertemplate_id());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }
}
