/*
 * Screen for creating or editing a bundled-discount activity: a name, selected goods each with its
 * own discount price, a total, a freight mode with an optional freight amount, and an on/off
 * state. When launched with a bundling_id extra, it fetches the existing activity as request 0 and
 * fills paramsInfoList and the form from the response; otherwise it starts empty. Goods come back
 * from SelectYouHuiTcProductActivity through onActivityResult, and freight mode and state are
 * picked from a bottom popup. Editing a row's discount price rewrites that item and the total.
 * Saving validates the form, posts it as request 1, and closes the screen when the server answers
 * code 10000.
 */
package com.syradex.app.addact.youhuitaocan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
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

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.addact.SelectPopInfoAdapter;
import com.syradex.app.addact.daijinquan.DaijinquanAddSelectInfoBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.PopWindowUtils;
import com.syradex.app.utils.SoftKeyboardUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddYouHuiTcActActivity extends BaseActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.act_name_edit)
    EditText actNameEdit;
    @BindView(R.id.select_product_name)
    TextView selectProductName;
    @BindView(R.id.select_product_view)
    LinearLayout selectProductView;
    @BindView(R.id.pro_recycler)
    RecyclerView proRecycler;
    @BindView(R.id.select_limit_view)
    LinearLayout selectLimitView;
    @BindView(R.id.select_yunfei)
    TextView selectYunfei;
    @BindView(R.id.select_state)
    TextView selectState;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.parent_view)
    LinearLayout parentView;
    @BindView(R.id.pro_price)
    TextView totalPriceTxt;
    @BindView(R.id.yunfei_edit)
    EditText yunfeiEdit;
    @BindView(R.id.yunfei_edit_view)
    LinearLayout yunfei_edit_view;

    /**
     * Which popup is open: 1 for freight mode, 2 for activity state. The popup's item click reads
     * it to decide which field the chosen index sets.
     */
    private int type;
    PopWindowUtils popWindowUtils;
    private DaijinquanAddSelectInfoBean selectInfoBean;
    /**
     * Overwritten in onCreate with the "tstate" extra, which is null when the extra is absent.
     */
    private String tstate = "1";
    List<String> limitZs = new ArrayList<>();
    /**
     * Handles every response of this screen, told apart by request code: 0 loads an existing
     * activity, 1 saves, 2 parses selectable info into selectInfoBean. Code 10000 counts as
     * success; any other code shows the server's message.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            org.json.JSONObject jsonObject = response.get();
            Log.e("优惠套餐活动详情", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        YouHuiTcDetailBean bean = gson.fromJson(jsonObject.toString(), YouHuiTcDetailBean.class);
                        // Cleared first so a reload replaces the goods instead of appending to
                        // them.
                        paramsInfoList.clear();
                        // Prices are copied by index from goods_list into b_goods_list, so
                        // b_goods_list needs at least as many entries as goods_list. The entries
                        // at index i of both lists are treated as the same good.
                        for (int i = 0; i < bean.getResult().getGoods_list().size(); i++) {
                            String goods_price = bean.getResult().getGoods_list().get(i).getGoods_price();
                            bean.getResult().getB_goods_list().get(i).setGoods_price(goods_price);

                        }
                        // Each bundled good becomes one CommitParamsInfo, the same shape the
                        // product picker returns, so loaded and picked goods share one list, one
                        // row layout and one save path.
                        for (int i = 0; i < bean.getResult().getB_goods_list().size(); i++) {
                            CommitParamsInfo paramsInfo = new CommitParamsInfo();
                            CommitParamsInfo.ValueBean info2 = new CommitParamsInfo.ValueBean();
                            info2.setPrice(bean.getResult().getB_goods_list().get(i).getGoods_price());
                            info2.setDisPrice(bean.getResult().getB_goods_list().get(i).getBlgoods_price());
                            info2.setImg(bean.getResult().getB_goods_list().get(i).getImage());
                            info2.setName(bean.getResult().getB_goods_list().get(i).getGoods_name());
                            info2.setAppoint(bean.getResult().getB_goods_list().get(i).getBlgoods_appoint());
                            info2.setBundling_goods_id(bean.getResult().getB_goods_list().get(i).getBlgoods_id() + "");
                            info2.setGid(bean.getResult().getB_goods_list().get(i).getGoods_id() + "");
                            paramsInfo.setValue(info2);
                            paramsInfoList.add(paramsInfo);
                        }
                        // Both calls run after the loop because getInfo reads
                        // paramsInfoList.size() for the selected-count text.
                        initRecycler(paramsInfoList);
                        getInfo(bean);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        // Closes only on success, so a failed save leaves the form as it was for
                        // another try.
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        selectInfoBean = gson.fromJson(jsonObject.toString(), DaijinquanAddSelectInfoBean.class);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure only shows the exception's message; the form stays unchanged.
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_act_youhuitc);
        ButterKnife.bind(this);
        // A non-empty bundling_id selects edit mode, and it is also sent with the save request.
        bundling_id = getIntent().getStringExtra("bundling_id");
        tstate = getIntent().getStringExtra("tstate");
        if (!StringUtil.isEmpty(bundling_id)) {
            titleName.setText("编辑活动");
            callhttp();
        } else {
            titleName.setText("添加活动");
        }


    }

    /**
     * Fetches the activity named by bundling_id as request 0; objectListener handles the answer.
     */
    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_bundling/bundling_add", RequestMethod.GET);
        request.add("bundling_id", bundling_id);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Activity state sent as "state": 1 is on, 0 is off. It starts at 1 and is changed by getInfo
     * or by the state popup.
     */
    int txt_template_enddate = 1;
    /**
     * Freight mode sent as bundling_freight_choose. 1 means the seller pays and hides the freight
     * field. 0 means the buyer pays, shows the field and makes it required on save.
     */
    int bundling_freight_choose = 1;
    String eachlimit = "0";
    /**
     * Options of the popup being shown; cleared and refilled before each popup, and the chosen
     * index is looked up in it.
     */
    List<String> selectList = new ArrayList<>();
    /**
     * Goods of the activity, filled by the detail load or replaced by the picker result. The
     * recycler adapter edits and removes items of this list in place.
     */
    List<CommitParamsInfo> paramsInfoList = new ArrayList<>();
    private String bundling_id;

    /**
     * Fills the form from the loaded activity. bl_freight_choose must be an integer string, since
     * Integer.parseInt throws NumberFormatException otherwise. Any value other than 1 shows as
     * buyer-pays with the freight field visible.
     */
    private void getInfo(YouHuiTcDetailBean bean) {
        YouHuiTcDetailBean.ResultBean.BundlingInfoBean info = bean.getResult().getBundling_info();
        actNameEdit.setText(info.getBl_name());
        totalPriceTxt.setText(info.getBl_discount_price());
        bundling_freight_choose = Integer.parseInt(info.getBl_freight_choose());
        selectProductName.setText("已选" + paramsInfoList.size() + "件");
        if (bundling_freight_choose == 1) {
            selectYunfei.setText("卖家承担运费");
            yunfei_edit_view.setVisibility(View.GONE);
        } else {
            selectYunfei.setText("买家承担运费(快递)");
            yunfei_edit_view.setVisibility(View.VISIBLE);
            yunfeiEdit.setText(info.getBl_freight());
        }
        // Only state 1 shows as on; any other value shows as off, while the raw value is kept for
        // the save.
        txt_template_enddate = info.getBl_state();
        if (txt_template_enddate == 1) {
            selectState.setText("开启");
        } else {
            selectState.setText("关闭");
        }

    }

    @OnClick({R.id.ic_back, R.id.select_product_name, R.id.select_yunfei, R.id.select_state, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_product_name:
                // Opens the picker with request code 101; its list comes back in onActivityResult.
                Intent intent = new Intent(this, SelectYouHuiTcProductActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.select_yunfei:
                // The keyboard is hidden first so it does not cover the popup shown from the
                // bottom.
                SoftKeyboardUtil.hideSoftKeyboard(this);
                type = 1;
                selectList.clear();
                selectList.add("卖家承担运费");
                selectList.add("买家承担运费(快递)");
                showSelectPop("运费方式", selectList);
                break;
            case R.id.select_state:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                type = 2;
                selectList.clear();
                // Here the off option comes first, so index 0 means off and index 1 means on.
                selectList.add("关闭");
                selectList.add("开启");
                showSelectPop("活动状态", selectList);
                break;
            case R.id.save:
                String actName = actNameEdit.getText().toString();
                // The discount price sent is the displayed total: either the sum computed from the
                // goods, or the loaded bl_discount_price if nothing has recomputed it since the
                // load.
                String discount_price = totalPriceTxt.getText().toString();
                String bundling_freight = yunfeiEdit.getText().toString();
                if (StringUtil.isEmpty(actName)) {
                    AppTools.toast("请输入活动名称");
                    return;
                }
                // Freight is required only when the buyer pays; in seller-pays mode the field's
                // current text is still sent.
                if (bundling_freight_choose == 0) {
                    if (StringUtil.isEmpty(bundling_freight)) {
                        AppTools.toast("请输入运费");
                        return;
                    }
                }
                Request<JSONObject> request;
                // Both branches build the same POST request; edit mode only adds bundling_id.
                if (!StringUtil.isEmpty(bundling_id)) {
                    request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_bundling/bundling_add", RequestMethod.POST);
                    request.add("bundling_id", bundling_id);
                } else {
                     request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_bundling/bundling_add", RequestMethod.POST);
                }
                //组合选品数据
                if(paramsInfoList.size()==0){
                    // Checked after the request is built but before any parameter is added, so an
                    // empty selection sends nothing.
                    AppTools.toast("请选择优惠商品");
                    return;
                }
                // Each item's price is overwritten with its discount price before sending. This
                // is done on copies, so the objects held in paramsInfoList keep their prices.
                List<CommitParamsInfo.ValueBean> goods = new ArrayList<>();
                goods.clear();
                for (int i = 0; i < paramsInfoList.size(); i++) {
                    // The copy is made by a Gson round trip: the ValueBean is serialized and
                    // parsed back into a new object.
                    CommitParamsInfo.ValueBean info = new Gson().fromJson(new Gson().toJson(paramsInfoList.get(i).getValue()), CommitParamsInfo.ValueBean.class);
                    info.setPrice(info.getDisPrice());

                    goods.add(info);
                }

                Log.e("======", "goods:" + new Gson().toJson(goods));
                request.add("bundling_name", actName);
                request.add("discount_price", discount_price);
                request.add("bundling_freight_choose", bundling_freight_choose);//1卖家承担0买家承担
                request.add("bundling_freight", bundling_freight);
                request.add("state", txt_template_enddate);
                request.add("virtual_quantity", paramsInfoList.size());
                // All goods go as one JSON array string in the single "goods" parameter.
                request.add("goods", new Gson().toJson(goods));
                CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
                break;
        }
    }

    /**
     * Builds a new popup on each call with the given title and options, shown from the bottom of
     * parentView. The chosen index sets the field picked by type. For example, type 1 with index 1
     * sets bundling_freight_choose to 0 and shows the freight field; type 2 with index 0 sets the
     * state to 0.
     */
    private void showSelectPop(String stitle, List<String> stringsList) {
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                popWindowUtils.setOutsideTouchable(true);
                popWindowUtils.setWidthSize(ViewGroup.LayoutParams.MATCH_PARENT);
                SuperRecyclerView pop_recyview = (SuperRecyclerView) contentView.findViewById(R.id.pop_recyview);
                TextView title = (TextView) contentView.findViewById(R.id.title);
                title.setText(stitle);
                List<String> strings = new ArrayList<>();
                SelectPopInfoAdapter popAdapter = new SelectPopInfoAdapter(AddYouHuiTcActActivity.this, stringsList);
                pop_recyview.setLayoutManager(new LinearLayoutManager(AddYouHuiTcActActivity.this));
                pop_recyview.setRefreshEnabled(false);
                pop_recyview.setLoadMoreEnabled(false);
                pop_recyview.setAdapter(popAdapter);
                popAdapter.setOnItemClickListener(new SelectPopInfoAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        popWindow.dismiss();
                        if (type == 1) {
                            if(i==0){
                                bundling_freight_choose =1;

                                yunfei_edit_view.setVisibility(View.GONE);
                            }else {
                                bundling_freight_choose =0;
                                yunfei_edit_view.setVisibility(View.VISIBLE);
                            }
                            // Shows the chosen option's own text, so the label matches the value
                            // just stored.
                            selectYunfei.setText(stringsList.get(i));
                        } else if (type == 2) {
                            if(i==0){
                                txt_template_enddate=0;
                            }else {
                                txt_template_enddate=1;
                            }
                            selectState.setText(stringsList.get(i));
                        }
                    }
                });
                popAdapter.notifyDataSetChanged();
            }
        }).setConView(R.layout.pop_selectlist_view).showBottom(parentView);


    }

    /**
     * Any result that carries data is read, without checking requestCode or resultCode, and
     * paramsInfoList is replaced by the picker's list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            paramsInfoList = (List<CommitParamsInfo>) data.getSerializableExtra("selectGoodList");
            // The count text, the total and the list are all reset, even for an empty selection.
            if (paramsInfoList.size() > 0) {
                selectProductName.setText("已选" + paramsInfoList.size() + "件");
            } else {
                selectProductName.setText("已选0件");
            }
            // Sums the discount prices with Double.parseDouble, so each must be numeric text; for
            // example, "12.5" and "7.5" show "20.0".
            double total = 0;
            for (int i = 0; i < paramsInfoList.size(); i++) {
                double disPrice = Double.parseDouble(paramsInfoList.get(i).getValue().getDisPrice());
                total += disPrice;

            }
            totalPriceTxt.setText(total + "");
            // A new adapter is built around the new list object, because the earlier adapter still
            // holds the list it was given.
            initRecycler(paramsInfoList);
        }

    }

    /**
     * Shows the sum of the goods' discount prices, counting an empty or unfinished price as 0. For
     * example, prices "10" and "" give "10.0".
     */
    private void showTotal(List<CommitParamsInfo> goods) {
        double total = 0;
        for (int j = 0; j < goods.size(); j++) {
            double disPrice = 0;
            if(!StringUtil.isEmpty(goods.get(j).getValue().getDisPrice())){
                try {
                    disPrice = Double.parseDouble(goods.get(j).getValue().getDisPrice());
                } catch (NumberFormatException e) {
                    disPrice = 0;
                }
            }

            total += disPrice;

        }
        totalPriceTxt.setText(total + "");
    }

    /**
     * Installs a fresh layout manager and an adapter that reads and changes the given list object,
     * which is the one paramsInfoList refers to at the time of each call.
     */
    private void initRecycler(List<CommitParamsInfo> paramsInfoList) {
        proRecycler.setLayoutManager(new LinearLayoutManager(this));
        proRecycler.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // The holder keeps no view references; each bind looks its views up again.
                return new RecyclerView.ViewHolder(LayoutInflater.from(AddYouHuiTcActActivity.this).
                        inflate(R.layout.item_selct_yhtc_listitem, viewGroup, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                ImageView pro_img = viewHolder.itemView.findViewById(R.id.pro_img);
                TextView pro_name = viewHolder.itemView.findViewById(R.id.pro_name);
                TextView pro_price = viewHolder.itemView.findViewById(R.id.pro_price);
                TextView delete_btn = viewHolder.itemView.findViewById(R.id.delete_btn);
                EditText discount_price = viewHolder.itemView.findViewById(R.id.discount_price);
                // A reused holder still carries the watcher of its earlier position; it is dropped
                // before the text is set.
                Object oldWatcher = discount_price.getTag(R.id.discount_price);
                if (oldWatcher instanceof TextWatcher) {
                    discount_price.removeTextChangedListener((TextWatcher) oldWatcher);
                }

                pro_name.setText(paramsInfoList.get(i).getValue().getName());
                pro_price.setText("原价：￥" + paramsInfoList.get(i).getValue().getPrice());
                discount_price.setText(paramsInfoList.get(i).getValue().getDisPrice());
                // Loads the image with rounded corners, falling back to nodata_img when loading
                // fails.
                GlideApp.with(AddYouHuiTcActActivity.this).load(paramsInfoList.get(i).getValue().getImg()).
                        transform(new GlideRoundTransform(AddYouHuiTcActActivity.this, 5)).error(R.mipmap.nodata_img).into(pro_img);
                delete_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing from this list also removes from paramsInfoList, because the
                        // same object is passed in. The saved goods, the item count, the count
                        // text and the total follow the removal.
                        paramsInfoList.remove(i);
                        selectProductName.setText("已选" + paramsInfoList.size() + "件");
                        showTotal(paramsInfoList);
                        notifyDataSetChanged();
                    }
                });
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit writes the new discount price back into its item and
                        // recomputes the total over all items.
                        paramsInfoList.get(i).getValue().setDisPrice(s.toString());
                        showTotal(paramsInfoList);
                    }
                };
                // Added only after setText, so putting the stored price into the field does not
                // fire afterTextChanged and recompute the total.
                discount_price.addTextChangedListener(watcher);
                // The watcher is stored on the view under the discount_price id so the next bind
                // of this holder can find and remove it.
                discount_price.setTag(R.id.discount_price, watcher);
            }

            @Override
            public int getItemCount() {
                // Counts the captured list, so a removal shows up in the count once
                // notifyDataSetChanged runs.
                return paramsInfoList.size();
            }
        });
    }
}
