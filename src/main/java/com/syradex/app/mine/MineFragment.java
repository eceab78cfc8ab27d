/*
 * Shows a seller's own-account screen and sends each tap to another screen. Each onResume sends
 * two GET requests: getData asks for the funds summary under code 获取资金, and callhttp asks for the
 * store info under code 0, but only when a token is stored. Both answers go to objectListener,
 * which switches on the request code and fills either the two money texts or, via initData, the
 * store header. Views are bound right after inflation and released in onDestroy, and onViewClicked
 * pushes a different activity for each bound id.
 */
package com.syradex.app.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.syradex.app.Login2Act;
import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.bean.EarningDetailInfo;
import com.syradex.app.bean.StoreHomeInfoBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.mine.activity.MyBankListActivity;
import com.syradex.app.mine.activity.SetMaterialActivity;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.publish.activity.ProductManagerActivity;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.store.activity.MyAccountActivity;
import com.syradex.app.tool.StoreProductListActivity;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.PopWindowUtils;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.activity.BaoZhengJinDetailActivity;
import com.syradex.app.view.activity.ClassListActivity;
import com.syradex.app.view.activity.DianpuMessageActivity;
import com.syradex.app.view.activity.InviteActivity;
import com.syradex.app.view.activity.address.ActivityAdressViewPage;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 功能描述：我的  fragment
 */





public class MineFragment extends Fragment {

    @BindView(R.id.account_uesr_name)
    TextView accountUesrName;
    @BindView(R.id.head_icon)
    ImageView headIcon;
    @BindView(R.id.head_icon_view)
    RelativeLayout headIconView;

    @BindView(R.id.my_wallet)
    LinearLayout myWallet;
    @BindView(R.id.my_shop_view)
    RelativeLayout myShopView;
    @BindView(R.id.my_kefu_view)
    RelativeLayout myKefuView;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_baozhengjin)
    TextView tv_baozhengjin;
    @BindView(R.id.jiantou)
    ImageView jiantou;
    @BindView(R.id.my_bank)
    RelativeLayout myBank;

    @BindView(R.id.kefu_time)
    TextView kefuTime;
    @BindView(R.id.my_setting)
    RelativeLayout my_setting;

    @BindView(R.id.vip_flg)
    ImageView vipFlg;


    @BindView(R.id.content)
    TextView content;


    @BindView(R.id.sign_btn)
    ImageView signBtn;

    @BindView(R.id.parent_view)
    LinearLayout parentView;


    @BindView(R.id.banlance_num)
    TextView banlanceNum;
    @BindView(R.id.integral_num)
    TextView integralNum;
    @BindView(R.id.coupon_count)
    TextView couponCount;

    @BindView(R.id.collect_view)
    LinearLayout collectView;
    @BindView(R.id.coupon_view)
    LinearLayout couponView;
    @BindView(R.id.integral_view)
    LinearLayout integralView;
    @BindView(R.id.llview1)
    LinearLayout llview1;
    @BindView(R.id.look_over_all_order)
    TextView lookOverAllOrder;
    @BindView(R.id.tuikuan_count)
    TextView tuikuanCount;
    @BindView(R.id.tuikuan_view)
    LinearLayout tuikuanView;
    @BindView(R.id.wait_fahuo)
    LinearLayout waitFahuo;
    @BindView(R.id.wait_fahuo_count)
    TextView waitFahuoCount;
    @BindView(R.id.wait_pay_count)
    TextView waitPayCount;
    @BindView(R.id.wait_pay_view)
    LinearLayout waitPayView;
    @BindView(R.id.wait_pingjia_count)
    TextView waitPingjiaCount;
    @BindView(R.id.wait_pingjia_view)
    LinearLayout waitPingjiaView;
    @BindView(R.id.wait_shouhuo_count)
    TextView waitShouhuoCount;
    @BindView(R.id.wait_shouhuo_view)
    LinearLayout waitShouhuoView;


    Unbinder unbinder;

    PopWindowUtils popWindowUtils;
    View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        // Every @BindView field stays null until this bind runs. The Unbinder is kept so onDestroy
        // can release these same bindings.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    //     店铺信息
    private StoreHomeInfoBean info;
    /**
     * Only initData assigns this, from the first successful store-info answer. Until then it is
     * null, so the header click throws inside its try and opens nothing.
     */
    private StoreHomeInfoBean.ResultBean.StoreInfoBean member_info;
    /**
     * One listener serves both requests and tells them apart by the what code: 0 is the store
     * info, 获取资金 is the funds summary. Any other code is ignored.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Both request codes share this Gson instance and the raw JSON logged here.
            JSONObject jsonObject = response.get();
            Log.e("个人信息", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0: {
                    // A body code of 10000 counts as success. Any other code, or a missing one
                    // (optInt gives 0), shows the server's message as a toast instead.
                    if (jsonObject.optInt("code") == 10000) {
                        info = gson.fromJson(jsonObject.toString(), StoreHomeInfoBean.class);
                        // Runs only after info has been replaced, so the header always shows the
                        // latest parsed answer.
                        initData();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                }
                // The break sits after the case block's closing brace, so case 0 still never falls
                // into the funds case.
                break;
                case 获取资金:
                    try {
                        if (jsonObject.optInt("code") == 10000) {
                            EarningDetailInfo bean = gson.fromJson(jsonObject.toString(), EarningDetailInfo.class);
                            // Each getter in this chain can return null from Gson. A null link
                            // throws, the catch swallows it, and both texts keep their old values.
                            tv_yue.setText(bean.getResult().getStore_info().getStore_avaliable_money());
                            tv_baozhengjin.setText(bean.getResult().getStore_info().getStore_avaliable_deposit());
                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;


            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any failure, for either request code, only shows the exception's message. No view is
            // reset.
            AppTools.toast(exception.getMessage());
        }
    };
    /**
     * 206 is the request code matched in the listener's switch. 个人信息 (209) is only passed as the
     * request code when the header opens DianpuMessageActivity.
     */
    private static final int 获取资金 = 206;
    private static final int 个人信息=209;
    @Override
    public void onResume() {
        super.onResume();
        // Unlike callhttp, this runs without a login check and sends whatever token SharedInfo
        // holds.
        getData();
        callhttp();
    }
    private void getData() {

        // Asks for the first page of 10 entries with type 1. The listener reads only the
        // store_info totals from the answer, not the paged list.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellermoney/store_money_home_page", RequestMethod.GET);
        request.add("page", 1);
        request.add("per_page", 10);
        request.add("type", 1);
        request.add("token", SharedInfo.getInstance().gettToken());
        // The code 获取资金 sends the answer to the funds case of objectListener.
        CallServer.getRequestInstance().add(getActivity(), 获取资金, request, objectListener, true, true);

    }

    private void callhttp() {

        // With no token, this shows a toast, opens the login screen and sends no store-info
        // request. The funds request from getData has already gone out.
        if (StringUtil.isEmpty(SharedInfo.getInstance().gettToken())) {
            AppTools.toast("您尚未登录，请先登录");
            ActivityUtils.push(getActivity(), Login2Act.class);
            return;
        } else {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellerstore/store_info", RequestMethod.GET);
            // Request code 0 selects the store-info case, which parses StoreHomeInfoBean and calls
            // initData.
            CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
        }

    }

    int isStore = 0;

    private void initData() {
        try {
            // A null result or store_info throws here, and the catch below leaves the header
            // unchanged.
            member_info = info.getResult().getStore_info();
            // The logo is circle-cropped, falls back to default_user_icon on error, and skips both
            // memory and disk caches, so every resume loads it again from the network.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.circleCrop();
            requestOptions.error(R.mipmap.default_user_icon);
            requestOptions.skipMemoryCache(true);
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            // When the logo URL is empty, no load is started and headIcon keeps its current image.
            if (!TextUtils.isEmpty(member_info.getStore_logo())) {
                Glide.with(getActivity()).load(member_info.getStore_logo()).apply(requestOptions).into(headIcon);
            }
            accountUesrName.setText(member_info.getStore_name());
            // The content line shows the seller name after the 店铺名称： prefix, while the title line
            // shows the store name.
            content.setText("店铺名称：" + member_info.getSeller_name());


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a popup from pop_mine_adv_view, centred over parentView. A touch outside the popup or
     * a tap on pop_exit dismisses it.
     */
    private void showAdvPop() {
        popWindowUtils = new PopWindowUtils(getActivity());
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, final PopWindowUtils popWindow) {
                popWindowUtils.setOutsideTouchable(true);
                View close = contentView.findViewById(R.id.pop_exit);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindowUtils.dismiss();
                    }
                });

            }
        }).setConView(R.layout.pop_mine_adv_view).showInCenter(parentView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreateView. After this, the bound view fields must not
        // be touched.
        unbinder.unbind();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * my_kefu_view is registered here but has no case in the switch, so a tap on it does nothing.
     */
    @OnClick({R.id.head_icon_view, R.id.my_address, R.id.my_productmanage,
            R.id.my_pingjia, R.id.my_wallet, R.id.my_shop_view, R.id.my_bank, R.id.my_setting,
             R.id.my_jingyingdizhi, R.id.my_kefu_view, R.id.rl_invite_view, R.id.ll_baozhengjin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_jingyingdizhi:
                startActivity(new Intent(getContext(),ClassListActivity.class));
                break;
            case R.id.head_icon_view://厂商资料编辑
                try {
                    Intent mintent = new Intent();
                    // The seller name is passed under the key store_name. It is read from
                    // member_info, which exists only after store info has loaded.
                    mintent.putExtra("store_name", member_info.getSeller_name());

                    // Opens the screen with request code 个人信息 (209), passed together with the
                    // intent built above.
                    ActivityUtils.push(getActivity(), DianpuMessageActivity.class, mintent,个人信息);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.my_pingjia://评价管理
                ActivityUtils.push(getActivity(), StoreProductListActivity.class);
                break;
            case R.id.my_address:
                ActivityUtils.push(getActivity(), ActivityAdressViewPage.class);
                break;
            case R.id.my_setting://设置

                ActivityUtils.push(getActivity(), SetMaterialActivity.class);
                break;

            case R.id.my_productmanage://商品管理
                Intent intent01 = new Intent();
                // goods_type is sent as the String "0" and selectTab as the int 0, so the
                // receiving screen must read them with matching types.
                intent01.putExtra("goods_type", "0");
                intent01.putExtra("selectTab", 0);
                ActivityUtils.push(getActivity(), ProductManagerActivity.class, intent01);
                break;

            case R.id.my_bank://我的银行卡
                ActivityUtils.push(getActivity(), MyBankListActivity.class);

                break;
            case R.id.my_wallet://我的钱包
                ActivityUtils.push(getActivity(), MyAccountActivity.class);
                break;
            case R.id.my_shop_view://去上货
                // Stores 2 under the preference key home before opening MainActivity.
                SPUtil.putAndApply(getContext(),"home",2);
                ActivityUtils.push(getActivity(), MainActivity.class);
                break;
            case R.id.rl_invite_view:
                ActivityUtils.push(getActivity(), InviteActivity.class);
                break;
            case R.id.ll_baozhengjin:
                ActivityUtils.push(getActivity(), BaoZhengJinDetailActivity.class);
                break;

        }
    }
}
