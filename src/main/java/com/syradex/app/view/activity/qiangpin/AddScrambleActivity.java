/*
 * Screen for creating a timed group-buy activity: the user picks a product, enters a price for
 * each of its goods, sets start and end times, success and fail counts, and one coupon, then posts
 * it all to the server. Picking a product opens another screen with request code 1000, and its
 * returned result fills shopBean and the shared goods list shown by the adapter. The time picker
 * stores times as Unix seconds in startTime, endTime or timeStr, depending on the type it was
 * opened with. The coupon dialog and the picker call each other: choosing the validity date closes
 * the dialog, opens the picker, and the picker reopens the dialog with the chosen time. submit
 * runs only after onClick has checked every field, and a success response closes the screen with
 * result code 1000.
 */
package com.syradex.app.view.activity.qiangpin;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseNewActivity;
import com.syradex.app.R;
import com.syradex.app.bean.BaseModel;
import com.syradex.app.bean.SelectShop;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.SDHttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SoftKeyboardUtil;
import com.syradex.app.utils.ToastUtils;
import com.syradex.app.view.adapter.SelectShopSpecificationsAdapter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Layout inflation, view binding and the title view come from BaseNewActivity, which calls
 * layoutId and then initView.
 */
public class AddScrambleActivity extends BaseNewActivity {

    @BindView(R.id.addscramble_failNumberEt)
    EditText failNumberEt;
    @BindView(R.id.addscramble_successNumberEt)
    EditText successNumberEt;
    @BindView(R.id.act_add_scrambleSubmit)
    Button scrambleSubmit;
    @BindView(R.id.act_addScramble_listview)
    SuperRecyclerView rcyview;
    private SelectShopSpecificationsAdapter adapter;
    /**
     * The adapter is given this same list instance, so it must be changed in place (clear and
     * addAll), never replaced. The adapter's rows store each entry's price through
     * getSrPrice/setSrPrice.
     */
    private List<SelectShop.ResultBean.GoodsListBean> goods_list = new ArrayList<>();
    @BindView(R.id.addscramble_selectEndTimeTv)
    TextView selectEndTimeTv;
    @BindView(R.id.addscramble_selectEndTimeLl)
    LinearLayout selectEndTimeLl;
    @BindView(R.id.addscramble_selectStartTimeTv)
    TextView selectStartTimeTv;
    @BindView(R.id.addscramble_selectStartTimeLl)
    LinearLayout selectStartTimeLl;
    @BindView(R.id.addscramble_redEnvelopesLL)
    LinearLayout redEnvelopesLL;
    @BindView(R.id.act_addScramble_redTv)
    TextView redTv;
    @BindView(R.id.addscramble_selectShopLl)
    LinearLayout selectShopLl;
    @BindView(R.id.act_addscramble_shoNameTv)
    TextView shoNameTv;

    @Override
    protected int layoutId() {
        return R.layout.activity_add_scramble;
    }

    @Override
    protected void initView(View view) {
        title.setText("新增活动");

        initRecycler();
    }

    /**
     * Handles all five bound click targets by view id.
     */
    @OnClick({R.id.act_add_scrambleSubmit, R.id.addscramble_selectEndTimeLl, R.id.addscramble_selectStartTimeLl, R.id.addscramble_redEnvelopesLL, R.id.addscramble_selectShopLl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addscramble_selectShopLl:
                // Request code 1000 is the one onActivityResult checks for the chosen product.
                ActivityUtils.push(this, SelectShopActivity.class, new Intent(), 1000);
                break;
            case R.id.addscramble_selectEndTimeLl:
                selectTime(2);
                break;
            case R.id.addscramble_selectStartTimeLl:
                selectTime(1);
                break;
            case R.id.addscramble_redEnvelopesLL:
                // A null time opens the coupon dialog with no validity date, so a date has to be
                // picked again before its submit accepts the coupon.
                showDialog(null);
                break;
            case R.id.act_add_scrambleSubmit:
                // Checks run in a fixed order and stop at the first failure, showing one toast.
                // Only when all pass is submit called.
                if (shopBean == null) {
                    AppTools.toast("请选择抢拼商品");
                    return;
                }
                if (startTime == 0) {
                    AppTools.toast("请选择开始时间");
                    return;
                }
                if (endTime == 0) {
                    AppTools.toast("请选择结束时间");
                    return;
                }

                boolean isInput = true;
                // Each goods entry needs a non-blank price. A single missing or whitespace-only
                // price blocks the submit.
                for (SelectShop.ResultBean.GoodsListBean bean : shopBean.getGoods_list()) {
                    if (bean.getSrPrice() == null || bean.getSrPrice().trim().equals("")) {
                        isInput = false;
                        break;
                    }
                }
                if (!isInput) {
                    AppTools.toast("请输入商品抢拼价格");
                    return;
                }

                if (successNumberEt.getText().toString().trim().equals("")) {
                    AppTools.toast("请输入抢拼成功人数");
                    return;
                }
                if (failNumberEt.getText().toString().trim().equals("")) {
                    AppTools.toast("请输入抢拼失败人数");
                    return;
                }
                // isRed becomes true only after the coupon dialog's own submit succeeds.
                if (!isRed) {
                    AppTools.toast("请添加一个红包");
                    return;
                }
                submit();
                break;
        }
    }

    /**
     * Unix seconds, filled in by selectTime. Zero means not chosen yet, which onClick treats as
     * missing.
     */
    private long startTime;
    private long endTime;
    /**
     * Coupon expiry time in Unix seconds, filled in by selectTime type 3.
     */
    private long timeStr;

    /**
     * Builds the save request through callHttp. Several parameters are maps sent as JSON strings
     * keyed by goods id.
     */
    private void submit() {
        if (shopBean == null) {
            return;
        }
        callHttp("Seller_qiangpin/groupbuy_save", request -> {
            request.add("groupbuy_goods_id", shopBean.getGoods_id());

            Map<String, String> is_subsidies = new HashMap<>();
            for (SelectShop.ResultBean.GoodsListBean bean : shopBean.getGoods_list()) {
                // Every goods id of the chosen product is sent with the value "on". For example,
                // ids 5 and 7 give {"5":"on","7":"on"}.
                is_subsidies.put(bean.getGoods_id() + "", "on");
            }
            request.add("is_subsidies", new Gson().toJson(is_subsidies));

            Map<String, String> subsidies_price = new HashMap<>();
            // Prices come from goods_list, the list the adapter shows. After a product is selected
            // it holds the same goods objects as shopBean.
            for (SelectShop.ResultBean.GoodsListBean bean : goods_list) {
                subsidies_price.put(bean.getGoods_id() + "", bean.getSrPrice());
            }
            request.add("subsidies_price", new Gson().toJson(subsidies_price));

            request.add("success_num", successNumberEt.getText().toString());
            request.add("fail_num", failNumberEt.getText().toString());

            Map<String, String> yhqmoban = new HashMap<>();
            // The coupon is sent as one JSON object made from the dialog's two text values and the
            // expiry seconds.
            yhqmoban.put("money", et1Str);
            yhqmoban.put("limit", et2Str);
            yhqmoban.put("enddate", timeStr + "");
            request.add("yhqmoban", new Gson().toJson(yhqmoban));

            request.add("start_time", startTime);
            request.add("end_time", endTime);

        }, new SDHttpListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel bean) {
                // Only code 10000 counts as success. The result carries the launching intent back,
                // and any other code shows the server's message.
                if (bean.getCode() == 10000) {
                    setResult(1000, getIntent());
                    finish();
                } else {
                    AppTools.toast(bean.getMessage());
                }
            }
        });
    }

    /**
     * The dialog's last-entered amounts. They are kept here so that text typed before leaving to
     * pick a date is restored when the dialog is rebuilt.
     */
    private String et1Str = "", et2Str = "";
    private boolean isRed = false;

    /**
     * A new BottomSheetDialog is built on each call. time is the formatted validity date to show,
     * or null when none has been picked in this round.
     */
    private void showDialog(String time) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_red_envelopes, null);

        TextView clean = view.findViewById(R.id.pop_red_clean);
        TextView submit = view.findViewById(R.id.pop_red_submit);

        TextView timeTv = view.findViewById(R.id.pop_redenvelopes_timeTv);
        LinearLayout timeLl = view.findViewById(R.id.pop_redenvelopes_timeLl);

        EditText et1 = view.findViewById(R.id.pop_redenvelopes_et1);
        EditText et2 = view.findViewById(R.id.pop_redenvelopes_et2);

        if (time != null) {
            timeTv.setText(time);
        }
        // Fills the inputs from the saved strings so that reopening after the date picker keeps
        // earlier input.
        et1.setText(et1Str);
        et2.setText(et2Str);

        clean.setOnClickListener(v -> dialog.dismiss());

        // Accepts the coupon only when both amounts are non-blank and this dialog instance was
        // opened with a time. On success it stores the amounts, updates the summary text and sets
        // isRed.
        submit.setOnClickListener(v -> {
            String s1 = et1.getText().toString();
            String s2 = et2.getText().toString();
            if (s1.trim().equals("")) {
                AppTools.toast("请输入优惠卷面额");
            } else if (s2.trim().equals("")) {
                AppTools.toast("请输入消费金额");
            } else if (time == null) {
                AppTools.toast("请选择有效期");
            } else {
                et1Str = s1;
                et2Str = s2;
                redTv.setTextColor(Color.parseColor("#FF333333"));
                redTv.setText("面额:" + et1Str + " 金额:" + et2Str);
                dialog.dismiss();
                isRed = true;
            }
        });
        // Saves the typed amounts before closing, because the picker callback builds a fresh
        // dialog from et1Str and et2Str.
        timeLl.setOnClickListener(v -> {
            selectTime(3);

            et1Str = et1.getText().toString();
            et2Str = et2.getText().toString();
            dialog.dismiss();
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * type selects the target: 1 is the start time, 2 the end time, and 3 the coupon expiry, which
     * then reopens the coupon dialog. Times are kept in whole seconds, for example 90,500 ms
     * becomes 90.
     */
    public void selectTime(int type) {
        Calendar calendarEnd = Calendar.getInstance();
        // The picker's range runs from now to one hundred years ahead.
        calendarEnd.add(Calendar.YEAR, 100);

        SoftKeyboardUtil.hideSoftKeyboard(this);
        // The range's lower bound is fixed when the picker is built, so each branch checks the
        // chosen time against the clock again. A time that has passed while the picker was open is
        // rejected with a toast.
        TimePickerView pvTime = new TimePickerView.Builder(this, (date, v) -> {//选中事件回调
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            if (type == 1) {
                if (date.getTime() < System.currentTimeMillis()) {
                    ToastUtils.showShort("不能选择过去的时间");
                    return;
                } else {
                    selectStartTimeTv.setText(simpleDateFormat.format(date));
                    startTime = date.getTime() / 1000;
                }
            }
            if (type == 2) {
                if (date.getTime() < System.currentTimeMillis()) {
                    ToastUtils.showShort("不能选择过去的时间");
                    return;
                } else {
                    selectEndTimeTv.setText(simpleDateFormat.format(date));
                    endTime = date.getTime() / 1000;
                }
            }
            if (type == 3) {
                if (date.getTime() < System.currentTimeMillis()) {
                    ToastUtils.showShort("不能选择过去的时间");
                } else {
                    timeStr = date.getTime() / 1000;
                    showDialog(simpleDateFormat.format(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setRangDate(Calendar.getInstance(), calendarEnd)
                .setDate(Calendar.getInstance())
                .build();

        // The picker shows year, month, day, hour and minute but no seconds, matching the
        // yyyy-MM-dd HH:mm display format.
        pvTime.show();
    }

    /**
     * Shows the goods list with a vertical layout and turns off pull-to-refresh and load-more,
     * because the list only changes when a product is picked.
     */
    private void initRecycler() {
        adapter = new SelectShopSpecificationsAdapter(this, goods_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(adapter);
    }

    /**
     * Null until a product comes back from the selection screen. onClick and submit both refuse to
     * proceed without it.
     */
    private SelectShop.ResultBean shopBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the product-selection round trip is handled, and the selection screen must return
        // result code 1000 with the product under the "bean" extra.
        if (requestCode == 1000 && resultCode == 1000) {
            Serializable bean = data.getSerializableExtra("bean");
            if (bean != null) {
                shopBean = (SelectShop.ResultBean) bean;
                shoNameTv.setText(shopBean.getGoods_name());

                // Replaces the contents of the list the adapter shares, then refreshes it, so old
                // goods rows and their prices are dropped.
                goods_list.clear();
                goods_list.addAll(shopBean.getGoods_list());
                adapter.notifyDataSetChanged();
            }
        }
    }
}
