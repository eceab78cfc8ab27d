/*
 * Runs a form screen that creates, edits or only displays a voucher template, depending on the
 * djq_id and isView intent extras. onCreate sends up to two GET requests: code 2 loads the choice
 * lists (denominations, categories and the per-person limit) and code 0 loads an existing record
 * into the form. Save posts the form as code 1. The single objectListener dispatches all three
 * responses by request code. The three choice popups share one scratch list, storeList, and the
 * type field, which tells the item click which field to fill. The eachlimit and storeclass_id
 * fields carry the values that are posted but not read back from the labels.
 */
package com.syradex.app.addact.daijinquan;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.addact.youhuitaocan.ActSelectInfoAdapter;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.PopWindowUtils;
import com.syradex.app.utils.SoftKeyboardUtil;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * 添加代金券
 */
public class AddDaiJinquanActActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.act_name_edit)
    EditText actNameEdit;
    @BindView(R.id.select_limit_time)
    TextView select_limit_time;
    @BindView(R.id.select_limit_view)
    LinearLayout select_limit_view;
    @BindView(R.id.calendar_btn)
    ImageView calendarBtn;
    @BindView(R.id.select_product_name)
    TextView select_product_name;
    @BindView(R.id.select_product_view)
    LinearLayout select_product_view;
    @BindView(R.id.select_miane)
    TextView selectMiane;
    @BindView(R.id.fafang_total_num_edit)
    EditText fafangTotalNumEdit;
    @BindView(R.id.select_limit_zs)
    TextView selectLimitZs;
    @BindView(R.id.cost_money_edit)
    EditText costMoneyEdit;
    @BindView(R.id.desc_edit)
    EditText descEdit;
    @BindView(R.id.parent_view)
    LinearLayout parent_view;
    PopWindowUtils popWindowUtils;

    Date mDate;
    /**
     * Set to 1 by the validity-period click just before the date picker opens; both branches of
     * onTimeSelect write the same label.
     */
    int timeType;//1为选择有效期
    /**
     * An empty or null djq_id means a new voucher. onCreate replaces the "1" default with the
     * intent extra, which is null when that extra is absent.
     */
    private String djq_id,tstate="1";
    /**
     * When true, the form is disabled and every picker and save click returns at once.
     */
    private boolean isView;
    /**
     * Stays null until request code 2 succeeds, so the category popup is skipped before then.
     */
    private DaijinquanAddSelectInfoBean selectInfoBean;
    /**
     * Each popup click clears and refills this list before showing it, and the item click reads
     * the chosen entry from it by index.
     */
    List<DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean> storeList=new ArrayList<>();
    /**
     * Filled from the code 2 response; the denomination popup copies only each entry's
     * voucherprice into storeList.
     */
    List<DaijinquanAddSelectInfoBean.ResultBean.PricelistBean> priceList=new ArrayList<>();
    /**
     * Per-person limit choices built in onSucceed case 2; empty until that response arrives.
     */
    List<String> limitZs=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_act_daijinquan);
        ButterKnife.bind(this);

        // The three extras pick the mode: no djq_id means add, djq_id with isView means view, and
        // djq_id without isView means edit.
        djq_id=getIntent().getStringExtra("djq_id");
        tstate=getIntent().getStringExtra("tstate");
        isView = getIntent().getBooleanExtra("isView",false);
        if(!StringUtil.isEmpty(djq_id)){
            if(isView){
                titleName.setText("查看优惠券");
                calendarBtn.setVisibility(View.GONE);
                save.setVisibility(View.GONE);
                actNameEdit.setEnabled(false);
                fafangTotalNumEdit.setEnabled(false);
                costMoneyEdit.setEnabled(false);
                descEdit.setEnabled(false);

                // Clearing the compound drawables on the two picker labels removes their images,
                // matching the disabled fields in view mode.
                selectMiane.setCompoundDrawables(null,null,null,null);
                selectLimitZs.setCompoundDrawables(null,null,null,null);
            }else{
                titleName.setText("编辑优惠券");
                callSeletInfohttp();
            }
            // Both view and edit modes fetch the stored record; only edit mode also fetches the
            // choice lists above.
            callhttp();
        }else{
            titleName.setText("新增优惠券");
            callSeletInfohttp();
        }


    }

    /**
     * 选择信息
     */
    private void callSeletInfohttp() {
        // Request code 2 is handled in onSucceed case 2, which fills selectInfoBean, priceList,
        // limitZs and storeList.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api-host.example/api/Sellervoucher/templateadd_info", RequestMethod.GET);
        CallServer.getRequestInstance().add(AddDaiJinquanActActivity.this, 2, request, objectListener, true, true);
    }

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api-host.example/api/Sellervoucher/templateedit_info", RequestMethod.GET);
        request.add("tid",djq_id);
        // Request code 0 loads an existing voucher into the form. In edit mode the choice lists
        // are loaded as well; in view mode selectInfoBean stays null and priceList and limitZs stay empty.
        CallServer.getRequestInstance().add(AddDaiJinquanActActivity.this, 0, request, objectListener, true, true);
    }

    /**
     * Copies a loaded record into the form and into the hidden eachlimit and storeclass_id fields,
     * so an unchanged edit posts back the stored category and limit. The end date arrives as a
     * numeric timestamp string; Long.parseLong throws on anything non-numeric. A stored eachlimit
     * of "0" is shown as "不限", matching the mapping used by the limit popup.
     */
    private void getInfo(DaijinQuanDetailBean daijinQuanDetailBean) {
        DaijinQuanDetailBean.ResultBean.TInfoBean tInfoBean=daijinQuanDetailBean.getResult().getT_info();
        actNameEdit.setText(tInfoBean.getVouchertemplate_title());
        select_limit_time.setText(AppTools.timestampTotime(Long.parseLong(tInfoBean.getVouchertemplate_enddate()),"yyyy-MM-dd"));
        select_product_name.setText(tInfoBean.getVouchertemplate_sc_name());
        selectMiane.setText(tInfoBean.getVouchertemplate_price()+"");
        fafangTotalNumEdit.setText(tInfoBean.getVouchertemplate_total());
        if(tInfoBean.getVouchertemplate_eachlimit().equals("0")){
            selectLimitZs.setText("不限");
        }else{
            selectLimitZs.setText(tInfoBean.getVouchertemplate_eachlimit()+"");
        }
        costMoneyEdit.setText(tInfoBean.getVouchertemplate_limit()+"");
        descEdit.setText(tInfoBean.getVouchertemplate_desc());
        storeclass_id=tInfoBean.getVouchertemplate_sc_id();
        eachlimit=tInfoBean.getVouchertemplate_eachlimit();

    }

    /**
     * Every picker and save branch returns early in view mode; only the back button still works
     * then.
     */
    @OnClick({R.id.ic_back, R.id.save, R.id.select_product_view,R.id.select_limit_view,R.id.select_limit_zs,R.id.select_miane})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_miane:
                if(isView) return;
                SoftKeyboardUtil.hideSoftKeyboard(this);
                // Denominations are wrapped in StoreClassBean objects so that ActSelectInfoAdapter
                // can list them. Only the name is set, and the type 1 branch of the item click
                // reads only that name.
                storeList.clear();
                for(int i=0;i<priceList.size();i++){
                    DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean classBean=new DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean();
                    classBean.setStoreclass_name(priceList.get(i).getVoucherprice());
                    storeList.add(classBean);
                }
                // type must be set before the popup opens, because the item click reads it only
                // when an entry is tapped.
                type=1;
                showSelectPop( "选择面额",storeList);
                break;
            case R.id.select_product_view://选择分类
                if(isView) return;
                SoftKeyboardUtil.hideSoftKeyboard(this);
                type=2;
                // Without loaded choices, tapping the category view
                // does nothing.
                if(selectInfoBean!=null){
                    storeList.clear();
                    storeList.addAll(selectInfoBean.getResult().getStore_class());
                    showSelectPop( "选择分类",storeList);
                }
                break;
            case R.id.select_limit_view:
                if(isView) return;
                SoftKeyboardUtil.hideSoftKeyboard(this);
                timeType=1;
                selectTime("有效期");
                break;
            case R.id.select_limit_zs:
                if(isView) return;
                SoftKeyboardUtil.hideSoftKeyboard(this);
                // Each limit string is wrapped the same way. For example, if limitZs is "不限", "1",
                // "2", the popup shows those three names.
                storeList.clear();
                type=3;
                for(int i=0;i<limitZs.size();i++){
                    DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean classBean=new DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean();
                    classBean.setStoreclass_name(limitZs.get(i));
                    storeList.add(classBean);
                }
                showSelectPop( "每人限领",storeList);

                break;
            case R.id.save:
                if(isView) return;
                // The form is read from the widgets' text at click time, so the picked
                // denomination and end date are posted exactly as their labels show them.
                String actName=actNameEdit.getText().toString();//优惠券标题
                String txt_template_total=fafangTotalNumEdit.getText().toString();//发放总数
                String select_template_price=selectMiane.getText().toString();//面额
                String txt_template_limit=costMoneyEdit.getText().toString();//订单限额
                String txt_template_enddate=select_limit_time.getText().toString();//有效期
                String txt_template_describe=descEdit.getText().toString();//描述

                // The checks run in order, and the first empty value shows its toast and stops the
                // save. The denomination label and storeclass_id are not checked here.
                if(StringUtil.isEmpty(actName)){
                    AppTools.toast("请输入优惠券名称");
                    return;
                }

                if(StringUtil.isEmpty(txt_template_enddate)){
                    AppTools.toast("请选择有效期");
                    return;
                }
                if(StringUtil.isEmpty(txt_template_total)){
                    AppTools.toast("请选择优惠券总数");
                    return;
                }

                if(StringUtil.isEmpty(txt_template_limit)){
                    AppTools.toast("请输入订单限额");
                    return;
                }
                // eachlimit starts as "0", so this check stops the save only when eachlimit has
                // been set to an empty value, for example from a loaded record.
                if(StringUtil.isEmpty(eachlimit)){
                    AppTools.toast("请选择每人限领张数");
                    return;
                }

                Request<JSONObject> request=null;
                // Editing posts to templateedit with the record's tid and the tstate extra; adding
                // posts to templateadd. Both share the fields below and request code 1.
                if(!StringUtil.isEmpty(djq_id)){//编辑
                    request = NoHttp.createJsonObjectRequest("https://api-host.example/api/Sellervoucher/templateedit", RequestMethod.POST);
                    request.add("tid",djq_id);
                    request.add("tstate",tstate);
                }else{//添加
                    request = NoHttp.createJsonObjectRequest("https://api-host.example/api/Sellervoucher/templateadd", RequestMethod.POST);
                }
                request.add("txt_template_title",actName);
                request.add("txt_template_total",txt_template_total);
                request.add("select_template_price",select_template_price);
                request.add("txt_template_limit",txt_template_limit);
                request.add("txt_template_enddate",txt_template_enddate);
                request.add("eachlimit",eachlimit);
                request.add("txt_template_describe",txt_template_describe);
                request.add("storeclass_id",storeclass_id);
                // Request code 1 shows the server message and closes the screen when the response
                // code is 10000; otherwise it only shows the message.
                CallServer.getRequestInstance().add(AddDaiJinquanActActivity.this, 1, request, objectListener, true, true);

                break;
        }
    }

    /**
     * Builds a fresh date picker on each call. Its range starts at the current time, and the
     * chosen date is written to the validity label.
     */
    private void selectTime(String title) {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                mDate = date;
                // The yyyy-MM-dd output matches what getInfo displays and what is posted as
                // txt_template_enddate.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                if (timeType == 1) {
                    select_limit_time.setText(dateFormat.format(mDate));
                } else {
                    select_limit_time.setText(dateFormat.format(mDate));
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.zhuti_org))// 确定按钮文字颜色
                .setBgColor(getResources().getColor(R.color.white))// 滚轮背景颜色
                .setTextColorCenter(getResources().getColor(R.color.zhuti_org))//设置选中项文字颜色
                .setTitleText(title).setTitleColor(getResources().getColor(R.color.color_333333))//标题颜色
                .setTitleBgColor(Color.WHITE)
                .setTitleSize(18)
                .setRangDate(Calendar.getInstance(),null)
                .build();
        pvTime.show();
    }



    /**
     * Chooses which field a popup selection fills: 1 for denomination, 2 for category, 3 for the
     * per-person limit. It is set by onViewClicked before each popup.
     */
    int type;
    /**
     *type 1选择面额 2选择分类 3限领张数
     * @param storeList
     */
    private void showSelectPop(final String stitle, final List<DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean> storeList) {
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, final PopWindowUtils popWindow) {
                popWindowUtils.setOutsideTouchable(true);
                popWindowUtils.setWidthSize(ViewGroup.LayoutParams.MATCH_PARENT);
                SuperRecyclerView pop_recyview = contentView.findViewById(R.id.pop_recyview);
                TextView title = contentView.findViewById(R.id.title);
                title.setText(stitle);
                final ActSelectInfoAdapter popAdapter = new ActSelectInfoAdapter(AddDaiJinquanActActivity.this,storeList);
                pop_recyview.setLayoutManager(new LinearLayoutManager(AddDaiJinquanActActivity.this));
                pop_recyview.setRefreshEnabled(false);
                pop_recyview.setLoadMoreEnabled(false);
                pop_recyview.setAdapter(popAdapter);
                popAdapter.setOnItemClickListener(new ActSelectInfoAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {

                        popWindow.dismiss();
                        if(type==1){
                            selectMiane.setText(storeList.get(i).getStoreclass_name());
                        }else if(type==2){
                            select_product_name.setText(storeList.get(i).getStoreclass_name());
                            // The category id is turned into a string by concatenation, because
                            // storeclass_id is posted as a string parameter.
                            storeclass_id=storeList.get(i).getStoreclass_id()+"";
                        }else{
                            selectLimitZs.setText(storeList.get(i).getStoreclass_name());
                            if(storeList.get(i).getStoreclass_name().equals("不限")){
                                eachlimit="0";
                            }else{
                                eachlimit=storeList.get(i).getStoreclass_name();
                            }

                        }

                    }
                });

                // Notifies the adapter once after the list is attached, so the popup shows the
                // current contents of storeList.
                popAdapter.notifyDataSetChanged();

            }

        }).setConView(R.layout.pop_selectlist_view).showBottom(parent_view);
    }



    /**
     * "0" stands for unlimited, the same value getInfo maps to "不限". It stays "0" for a new
     * voucher until a limit is picked.
     */
    String eachlimit="0";
    /**
     * Empty until a category is picked or a record is loaded; it is posted as it stands.
     */
    String storeclass_id="";
    /**
     * Handles all three request codes: 0 loads the record, 1 saves, 2 loads the choices. A JSON
     * "code" of 10000 means success; any other value shows the server's "message" as a toast.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Every successful response is logged under one tag before it is dispatched, whatever
            // its request code.
            JSONObject jsonObject = response.get();
            Log.e("优惠券活动详情", jsonObject.toString());
            Gson gson=new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        DaijinQuanDetailBean daijinQuanDetailBean = gson.fromJson(jsonObject.toString(), DaijinQuanDetailBean.class);
                        getInfo(daijinQuanDetailBean);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:

                    if (jsonObject.optInt("code") == 10000) {
                        // The whole JSON object is re-parsed by Gson into the choice bean. Its
                        // result then feeds the three lists below.
                        selectInfoBean = gson.fromJson(jsonObject.toString(), DaijinquanAddSelectInfoBean.class);

                        limitZs.clear();
                        // Builds N+1 entries from a limit of N: "不限" followed by 1 to N. For
                        // example, 3 gives "不限", "1", "2", "3". An empty limit leaves the list
                        // empty, a zero limit gives only "不限", and a non-numeric limit makes parseInt throw.
                        if(!StringUtil.isEmpty(selectInfoBean.getResult().getVoucher_buyertimes_limit())){
                            int buyerTimesLimit=Integer.parseInt(selectInfoBean.getResult().getVoucher_buyertimes_limit());
                            for(int i=0;i<=buyerTimesLimit;i++){
                                if(i==0){
                                    limitZs.add("不限");
                                }else{
                                    limitZs.add(""+i);
                                }

                            }
                        }


                        // storeList is seeded with the categories here, though every popup click
                        // clears and refills it before use.
                        storeList.clear();
                        priceList.clear();
                        storeList.addAll(selectInfoBean.getResult().getStore_class());
                        priceList.addAll(selectInfoBean.getResult().getPricelist());
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long networkMillis) {
            // Any failed request, whatever its code, only shows the exception message; the form
            // stays as it was.
            AppTools.toast(e.getMessage());
        }
    };
}
