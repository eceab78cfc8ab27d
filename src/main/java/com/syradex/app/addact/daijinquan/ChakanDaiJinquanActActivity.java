/*
 * Shows a form for creating or editing a voucher template, loads the choices it offers from the
 * server and posts the filled form back. onCreate reads a template id and state from the intent.
 * With an id it fetches that template (request 0) and fills the form. In every case it fetches the
 * category list, face values and per-person limit range (request 2). The pick buttons reuse one
 * shared list, storeList, to fill a bottom popup, and the type field records which pick is open so
 * a row click writes to the right view and state. Saving checks the fields and sends request 1 to
 * the add or edit endpoint, then closes the screen on success.
 */
package com.syradex.app.addact.daijinquan;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class ChakanDaiJinquanActActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.act_name_edit)
    EditText actNameEdit;
    @BindView(R.id.select_limit_time)
    TextView select_limit_time;
    @BindView(R.id.calendar_btn)
    ImageView calendarBtn;
    @BindView(R.id.select_limit_view)
    LinearLayout select_limit_view;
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
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.parent_view)
    LinearLayout parent_view;
    @BindView(R.id.select_product_name)
    TextView select_product_name;
    @BindView(R.id.select_product_view)
    LinearLayout select_product_view;
    /**
     * Null until request 2 succeeds, and until then the category pick shows nothing.
     */
    private DaijinquanAddSelectInfoBean selectInfoBean;
    /**
     * Template id from the intent. A non-empty value puts the screen in edit mode, which sets the
     * title, loads the detail and picks the edit endpoint on save.
     */
    private String djq_id;
    /**
     * onCreate overwrites this default with the intent extra. It is sent only when editing.
     */
    private String tstate="1";
    /**
     * Backing list shared by every popup. Each pick clears and refills it, so it holds whatever
     * the last opened pick put there.
     */
    List<DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean> storeList=new ArrayList<DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean>();
    /**
     * Face values from request 2, turned into popup rows when the face value pick opens.
     */
    List<DaijinquanAddSelectInfoBean.ResultBean.PricelistBean> priceList=new ArrayList<DaijinquanAddSelectInfoBean.ResultBean.PricelistBean>();
    /**
     * Per-person limit choices built when request 2 succeeds. Entry 0 is the unlimited label and
     * entry i is the count i as text.
     */
    List<String> limitZs=new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chakan_act_daijinquan);
        // Binding must follow setContentView so the bound ids exist in the window.
        ButterKnife.bind(this);
        djq_id=getIntent().getStringExtra("djq_id");
        tstate=getIntent().getStringExtra("tstate");
        if(!StringUtil.isEmpty(djq_id)){
            titleName.setText("编辑优惠券");
            // Detail and options are requested separately and may arrive in either order. The
            // detail writes the form and two save values, and the options write only the lists, so
            // neither reply overwrites the other.
            callhttp();
        }else{
            titleName.setText("新增优惠券");
        }
        callSeletInfohttp();
    }

    /**
     * One listener serves all three requests. The what code given to CallServer (0 detail, 1 save,
     * 2 options) selects the branch, and a reply code of 10000 counts as success.
     */
    private final HttpListener<JSONObject> objectListener =new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("优惠券活动详情",""+jsonObject.toString());
            Gson gson=new Gson();
            switch (what){
                case 0:
                    if(jsonObject.optInt("code")==10000){
                        // The whole reply is parsed into the detail bean, and getInfo copies it
                        // into the form.
                        DaijinQuanDetailBean daijinQuanDetailBean = gson.fromJson(jsonObject.toString(), DaijinQuanDetailBean.class);
                        getInfo(daijinQuanDetailBean);
                    }else{
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if(jsonObject.optInt("code")==10000){
                        AppTools.toast(jsonObject.optString("message"));
                        // On a successful save the screen closes. On failure it stays open and
                        // shows the server's message.
                        ChakanDaiJinquanActActivity.this.finish();
                    }else{
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if(jsonObject.optInt("code")==10000){
                        selectInfoBean = gson.fromJson(jsonObject.toString(), DaijinquanAddSelectInfoBean.class);
                        // Cleared before filling so a repeated options reply does not stack
                        // duplicate entries.
                        limitZs.clear();
                        if(!StringUtil.isEmpty(selectInfoBean.getResult().getVoucher_buyertimes_limit())){
                            // A limit of n produces n+1 entries. For example, "3" gives
                            // ["不限","1","2","3"]. An empty value leaves the list empty, and a
                            // non-numeric value makes parseInt throw.
                            int voucher_buyertimes_limit = Integer.parseInt(selectInfoBean.getResult().getVoucher_buyertimes_limit());
                            for (int i = 0; i <=voucher_buyertimes_limit ; i++) {
                                if(i==0){
                                    limitZs.add("不限");
                                }else{
                                    limitZs.add(""+i);
                                }
                            }
                        }
                        storeList.clear();
                        priceList.clear();
                        // Fills the category and face value lists from the server. The category
                        // pick later rebuilds storeList from selectInfoBean, because other picks
                        // overwrite it.
                        storeList.addAll(selectInfoBean.getResult().getStore_class());
                        priceList.addAll(selectInfoBean.getResult().getPricelist());
                    }else{
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request only shows the exception's message. Nothing is retried and no field
            // changes.
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Requests the pick options under code 2. It runs on every open, in both add and edit mode.
     */
    private void callSeletInfohttp() {
        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellervoucher/templateadd_info", RequestMethod.GET);
        CallServer.getRequestInstance().add(this, 2,jsonObjectRequest, objectListener, true, true);
    }

    /**
     * Requests the template named by djq_id under code 0. It runs only when djq_id is non-empty.
     */
    private void callhttp() {
        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellervoucher/templateedit_info", RequestMethod.GET);
        jsonObjectRequest.add("tid",djq_id);
        CallServer.getRequestInstance().add(this, 0,jsonObjectRequest, objectListener, true, true);
    }

    /**
     * Copies the template into the form. It also seeds storeclass_id and eachlimit, which save
     * sends directly rather than reading them from a text field.
     */
    private void getInfo(DaijinQuanDetailBean daijinQuanDetailBean) {
        DaijinQuanDetailBean.ResultBean.TInfoBean t_info = daijinQuanDetailBean.getResult().getT_info();
        actNameEdit.setText(t_info.getVouchertemplate_title());
        // The end date arrives as a numeric timestamp string and is shown as yyyy-MM-dd. Save
        // sends that shown text back, so the date goes out in yyyy-MM-dd form. A non-numeric value
        // makes parseLong throw.
        select_limit_time.setText(AppTools.timestampTotime(Long.parseLong(t_info.getVouchertemplate_enddate()),"yyyy-MM-dd"));
        select_product_name.setText(t_info.getVouchertemplate_sc_name());
        selectMiane.setText(t_info.getVouchertemplate_price()+"");
        fafangTotalNumEdit.setText(t_info.getVouchertemplate_total());
        // A limit of "0" is shown as the unlimited label, the reverse of how the limit pick maps
        // that label back to "0".
        if(t_info.getVouchertemplate_eachlimit().equals("0")){
            selectLimitZs.setText("不限");
        }else{
            selectLimitZs.setText(t_info.getVouchertemplate_eachlimit()+"");
        }
        costMoneyEdit.setText(t_info.getVouchertemplate_limit()+"");
        descEdit.setText(t_info.getVouchertemplate_desc());
        storeclass_id=t_info.getVouchertemplate_sc_id();
        eachlimit=t_info.getVouchertemplate_eachlimit();
    }

    @OnClick({R.id.ic_back,R.id.select_limit_view ,R.id.select_miane, R.id.select_limit_zs, R.id.save,R.id.select_product_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.save:
                // Values are read from the views' text, so the face value and end date sent are
                // exactly the text the pickers or getInfo last wrote.
                String actName = actNameEdit.getText().toString();
                String txt_template_total = fafangTotalNumEdit.getText().toString();
                String select_template_price = selectMiane.getText().toString();
                String txt_template_limit = costMoneyEdit.getText().toString();
                String txt_template_enddate = select_limit_time.getText().toString();
                String txt_template_describe = descEdit.getText().toString();
                // Checks run in a fixed order and stop at the first empty field with that field's
                // prompt, so only one message shows at a time.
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
                // eachlimit starts as "0" and is changed only by getInfo or the limit pick, so
                // this check depends on those values rather than on anything typed.
                if(StringUtil.isEmpty(eachlimit)){
                    AppTools.toast("请选择每人限领张数");
                    return;
                }
                Request<JSONObject> jsonObjectRequest;
                // A non-empty id sends an edit, which also carries the id and state. Otherwise a
                // new template is added with the same form fields.
                if(!StringUtil.isEmpty(djq_id)){
                    //编辑
                    jsonObjectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellervoucher/templateedit", RequestMethod.POST);
                    jsonObjectRequest.add("tid",djq_id);
                    jsonObjectRequest.add("tstate",tstate);
                }else{
                    //新增
                    jsonObjectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellervoucher/templateadd", RequestMethod.POST);
                }
                jsonObjectRequest.add("txt_template_title",actName);
                jsonObjectRequest.add("txt_template_total",txt_template_total);
                jsonObjectRequest.add("select_template_price",select_template_price);
                jsonObjectRequest.add("txt_template_limit",txt_template_limit);
                jsonObjectRequest.add("txt_template_enddate",txt_template_enddate);
                jsonObjectRequest.add("eachlimit",eachlimit);
                jsonObjectRequest.add("storeclass_id",storeclass_id);
                jsonObjectRequest.add("txt_template_describe",txt_template_describe);
                // Sent under code 1, so the listener closes the screen when the server accepts it.
                CallServer.getRequestInstance().add(this, 1,jsonObjectRequest, objectListener, true, true);
                break;
            case R.id.select_product_view:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                type =2;
                // Only works once request 2 has supplied selectInfoBean. storeList is refilled
                // from it because the face value and limit picks overwrite that list.
                if(selectInfoBean!=null){
                    storeList.clear();
                    storeList.addAll(selectInfoBean.getResult().getStore_class());
                    showSelectPop("选择分类",storeList);
                }
                break;
            case R.id.select_miane:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                storeList.clear();
                // Each face value is wrapped as a category row with only its name set, so the one
                // popup adapter can list it. No category id is carried, and a pick writes only the
                // face value text.
                for (int i = 0; i <priceList.size() ; i++) {
                    DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean storeClassBean=new DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean();
                    storeClassBean.setStoreclass_name(priceList.get(i).getVoucherprice());
                    storeList.add(storeClassBean);
                }
                type =1;
                showSelectPop("选择面额",storeList);
                break;
            case R.id.select_limit_view:
                //有效期
                SoftKeyboardUtil.hideSoftKeyboard(this);
                // timeType is set, but the picker writes the same field for every value.
                timeType=1;
                selectTime("有效期");
                break;
            case R.id.select_limit_zs:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                storeList.clear();
                type=3;
                // Wraps each limit choice as a row. For example, limitZs ["不限","1","2"] gives
                // three rows in the same order, so row i maps back to limitZs entry i.
                for (int i = 0; i <limitZs.size(); i++) {
                    DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean storeClassBean=new DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean();
                    storeClassBean.setStoreclass_name(limitZs.get(i));
                    storeList.add(storeClassBean);
                }
                showSelectPop("每人限领",storeList);
                break;
        }
    }

    Date mDate;
    int timeType;
    /**
     * Opens a date-only picker, with the year, month and day columns on and the time columns off.
     * It stores the chosen Date in mDate and writes it as yyyy-MM-dd into the end date field that
     * save reads.
     */
    private void selectTime(String title) {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mDate=date;
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                if(timeType==1){
                    select_limit_time.setText(dateFormat.format(mDate));
                }else{
                    select_limit_time.setText(dateFormat.format(mDate));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.zhuti_org))
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.zhuti_org))
                .setTitleText(title)
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setTitleBgColor(Color.WHITE)
                .setTitleSize(18)
                .build();
        pvTime.show();
    }

    PopWindowUtils popWindowUtils;
    private int type;
    /**
     * Per-person limit sent on save. "0" means unlimited; otherwise it is the chosen count as
     * text, such as "2".
     */
    String eachlimit="0";
    /**
     * Shows the given rows in a bottom popup anchored at parent_view. The row click reads type
     * when the row is tapped, so callers set type before calling this.
     */
    private void showSelectPop(final String stitle, final List<DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean> storeList) {
        popWindowUtils = new PopWindowUtils(ChakanDaiJinquanActActivity.this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, final PopWindowUtils popWindow) {
                popWindowUtils.setOutsideTouchable(true);
                popWindowUtils.setWidthSize(WindowManager.LayoutParams.MATCH_PARENT);
                SuperRecyclerView pop_recyview = (SuperRecyclerView) contentView.findViewById(R.id.pop_recyview);
                TextView title=(TextView)contentView.findViewById(R.id.title);
                title.setText(stitle);
                ActSelectInfoAdapter popAdapter = new ActSelectInfoAdapter(ChakanDaiJinquanActActivity.this, storeList);
                pop_recyview.setLayoutManager(new LinearLayoutManager(ChakanDaiJinquanActActivity.this));
                pop_recyview.setRefreshEnabled(false);//是否启用下拉刷新功能
                pop_recyview.setLoadMoreEnabled(false);//是否启用上拉加载更多功能
                pop_recyview.setAdapter(popAdapter);
                popAdapter.setOnItemClickListener(new ActSelectInfoAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        popWindow.dismiss();
                        // type 1 is face value, 2 is category and any other value (3) is the
                        // per-person limit.
                        if(type==1){
                            selectMiane.setText(storeList.get(i).getStoreclass_name());
                        }else if(type==2){
                            select_product_name.setText(storeList.get(i).getStoreclass_name());
                            // The category id is kept as text for save. Only category rows carry a
                            // real id, so this branch is the only one that reads it.
                            storeclass_id=""+storeList.get(i).getStoreclass_id();
                        }else{
                            selectLimitZs.setText(storeList.get(i).getStoreclass_name());
                            // Maps the label back to a number. Tapping "不限" stores "0", and
                            // tapping "2" stores "2", while the view shows the label either way.
                            if(storeList.get(i).getStoreclass_name().equals("不限")){
                                eachlimit="0";
                            }else{
                                eachlimit=storeList.get(i).getStoreclass_name();
                            }
                        }
                    }
                });
                popAdapter.notifyDataSetChanged();
            }
        }).setConView(R.layout.pop_selectlist_view).showBottom(parent_view);
    }
    /**
     * Category id sent on save. It is empty until getInfo or the category pick sets it.
     */
    String storeclass_id="";
}
