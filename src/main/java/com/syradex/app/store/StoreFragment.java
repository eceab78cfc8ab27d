/*
 * Shows a seller's store page and lets the user switch between saved accounts. On view creation it
 * requests the store info with request code 0. The shared objectListener parses a 10000 reply,
 * fills the views in setInfo and, when store info is present, logs in to the Tencent IM SDK and
 * then sets the IM profile from that info. The header arrow toggles a dropdown of accounts read
 * from the "locationUson" preference. Picking one sends a login with request code 1, whose success
 * saves the token and requests the store info again. Taps on the page's sections open product,
 * visitor, deposit, publish and transaction screens.
 */
package com.syradex.app.store;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.bean.LoctionUser;
import com.syradex.app.bean.RUserInfoBean;
import com.syradex.app.bean.StoreHomeInfoBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.publish.PublishActivity;
import com.syradex.app.publish.activity.ProductManagerActivity;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.store.activity.TransactionActivity;
import com.syradex.app.store.activity.VisitorActivity;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CommonSpUtils;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.activity.ActivityBaoZhengJin;
import com.syradex.app.view.adapter.XiaLaSelectZhaoAdapter;
import com.syradex.app.view.customview.GlideRoundTransform;
import com.syradex.app.view.customview.PopWindowUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import qiu.niorgai.StatusBarCompat;

/**
 * 店铺
 */

public class StoreFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.message_btn) RelativeLayout messageBtn;
    @BindView(R.id.message_count) TextView messageCount;
    @BindView(R.id.head_icon) ImageView headIcon;
    @BindView(R.id.store_name) TextView storeName;
    @BindView(R.id.store_intro_txt) TextView storeIntroTxt;
    @BindView(R.id.store_intro_txt1) TextView storeIntroTxt1;
    @BindView(R.id.store_flag_icon) ImageView store_flag_icon;
    @BindView(R.id.cj_dindan) TextView cjDindan;
    @BindView(R.id.cj_jine) TextView cjJine;
    @BindView(R.id.daizhifu_txt) TextView daizhifuTxt;
    @BindView(R.id.daizhifu_view) LinearLayout daizhifuView;
    @BindView(R.id.daichengtuan_txt) TextView daichengtuanTxt;
    @BindView(R.id.daichengtuan_view) LinearLayout daichengtuanView;
    @BindView(R.id.daifahuo_txt) TextView daifahuoTxt;
    @BindView(R.id.daifahuo_view) LinearLayout daifahuoView;
    @BindView(R.id.daituikuan_txt) TextView daituikuanTxt;
    @BindView(R.id.daituikuan_view) LinearLayout daituikuanView;
    @BindView(R.id.chushouzhong_txt) TextView chushouzhongTxt;
    @BindView(R.id.chushouzhong_view) LinearLayout chushouzhongView;
    @BindView(R.id.caogaozhong_view) LinearLayout caogaozhongView;
    @BindView(R.id.botoom_view1) LinearLayout botoomView1;
    @BindView(R.id.yixiajia_txt) TextView yixiajiaTxt;
    @BindView(R.id.yixiajia_view) LinearLayout yixiajiaView;
    @BindView(R.id.cangkuzhong_txt) TextView cangkuzhong;
    @BindView(R.id.botoom_view2) LinearLayout botoomView2;
    @BindView(R.id.botoom_view3) LinearLayout botoomView3;
    @BindView(R.id.add_btn) LinearLayout addBtn;
    @BindView(R.id.baozhenjin) TextView baozhenjin;
    @BindView(R.id.dp_fangke) TextView dpFangke;
    @BindView(R.id.zx_renshu) TextView zxRenshu;
    @BindView(R.id.ll_dpfk) LinearLayout ll_dpfk;
    @BindView(R.id.ll_xingji) LinearLayout ll_xingji;
    @BindView(R.id.haoping_txt) TextView haopingTxt;
    @BindView(R.id.all_order) LinearLayout all_order;
    @BindView(R.id.iv_store_type) ImageView iv_store_type;
    @BindView(R.id.botoom_view4) LinearLayout botoomView4;

    /**
     * Set from each successful code-0 reply. imlogin runs only when it is non-null, and setProfile
     * reads it after that login succeeds.
     */
    private StoreHomeInfoBean.ResultBean.StoreInfoBean store_info;




    /**
     * True while the account dropdown is open; xianshipow flips it on every call.
     */
    private boolean shouhui;
    /**
     * Replaced on each open by showActPop, so later dismiss calls act on the newest popup.
     */
    private PopWindowUtil pop;
    private RecyclerView pop_recycler1;
    private XiaLaSelectZhaoAdapter mXiaLaSelectZhaoAdapter;
    private RUserInfoBean userInfoBean;

    /**
     * Replaced by the parsed "locationUson" JSON on each arrow tap while that preference is
     * non-empty; login(position) indexes into its list.
     */
    LoctionUser mLoctionUser = new LoctionUser();
    List<LoctionUser.ListBean> listUserBeans = new ArrayList<>();

    /**
     * 调用网络请求返回监听
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("店铺首页", jsonObject.toString());

            Gson gson = new Gson();
            // The what code tells the two requests sharing this listener apart: 0 comes from
            // callHttp, 1 from login.
            switch (what) {
                case 0:
                    // 10000 counts as success; 13001 is passed over with no message; any other
                    // code shows the server's message.
                    if (jsonObject.optInt("code") == 10000) {
                        StoreHomeInfoBean info = gson.fromJson(jsonObject.toString(), StoreHomeInfoBean.class);
                        // The field is updated before setInfo and the null check, because
                        // imlogin's success path later reads it.
                        store_info = info.getResult().getStore_info();
                        setInfo(info);
                        if (store_info !=null) {
                            imlogin();
                        }

                    }else if (jsonObject.optInt("code") == 13001) {

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                case 1:
                    SharedInfo sharedInfo = SharedInfo.getInstance();
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("登录成功");
                        userInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        sharedInfo.setUserInfoBean(userInfoBean);
                        // The new token is stored under "user_token" before the store info is
                        // requested again, so the page reloads for the account just logged in.
                        SPUtil.putAndApply(getActivity(), "user_token", userInfoBean.getResult().getToken());
                        callHttp();

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any failed request only shows the exception message; the views keep whatever they
            // showed before.
            AppTools.toast(exception.getMessage());
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.translucentStatusBar(getActivity(), true);
        } else {
        /*
        Use this when you don't want change the color of the status bar.
        */
            StatusBarCompat.translucentStatusBar(Objects.requireNonNull(getActivity()));
        }
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        // Binding has to come before callHttp, since the reply fills the bound views.
        unbinder = ButterKnife.bind(this, view);

        // Runs on every view creation, so the page reloads each time the fragment's view is
        // rebuilt.
        callHttp();

        // Registered here and unregistered in onDestroy; the only subscriber in this class is
        // getLoginStatusChanged.
        EventBus.getDefault().register(this);

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscriber(tag = "loginstatus")
    public void getLoginStatusChanged(String success) {
        boolean tag = "success".equals(success);
    }

    /**
     * 请求店铺首页信息
     */
    private void callHttp() {
        // A plain GET with no parameters; request code 0 below sends its reply to the store-info
        // branch of objectListener.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellerstore/store_info", RequestMethod.GET);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * 给控件设置值
     */
    private void setInfo(StoreHomeInfoBean info) {
        // This local variable hides the field but holds the same object that onSucceed just
        // stored.
        final StoreHomeInfoBean.ResultBean.StoreInfoBean store_info = info.getResult().getStore_info();
        // Skips every update when the fragment is detached or its view is gone, because the reply
        // can arrive after the user has left.
        if (store_info != null && getActivity() != null && getView() != null) {
            //初始化图片
            Glide.with(getActivity())
                    .load(store_info.getStore_logo())
                    .error(R.mipmap.default_user_icon)
                    .transform(new GlideRoundTransform(getActivity(), 5))
                    .into(headIcon);
            storeName.setText(store_info.getStore_name());
            haopingTxt.setText("好评率" + store_info.getStore_credit_percent() + "%");
            // The deposit shows only when the string is non-empty and parses to more than 0; "200"
            // would show as (保证金：200.0), since the parsed double is joined to the text.
            if (!StringUtil.isEmpty(store_info.getStore_avaliable_deposit())) {
                double store_avaliable_deposit = Double.parseDouble(store_info.getStore_avaliable_deposit());
                if (store_avaliable_deposit > 0) {
                    baozhenjin.setText("(保证金：" + store_avaliable_deposit + ")");
                }
            }

            //店铺信息
            storeIntroTxt.setText("成交金额:" + store_info.getOrder_amountcount() + "元");
            storeIntroTxt1.setText("成交" + store_info.getOrder_count() + "笔");
            // Joining with "" passes a String; if an int were passed to setText directly, it would
            // be read as a resource id.
            dpFangke.setText("" + store_info.getStore_caller());
            zxRenshu.setText("" + store_info.getConsult_count());
            cjDindan.setText("" + store_info.getTotalorder_count());
            cjJine.setText("" + store_info.getTotalorder_amountcount());

            //订单
            daizhifuTxt.setText("" + store_info.getDai_order_num());
            daichengtuanTxt.setText("" + store_info.getPpin_order_count());
            daifahuoTxt.setText("" + store_info.getFa_order_num());
            daituikuanTxt.setText("" + store_info.getRefund_lock());


            //商品
            chushouzhongTxt.setText("" + store_info.getGoods_online());
            yixiajiaTxt.setText("" + store_info.getGoods_lockup());
            cangkuzhong.setText("" + store_info.getGoods_offline());


            // "1" selects store_qy_flg; any other value selects store_gr_flg.
            if (store_info.getIs_company().equals("1")) {
                iv_store_type.setImageResource(R.mipmap.store_qy_flg);
            } else {
                iv_store_type.setImageResource(R.mipmap.store_gr_flg);
            }
            // Puts the arrow back in the closed image that xianshipow uses when shouhui is false.
            store_flag_icon.setImageResource(R.mipmap.xiala1);





            //星级
            String store_credit_average = store_info.getStore_credit_average();
            // The average must be an integer string. It lights that many of the first five child
            // images of ll_xingji; for example, 3 lights children 0 to 2 and dims 3 and 4.
            int xingji = Integer.parseInt(store_credit_average);
            for (int i = 0; i < 5; i++) {
                ImageView imageView = (ImageView) ll_xingji.getChildAt(i);
                if (xingji > i) {
                    imageView.setImageResource(R.drawable.praise_dp);
                } else {
                    imageView.setImageResource(R.drawable.nopraise_dp);

                }
            }


        }
    }


    /**
     * 客服登陆
     */
    public void imlogin(){
        // Credentials come from the "userId" and "userSign" preferences, with empty defaults.
        String identifier = CommonSpUtils.getString(getContext(), "userId", "");
        String userSign = CommonSpUtils.getString(getContext(), "userSign", "");

        // Only a successful IM login goes on to setProfile; a failure is just logged.
        TIMManager.getInstance().login(identifier, userSign, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.e("=====","客服登录失败");
            }

            @Override
            public void onSuccess() {
                Log.e("=====","客服登录成功");
                setProfile();
            }
        });
    }


    public void setProfile(){
        HashMap<String, Object> profileMap = new HashMap<>();
        Log.e("======","nick_nmae:"+store_info.getMember_name());
        // The nickname is the store's member name and the image is the store avatar, with gender
        // passed as 0; both callbacks ignore the outcome.
        profileMap.put("Tag_Profile_IM_Nick", store_info.getMember_name());
        profileMap.put("Tag_Profile_IM_Gender", 0);
        profileMap.put("Tag_Profile_IM_Image", store_info.getStore_avatar());
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }




    @OnClick({R.id.store_flag_icon,R.id.yixiajia_view,R.id.chushouzhong_view,R.id.ll1,R.id.caogaozhong_view,R.id.all_order
            ,R.id.daizhifu_view,R.id.daichengtuan_view,R.id.daifahuo_view,R.id.daituikuan_view
            ,R.id.botoom_view1,R.id.botoom_view2,R.id.botoom_view3,R.id.botoom_view4
            ,R.id.add_btn,R.id.baozhenjin,R.id.ll_cjdd,R.id.ll_cjje,R.id.ll_dpfk,R.id.ll_zxrs})
    public void onViewClicked(View view) {
        // One handler serves every id in the annotation; all_order does nothing, and ll1, ll_cjdd
        // and ll_cjdd's neighbours share targets through fall-through.
        switch (view.getId()) {
            case R.id.store_flag_icon:
                // Saved accounts are reloaded before each toggle, so accounts added in the
                // meantime appear; when the preference is empty, the previous list stays.
                if (!TextUtils.isEmpty((String) SPUtil.get(getContext(), "locationUson", ""))) {
                    Gson gson = new Gson();
                    mLoctionUser = gson.fromJson((String) SPUtil.get(getContext(), "locationUson", ""), LoctionUser.class);
                }
                xianshipow();
                break;
            case R.id.all_order:
                break;

            case R.id.yixiajia_view:
                Intent intent2=new Intent();
                // goods_type and selectTab choose the list and tab in ProductManagerActivity:
                // "lockup" with tab 3 here, "0" with tab 0 and "offline" with tab 1 below.
                intent2.putExtra("goods_type","lockup");
                intent2.putExtra("selectTab",3);
                ActivityUtils.push(getActivity(), ProductManagerActivity.class,intent2);
                break;

            case R.id.chushouzhong_view:
            // ll1 falls through to share chushouzhong_view's target.
            case R.id.ll1:
                Intent intent0=new Intent();
                intent0.putExtra("goods_type","0");
                intent0.putExtra("selectTab",0);
                ActivityUtils.push(getActivity(), ProductManagerActivity.class,intent0);
                break;

            case R.id.caogaozhong_view:
                Intent intent3=new Intent();
                intent3.putExtra("goods_type","offline");
                intent3.putExtra("selectTab",1);
                ActivityUtils.push(getActivity(), ProductManagerActivity.class,intent3);
                break;

            case R.id.ll_dpfk:
                //进入访客

                ActivityUtils.push(getActivity(), VisitorActivity.class);
                break;

            case R.id.ll_zxrs:
                // Sent as a local broadcast to any receiver registered for this action, with type
                // and extras both set to 3.
                Intent intent = new Intent("com.syradex.app.MessageReceiver");
                intent.putExtra("type", 3);
                intent.putExtra("extras", 3);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                break;

            case R.id.baozhenjin:
                // Opens the deposit page only while the label reads exactly the
                // baozhengjin_weijiaona string.
                if (getString(R.string.baozhengjin_weijiaona).equals(baozhenjin.getText().toString())){
                    Intent intent4=new Intent();
                    intent4.putExtra("state_type","state_pay");
                    ActivityUtils.push(getActivity(), ActivityBaoZhengJin.class,intent4);
                }

                break;

            case R.id.add_btn:
                //进入发布
                ActivityUtils.push(getActivity(), PublishActivity.class);
                break;

            // ll_cjdd falls through to ll_cjje, so both open TransactionActivity.
            case R.id.ll_cjdd:
                //进入交易
            case R.id.ll_cjje:
                ActivityUtils.push(getActivity(), TransactionActivity.class);
                break;
        }
    }

    /**
     * 下拉
     */
    private void xianshipow() {
        // When open, it shows the down arrow and dismisses the popup; when closed, it shows the up
        // arrow and builds a new popup.
        if (shouhui) {
            store_flag_icon.setImageResource(R.mipmap.xiala1);
            pop.dismiss();
        } else {
            store_flag_icon.setImageResource(R.mipmap.shouhuitubiao);
            showActPop();
        }
        shouhui = !shouhui;
    }

    /**
     * 展示账号切换弹窗
     */
    private void showActPop() {
        pop = new PopWindowUtil(getActivity(), true, R.style.Dialog_Audio_StyleAnim, 0, -1);
        // A dismissal from outside, such as a touch outside the popup, runs xianshipow through
        // this listener, so shouhui and the arrow return to closed.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                xianshipow();
            }
        });

        pop.setOnViewClickListener(new PopWindowUtil.ContentView() {
            @Override
            public void getContentView(View contentView, final PopWindowUtil popWindow) {
                pop_recycler1 = contentView.findViewById(R.id.rcyview);
                LinearLayout add_user = contentView.findViewById(R.id.add_user);
                // The account list is set up only when saved accounts exist; otherwise only the
                // add-account row responds.
                if (!TextUtils.isEmpty((String) SPUtil.get(getContext(), "locationUson", ""))) {
                    initRecyclerPop();
                }
                //添加新账号
                add_user.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Adding an account opens Login2Act.
                        ActivityUtils.push(getActivity(), Login2Act.class);
                    }
                });

            }
        })
                .setConView(R.layout.login_selsect_zhanghao)
                .showDropDown2(headIcon);

    }

    /**
     * 处理下拉列表
     */
    private void initRecyclerPop() {
        // Shows mLoctionUser's list as loaded by the most recent arrow tap.
        mXiaLaSelectZhaoAdapter = new XiaLaSelectZhaoAdapter(getContext(), mLoctionUser.getList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pop_recycler1.setLayoutManager(layoutManager);
        mXiaLaSelectZhaoAdapter.setOnItemClickListener(new XiaLaSelectZhaoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Dismissing first also resets the arrow and shouhui through the dismiss listener;
                // then the tapped entry is logged in.
                pop.dismiss();
                login(position);
            }
        });
        pop_recycler1.setAdapter(mXiaLaSelectZhaoAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings. A reply that arrives later is caught by setInfo's getView
        // check.
        unbinder.unbind();
    }

    /**
     * 登录
     */

    private void login(int position) {
        // position indexes the same list the adapter displays, so both must come from the same
        // mLoctionUser.
        String mobile = mLoctionUser.getList().get(position).getUsername();
        String password = mLoctionUser.getList().get(position).getPassword();

        // The registration id is only logged; the request carries just username, client_type
        // "android" and password.
        String device_token = JPushInterface.getRegistrationID(getActivity());
        Log.e("JPush", "Registration_id: " + device_token);

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Login/index", RequestMethod.POST);
        request.add("username", mobile);
        request.add("client_type", "android");
        request.add("password", password);
        // Request code 1 sends the reply to objectListener's login branch.
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
    }

}
