/*
 * Lets the user create a new live broadcast or edit an existing one, with a cover image, a title,
 * a start time and a list of products with per-spec live prices. onCreate reads an optional
 * "livebean" extra: when it is present, the screen is in edit mode, fills the fields and fetches
 * the live's products. Every network reply goes through objectListener, which picks its branch
 * from the request code. The product list mDatas is shared by the row adapter, the spec and delete
 * dialogs, the product chooser result and check. check validates the form and posts it, and a
 * successful reply finishes the screen with RESULT_OK.
 */
package com.syradex.app.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.timmy.tdialog.TDialog;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.ChooseLiveProducts;
import com.syradex.app.bean.LiveListDatasBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CommonAdapterForSuper;
import com.syradex.app.utils.ToastUtils;
import com.syradex.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class AddLiveActivity extends BaseActivity {
    /**
     * Request codes. 选择直播封面 and 新增商品 are matched in onActivityResult; 上传封面, 新增直播 and 直播商品 route
     * replies in objectListener.onSucceed, so the codes within each group must differ.
     */
    private static final int 选择直播封面 = 206;
    private static final int 上传封面 = 155;
    private static final int 直播商品 = 3032;
    private static final int 新增商品 = 209;
    private static final int 新增直播 = 6006;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.et_live_title)
    EditText etLiveTitle;
    @BindView(R.id.tv_live_start)
    TextView tvLiveStart;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_guanlianshangpin)
    TextView tvGuanlianshangpin;
    @BindView(R.id.tv_live_end)
    TextView tv_live_end;
    @BindView(R.id.ll_firstadd_cover)
    LinearLayout ll_firstadd_cover;
    /**
     * Non-null only in edit mode. check then uses the edit endpoint, adds live_id and does not
     * require a new cover.
     */
    LiveListDatasBean.ResultBean.LiveListBean liveListBean;
    /**
     * Backing list of the row adapter. It is only cleared, refilled or shrunk in place and never
     * reassigned, so the adapter always sees the current contents after notifyDataSetChanged.
     */
    ArrayList<ChooseLiveProducts.ResultBean> mDatas = new ArrayList<>(); //选择的商品
    String cover_url;
    /**
     * Local path of the compressed cover picked in onActivityResult. While it is empty, check
     * sends no banner file.
     */
    String compressPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_live);
        ButterKnife.bind(this);
        // getParcelableExtra gives null when the extra is absent, which selects create mode.
        liveListBean = getIntent().getParcelableExtra("livebean");
        // Runs before getProducts so that adapter is already set when the reply refreshes it.
        initRecy();
        if (liveListBean != null) {
            titleName.setText("修改直播");
            // The add-cover placeholder is hidden only when the existing live has a banner URL;
            // otherwise it stays visible so a cover can be picked.
            if (!TextUtils.isEmpty(liveListBean.getBanner_url())) {
                ll_firstadd_cover.setVisibility(View.GONE);
                Glide.with(this).load(liveListBean.getBanner_url()).into(ivCover);
            }
            etLiveTitle.setText(liveListBean.getName());
            // chooseStartTime and check parse this text as yyyy-MM-dd HH:mm. If the text is in
            // another form, parse throws and check sends nothing.
            tvLiveStart.setText(liveListBean.getStarttime());
            getProducts(liveListBean.getId());
        }else {
            titleName.setText("发布直播");
        }
    }

    /**
     * 获取商品
     *
     * @param liveId
     */
    private void getProducts(int liveId) {
        // The reply arrives in objectListener under 直播商品 and replaces mDatas.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.mall.example/api/live/live_goods", RequestMethod.POST);
        request.add("live_id", liveId);
        CallServer.getRequestInstance().add(this, 直播商品, request, objectListener, true, true);
    }

    BaseCircleDialog comfirmDialog;

    /**
     * 删除商品确认框
     */
    final void showDeleteDialog(int position) {
        // The position comes from the row's last bind. Every change to mDatas is followed by
        // notifyDataSetChanged, so rows rebind and the removed index matches the row that was
        // tapped.
        comfirmDialog = new CircleDialog.Builder()
                .setTitle("删除直播")
                .setText("确定删除该直播")
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The builder chain has assigned comfirmDialog by the time any button can
                        // be clicked, so the listeners can dismiss it through the field.
                        comfirmDialog.dismiss();
                        mDatas.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                })
                .setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        comfirmDialog.dismiss();
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * 选择开始时间
     */
    private void chooseStartTime() {
        // The current text is parsed only to preset the picker. A ParseException skips showing the
        // picker entirely.
        try {
            Calendar calendar = Calendar.getInstance();
            String startTimeStr = tvLiveStart.getText().toString();
            Date start = null;
            if (!TextUtils.isEmpty(startTimeStr)) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                start = dateFormat.parse(startTimeStr);
            }
            TimePickerView pvTime = new TimePickerView.Builder(AddLiveActivity.this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    long time = date.getTime();
                    // The picker's lower range is "now" when it opens, but time passes while it is
                    // open, so the choice is checked again. For example, picking 10:00 at 10:05
                    // shows a toast and keeps the old text.
                    if (time < System.currentTimeMillis()) {
                        ToastUtils.showShort("不能选择过去的时间");
                        return;
                    }
                    tvLiveStart.setText(sdf.format(date));
                }
            })
                    /*年月日时分秒 的显示与否，不设置则默认全部显示*/
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setRangDate(Calendar.getInstance(), null)
                    .build();
            // The picker starts at the previous value only when the field held parsable text;
            // otherwise it opens at its default.
            if (start != null) {
                calendar.setTime(start);
                pvTime.setDate(calendar);
            }
            pvTime.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * 选择结束时间
     */
    private void chooseEndTime() {
        try {
            // Same flow as chooseStartTime, but without a lower range and without the past-time
            // check.
            Calendar calendar = Calendar.getInstance();
            String endTimeStr = tv_live_end.getText().toString();
            Date end = null;
            if (!TextUtils.isEmpty(endTimeStr)) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                end = dateFormat.parse(endTimeStr);
            }
            TimePickerView pvTime = new TimePickerView.Builder(AddLiveActivity.this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    tv_live_end.setText(sdf.format(date));
                }
            })
                    /*年月日时分秒 的显示与否，不设置则默认全部显示*/
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .build();
            if (end != null) {
                calendar.setTime(end);
                pvTime.setDate(calendar);
            }
            pvTime.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    CommonAdapterForSuper<ChooseLiveProducts.ResultBean> adapter;

    /**
     * 初始化商品列表
     */
    private void initRecy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is built on mDatas itself, so changing mDatas and calling
        // notifyDataSetChanged is enough to refresh the list.
        adapter = new BaseDataAdapter(this, mDatas, R.layout.item_release_live);
        recyclerView.setAdapter(adapter);
    }

    TDialog dialog;

    /**
     * 规格选择框
     */
    private void showDialog(ChooseLiveProducts.ResultBean item, int position) {
        // The price fields write straight into item's SpecListBean objects. Edits therefore stay
        // on the item even when the dialog is closed with tv_close instead of confirm.
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = layoutInflater.inflate(R.layout.diglog_live_choose_spec, null, false);
        RecyclerView spec_recy = inflate.findViewById(R.id.spec_recy);
        spec_recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        CommonAdapterForSuper<ChooseLiveProducts.ResultBean.SpecListBean> specAdapter = new CommonAdapterForSuper<ChooseLiveProducts.ResultBean.SpecListBean>(this, item.getSpec_list(), R.layout.item_diglog_live_choose_spec) {
            @Override
            protected void convert(BaseViewHolder holder, ChooseLiveProducts.ResultBean.SpecListBean specItem, int position) {
                String spec_str = specItem.getSpec();
                // The spec string holds value ids separated by "|". Each id is searched in every
                // spec_name value list, and the labels found are joined with "/". For example,
                // "12|30" with 12 → "Red" and 30 → "XL" gives "Red/XL".
                String[] split = spec_str.split("\\|");
                List<String> list = Arrays.asList(split);
                StringBuilder sb = new StringBuilder();
                List<ChooseLiveProducts.ResultBean.GoodsInfoBean.SpecNameBean> spec_name = item.getGoods_info().getSpec_name();
                int size = spec_name.size();
                int length = list.size(); //specId 的长度
                // continue forLabels moves on to the next id after the first match, so each id
                // adds at most one label. An id found in no list adds nothing.
                forLabels:
                for (int i = 0; i < length; i++) {
                    for (int j = 0; j < size; j++) {
                        ChooseLiveProducts.ResultBean.GoodsInfoBean.SpecNameBean specNameBean = spec_name.get(j);
                        List<ChooseLiveProducts.ResultBean.GoodsInfoBean.SpecNameBean.SpecValueIdBean> spec_value_id = specNameBean.getSpec_value_id();
                        // A spec name without a value list is skipped; the search goes on in the
                        // next spec name.
                        if (spec_value_id == null) continue;
                        int spec_value_id_size = spec_value_id.size();
                        for (int k = 0; k < spec_value_id_size; k++) {
                            if (list.get(i).equals(spec_value_id.get(k).getSpec_id())) {
                                sb.append(spec_value_id.get(k).getSpec_v());
                                // The separator is added only after ids other than the last.
                                if (i != length - 1) {
                                    sb.append("/");
                                }
                                continue forLabels;
                            }
                        }
                    }
                }
                TextView tv_spec_name = (TextView) holder.getView(R.id.tv_spec_name);
                tv_spec_name.setText(sb.toString());
                TextView tv_price = (TextView) holder.getView(R.id.tv_price);
                String goods_price = specItem.getGoods_price();

                tv_price.setText("￥" + goods_price);

                EditText et_live_price = (EditText) holder.getView(R.id.et_live_price);
                // A recycled holder still carries the watcher of the row it showed before. That
                // watcher is removed before setText; otherwise setText would fire it and write
                // this row's price into the previous spec.
                Object oldWatcher = et_live_price.getTag(R.id.et_live_price);
                if (oldWatcher instanceof TextWatcher) {
                    et_live_price.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // Setting "" clears text left over from a recycled row.
                if (!TextUtils.isEmpty(specItem.getLive_price())){
                    et_live_price.setText(specItem.getLive_price());
                }else {
                    et_live_price.setText("");
                }

                TextWatcher priceWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String priceStr = s.toString();
                        // Emptying the field returns early, so the spec keeps its previous live
                        // price; clearing the text never erases a stored price.
                        if (TextUtils.isEmpty(priceStr))
                            return;
                        specItem.setLive_price(priceStr);
                    }
                };
                et_live_price.addTextChangedListener(priceWatcher);
                // Stored so the next bind of this holder can find and remove it.
                et_live_price.setTag(R.id.et_live_price, priceWatcher);

            }
        };
        spec_recy.setAdapter(specAdapter);
        // Closing keeps prices the watchers already wrote, and the refresh lets the product row
        // show them.
        inflate.findViewById(R.id.tv_close).setOnClickListener(v1 -> {
            dialog.dismiss();
            adapter.notifyDataSetChanged();
        });
        // Confirming needs at least one spec with a non-empty live price. For example, prices ""
        // and "99" give tempData a size of 1, so the item is marked selected and the dialog
        // closes.
        inflate.findViewById(R.id.btn_confirm).setOnClickListener(v1 -> {
            List<ChooseLiveProducts.ResultBean.SpecListBean> spec_list = item.getSpec_list();
            int size = spec_list.size();
            List<ChooseLiveProducts.ResultBean.SpecListBean> tempData = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                ChooseLiveProducts.ResultBean.SpecListBean tempBean = spec_list.get(i);
                String live_price = tempBean.getLive_price();
                if (TextUtils.isEmpty(live_price)) {
                    continue;
                }
                tempData.add(tempBean);
            }
            if (tempData.size() > 0) {
                item.setSelected(true);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            } else {
                ToastUtils.showShort("请至少输入一种规格的直播价格");
            }

        });
        // Touches outside do not close the dialog; only its two buttons do.
        dialog = new TDialog.Builder(getSupportFragmentManager())
                .setDialogView(inflate)
                .setScreenWidthAspect(AddLiveActivity.this, 1f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(false)
                .create();
        dialog.show();
    }

    /**
     * One listener serves every request; the what code chooses the branch, and replies with any
     * other code are ignored.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("审核进度", jsonObject.toString());
            switch (what) {
                case 上传封面:
                    // A code of 10000 is treated as success. Any other code leaves cover_url
                    // unchanged.
                    if (jsonObject.optInt("code") == 10000) {
                        cover_url = jsonObject.optString("result");
                    }
                    break;
                case 新增直播:
                    // The server message is shown whatever the code. Only success sets RESULT_OK
                    // and closes the screen.
                    ToastUtils.showShort(jsonObject.optString("message"));
                    if (jsonObject.optInt("code") == 10000) {
                        setResult(RESULT_OK);
                        finish();
                    }
                    break;
                case 直播商品:
                    // Each fetched product is marked selected, and every spec gets the product's
                    // type so the row checkbox shows the server state. A null result leaves mDatas
                    // unchanged; otherwise mDatas is replaced as a whole.
                    if (jsonObject.optInt("code") == 10000) {
                        ChooseLiveProducts bean1 = gson.fromJson(jsonObject.toString(), ChooseLiveProducts.class);
                        List<ChooseLiveProducts.ResultBean> list = bean1.getResult();
                        if (list != null) {
                            mDatas.clear();
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                ChooseLiveProducts.ResultBean bean = list.get(i);
                                bean.setSelected(true);
                                List<ChooseLiveProducts.ResultBean.SpecListBean> spec_list = bean.getSpec_list();
                                if (spec_list != null && spec_list.size() > 0) {
                                    for (int j = 0; j < spec_list.size(); j++) {
                                        spec_list.get(j).setType(bean.getGoods_info().getType());
                                    }
                                }
                            }
                            mDatas.addAll(list);
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failed request shows the same toast, whatever its code.
            AppTools.toast("网络异常");
        }

    };

    @OnClick({R.id.ic_back, R.id.tv_commit, R.id.ll_firstadd_cover, R.id.ll_live_endtime, R.id.ll_live_starttime, R.id.rl_change_cover, R.id.tv_add_product})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_commit:
                check();
                break;
            // ll_firstadd_cover and rl_change_cover both open the picker with the same request
            // code, so the result is handled the same way.
            case R.id.ll_firstadd_cover:
                selectImg(选择直播封面);
                break;
            case R.id.rl_change_cover:
                selectImg(选择直播封面);
                break;
            case R.id.ll_live_starttime:
                chooseStartTime();
                break;
            case R.id.ll_live_endtime:
                chooseEndTime();
                break;
            case R.id.tv_add_product:
                // The current selection goes out under "selected", and the chooser's list comes
                // back under the same key in onActivityResult.
                Intent intent = new Intent(this, LiveChooseProductActivity.class);
                intent.putParcelableArrayListExtra("selected", mDatas);
                startActivityForResult(intent, 新增商品);
                break;
        }
    }

    private void check() {
        // Checks run in order, and the first one that fails shows a toast and stops. A cover is
        // required only when creating, because an edit can keep the existing banner.
        if (TextUtils.isEmpty(compressPath) && liveListBean==null) {
            ToastUtils.showShort("直播封面没有上传");
            return;
        }
        String liveTitle = etLiveTitle.getText().toString();
        if (TextUtils.isEmpty(liveTitle)) {
            // An empty title shows the field's hint text as the message.
            ToastUtils.showShort(etLiveTitle.getHint());
            return;
        }
        String startStr = tvLiveStart.getText().toString();
        if (TextUtils.isEmpty(startStr)) {
            ToastUtils.showShort("直播开始时间不能为空");
            return;
        }
        if (mDatas == null || mDatas.size() == 0) {
            ToastUtils.showShort("添加商品不能为空");
            return;
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.mall.example/api/" + (liveListBean==null ? "live/live_add" : "live/live_edit"), RequestMethod.POST);
            if (!TextUtils.isEmpty(compressPath)) {
                request.add("banner", new File(compressPath));
            }
            request.add("name", liveTitle);
            // The start time is sent in seconds, with milliseconds divided down. For example, a
            // parse result of 1,234,567,000 ms is sent as 1234567.
            request.add("starttime", dateFormat.parse(startStr).getTime() / 1000);
            // Only the first product's goods_commonid is sent; mDatas has at least one item
            // because the size check above passed.
            request.add(" goods_commonid", mDatas.get(0).getGoods_info().getGoods_commonid());
            int size = mDatas.size();
            // Every spec of every product is sent, including specs without a live price. Each
            // spec's three fields are grouped under its goods_id.
            for (int i = 0; i < size; i++) {
                ChooseLiveProducts.ResultBean product = mDatas.get(i);
                List<ChooseLiveProducts.ResultBean.SpecListBean> spec_list = product.getSpec_list();
                int listSize = spec_list.size();
                for (int j = 0; j < listSize; j++) {
                    ChooseLiveProducts.ResultBean.SpecListBean bean = spec_list.get(j);
                    request.add("spec[" + bean.getGoods_id() + "][live_price]", bean.getLive_price());
                    request.add("spec[" + bean.getGoods_id() + "][goods_id]", bean.getGoods_id());
                    request.add("spec[" + bean.getGoods_id() + "][type]", bean.getType());
                }
            }
            if (liveListBean!=null){
                request.add("live_id",liveListBean.getId());
            }
            // The reply is handled under 新增直播, which finishes the screen on success.
            CallServer.getRequestInstance().add(this, 新增直播, request, objectListener, true, true);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * 商品适配器
     */
    private class BaseDataAdapter extends CommonAdapterForSuper<ChooseLiveProducts.ResultBean> {
        private BaseDataAdapter(Context context, List<ChooseLiveProducts.ResultBean> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        protected void convert(BaseViewHolder holder, ChooseLiveProducts.ResultBean item, int position) {
            // The row number is 1-based: position 0 shows "1".
            TextView tv_jiaobiao = (TextView) holder.getView(R.id.tv_jiaobiao);
            int p = position + 1;
            tv_jiaobiao.setText(String.valueOf(p));
            ImageView iv_cover = holder.getView(R.id.iv_cover);
            Glide.with(context).load(item.getSpec_image().getImage()).transform(new GlideRoundTransform(AddLiveActivity.this, 5)).into(iv_cover);
            TextView tv_commonName = holder.getView(R.id.tv_productname);
            tv_commonName.setText(item.getGoods_info().getGoods_name());
            List<ChooseLiveProducts.ResultBean.SpecListBean> spec_list = item.getSpec_list();
            int size = spec_list.size();
            String price = item.getGoods_info().getGoods_price(); //原价
            String live_price = null; //直播价格
            // For example, with an original price of "100" and spec prices "100", null and "80",
            // the row shows "80". When all spec prices are "100" or null, it shows "100".
            for (int i = 0; i < size; i++) {
                ChooseLiveProducts.ResultBean.SpecListBean specListBean = spec_list.get(i);
                String live_price_tem = specListBean.getLive_price();//直播价格
                // The shown live price is the first spec price that differs from the original
                // price; specs with no live price are passed over. If none differs, the original
                // price is shown.
                if (live_price_tem != null && !live_price_tem.equals(price)) {//如果直播价不等于原价
                    live_price = live_price_tem;
                    break;
                }
            }
            if (live_price == null) {
                live_price = price;
            }
            TextView tv_live_price = (TextView) holder.getView(R.id.tv_live_price);
            tv_live_price.setText("直播价:￥" + live_price);
            TextView tv_price = (TextView) holder.getView(R.id.tv_price);
            tv_price.setText("原价:￥" + price);
            CheckBox cb = (CheckBox) holder.getView(R.id.cb);
            // The checkbox is checked when the first spec's type is 10. The old listener is
            // cleared before setChecked so that a recycled row's listener cannot rewrite another
            // item's types.
            boolean checked = item.getSpec_list().get(0).getType() == 10;//是否全选
            cb.setOnCheckedChangeListener(null);
            cb.setChecked(checked);
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Toggling sets the same type on all of the item's specs, and check sends that
                    // value as each spec's type field.
                    List<ChooseLiveProducts.ResultBean.SpecListBean> spec_list = item.getSpec_list();
                    int size = spec_list.size();
                    for (int i = 0; i < size; i++) {
                        spec_list.get(i).setType(isChecked ? 10 : 1);//10 全选  1单独
                    }
                }
            });
            TextView tv_delete = (TextView) holder.getView(R.id.tv_delete);
            // The position comes from the last bind; every change to mDatas rebinds all rows, so
            // it stays current for delete and edit.
            tv_delete.setOnClickListener(v -> {
                showDeleteDialog(position);
            });
            TextView tv_edit = (TextView) holder.getView(R.id.tv_edit);
            tv_edit.setOnClickListener(v -> {
                showDialog(item, position);
            });

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The first picked image's compressed path becomes the new cover. check uploads it, and
        // the placeholder is hidden.
        if (requestCode == 选择直播封面 && resultCode == RESULT_OK) {  //上传封面
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                compressPath = selectList.get(0).getCompressPath();
                Glide.with(this).load(compressPath).into(ivCover);
                ll_firstadd_cover.setVisibility(View.GONE);
            }
        } else if (requestCode == 新增商品 && resultCode == RESULT_OK) {
            if (data != null) {
                // The chooser's list replaces mDatas entirely; a null list leaves it empty. The
                // linked-product count label is updated here from the new size.
                ArrayList<ChooseLiveProducts.ResultBean> selections = data.getParcelableArrayListExtra("selected");
                mDatas.clear();
                if (selections != null) {
                    mDatas.addAll(selections);
                }
                int size = mDatas.size();
                tvGuanlianshangpin.setText("共关联" + size + "个商品");
                adapter.notifyDataSetChanged();
            }
        }
    }
}
