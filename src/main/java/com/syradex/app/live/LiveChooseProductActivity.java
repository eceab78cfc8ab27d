/*
 * Lets the user pick goods for a live session from a server-searched list, enter a live price per
 * spec, and return the chosen goods to the caller. onCreate reads any earlier picks from the
 * launching intent, builds the list adapter and runs a first empty-keyword search. Typing
 * non-empty text searches again. Each result batch reaches objectListener, which swaps the
 * caller's earlier beans in for matching goods ids so their flags and prices survive. Tapping a
 * row opens a spec dialog that edits the shared beans in place, and commit or back collects the
 * flagged beans from mDatas into the "selected" result extra.
 */
package com.syradex.app.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.timmy.tdialog.TDialog;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.ChooseLiveProducts;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CommonAdapterForSuper;
import com.syradex.app.utils.ToastUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class LiveChooseProductActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    /**
     * Product-row adapter bound to mDatas; every change to a bean's selected flag is followed by
     * notifyDataSetChanged on it so the check box redraws.
     */
    CommonAdapterForSuper<ChooseLiveProducts.ResultBean> adapter;
    /**
     * The adapter holds this same list instance, so it is changed in place (clear, addAll) and
     * never reassigned.
     */
    List<ChooseLiveProducts.ResultBean> mDatas = new ArrayList<>();
    /**
     * Nothing here changes this, so every successful search takes the page == 1 branch and
     * replaces the list rather than appending.
     */
    int page = 1;
    /**
     * Assigned from show() at the end of showDialog; the close and confirm listeners read it
     * later, when a button is tapped.
     */
    private TDialog dialog;
    /**
     * Products the caller passed in; stays null when the intent has no "selected" extra, which
     * onSucceed checks for.
     */
    ArrayList<ChooseLiveProducts.ResultBean> selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_choose_product);
        ButterKnife.bind(this);
        titleName.setText("选择商品");
        Intent intent = getIntent();
        selected = intent.getParcelableArrayListExtra("selected");
        initRecy();
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field does not search, so the list keeps the last results rather
                // than reloading the unfiltered list.
                if (!TextUtils.isEmpty(s)) {
                    getData(s.toString());
                }
            }
        });
        getData("");
    }

    /**
     * Each spec row's price field writes straight into its spec bean, so prices persist on the
     * item even if the dialog is closed without confirming.
     */
    private void showDialog(ChooseLiveProducts.ResultBean item, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = layoutInflater.inflate(R.layout.diglog_live_choose_spec, null, false);
        RecyclerView spec_recy = dialogView.findViewById(R.id.spec_recy);
        spec_recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        CommonAdapterForSuper<ChooseLiveProducts.ResultBean.SpecListBean> specAdapter = new CommonAdapterForSuper<ChooseLiveProducts.ResultBean.SpecListBean>(this, item.getSpec_list(), R.layout.item_diglog_live_choose_spec) {
            @Override
            protected void convert(BaseViewHolder holder, final ChooseLiveProducts.ResultBean.SpecListBean specItem, int position) {
                String spec = specItem.getSpec();
                // The spec string is a "|"-separated list of spec ids; the bar is escaped because
                // split takes a regex, so "12|34" gives ["12", "34"].
                String[] split = spec.split("\\|");
                List<String> strings = Arrays.asList(split);
                StringBuilder specSb = new StringBuilder();
                List<ChooseLiveProducts.ResultBean.GoodsInfoBean.SpecNameBean> specName = item.getGoods_info().getSpec_name();
                int size = specName.size();
                int size1 = strings.size();
                // For each id, the first matching spec value across all groups is appended, with
                // "/" after every id but the last; ids 12 and 34 matching "Red" and "XL" show
                // "Red/XL".
                for (int i = 0; i < size1; i++) {
                    // look up the display value of each spec id across the spec groups
                    specNames:
                    for (int j = 0; j < size; j++) {
                        ChooseLiveProducts.ResultBean.GoodsInfoBean.SpecNameBean specNameBean = specName.get(j);
                        List<ChooseLiveProducts.ResultBean.GoodsInfoBean.SpecNameBean.SpecValueIdBean> specValueId = specNameBean.getSpec_value_id();
                        // Groups with no value list are skipped instead of throwing.
                        if (specValueId == null) {
                            continue;
                        }
                        int size2 = specValueId.size();
                        for (int k = 0; k < size2; k++) {
                            if (strings.get(i).equals(specValueId.get(k).getSpec_id())) {
                                specSb.append(specValueId.get(k).getSpec_v());
                                if (i != size1 - 1) {
                                    specSb.append("/");
                                }
                                // The labeled break ends the search for this id, so an id that
                                // appears in several groups is printed once.
                                break specNames;
                            }
                        }
                    }
                }
                TextView tv_spec_name = holder.getView(R.id.tv_spec_name);
                tv_spec_name.setText(specSb.toString());
                TextView tv_price = holder.getView(R.id.tv_price);
                tv_price.setText("￥" + specItem.getGoods_price());
                EditText et_live_price = holder.getView(R.id.et_live_price);
                // Rows are recycled, so the watcher from the previous binding is kept as a tag and
                // removed first; otherwise the setText below would fire it and write this row's
                // price into the previously bound spec bean.
                Object oldWatcher = et_live_price.getTag(R.id.et_live_price);
                if (oldWatcher instanceof TextWatcher) {
                    et_live_price.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                if (!TextUtils.isEmpty(specItem.getLive_price())) {
                    et_live_price.setText(specItem.getLive_price());
                } else {
                    et_live_price.setText("");
                }
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String string = s.toString();
                        // Empty text is not stored, so clearing the field leaves the bean's
                        // earlier live price in place.
                        if (TextUtils.isEmpty(string)) {
                            return;
                        }
                        specItem.setLive_price(string);
                    }
                };
                et_live_price.addTextChangedListener(watcher);
                // Saved so the next rebind of this view can detach it.
                et_live_price.setTag(R.id.et_live_price, watcher);
            }
        };
        spec_recy.setAdapter(specAdapter);


        // Closing leaves the item's selected flag unchanged; the refresh redraws rows after any
        // edits.
        dialogView.findViewById(R.id.tv_close).setOnClickListener(view -> {
            dialog.dismiss();
            adapter.notifyDataSetChanged();
        });
        // Confirm needs at least one spec with a non-empty live price; only then is the product
        // flagged selected and the dialog dismissed, otherwise a toast is shown and the dialog
        // stays open.
        dialogView.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            List<ChooseLiveProducts.ResultBean.SpecListBean> spec_list = item.getSpec_list();
            List<ChooseLiveProducts.ResultBean.SpecListBean> tempData = new ArrayList<>();
            int size = spec_list.size();
            for (int i = 0; i < size; i++) {
                ChooseLiveProducts.ResultBean.SpecListBean tempBean = spec_list.get(i);
                if (!TextUtils.isEmpty(tempBean.getLive_price())) {
                    tempData.add(tempBean);
                }
            }
            if (tempData.size() > 0) {
                item.setSelected(true);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            } else {
                ToastUtils.showShort("请至少输入一种规格的直播价格");
            }
        });

        // Full width and not cancelable by an outside touch, so only the close and confirm buttons
        // dismiss it.
        dialog = new TDialog.Builder(getSupportFragmentManager())
                .setDialogView(dialogView)
                .setScreenWidthAspect(this, 1.0f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(false)
                .create()
                .show();
    }

    private void initRecy() {
        adapter = new CommonAdapterForSuper<ChooseLiveProducts.ResultBean>(this, mDatas, R.layout.item_live_choose_product) {
            @Override
            protected void convert(BaseViewHolder holder, final ChooseLiveProducts.ResultBean item, final int position) {
                ImageView iv_cover = holder.getView(R.id.iv_cover);
                // The cover comes from spec_image, not from goods_info.
                Glide.with(LiveChooseProductActivity.this).load(item.getSpec_image().getImage()).into(iv_cover);
                TextView tv_title = holder.getView(R.id.tv_title);
                tv_title.setText(item.getGoods_info().getGoods_name());
                TextView tv_price = holder.getView(R.id.tv_price);
                tv_price.setText("￥" + item.getGoods_info().getGoods_price());
                CheckBox check_box = holder.getView(R.id.check_box);
                // The box shows the bean's flag through setSelected, not setChecked.
                check_box.setSelected(item.isSelected());
                // A tap only clears the flag; a product becomes selected only through the dialog's
                // confirm button.
                check_box.setOnClickListener(v -> {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        notifyDataSetChanged();
                    }
                });
                // Tapping anywhere on the row opens the spec dialog for this bean.
                holder.getView(R.id.itemview).setOnClickListener(view -> {
                    showDialog(item, position);
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Pull-to-refresh and load-more are off, so only the initial load and the search box call
        // getData.
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Posts the keyword with the current page and a fixed page size of 10; the reply arrives in
     * objectListener tagged what = 0.
     */
    private void getData(String keyWord) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/live/store_goods", RequestMethod.POST);
        request.add("keyword", keyWord);
        request.add("module", 1);
        request.add("search_type", 0);
        request.add("page", page);
        request.add("per_page", 10);
        CallServer.getRequestInstance().add(LiveChooseProductActivity.this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject object = response.get();
            Log.e("商品列表", object.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // 10000 is the success code for the goods list; any other code shows the
                    // server's message.
                    if (object.optInt("code") == 10000) {
                        ChooseLiveProducts bean = gson.fromJson(object.toString(), ChooseLiveProducts.class);
                        List<ChooseLiveProducts.ResultBean> datas = bean.getResult();
                        // A null result leaves the current list as it was.
                        if (datas != null) {
                            if (page == 1) {
                                recyclerView.completeRefresh();
                                mDatas.clear();
                            } else {
                                recyclerView.completeLoadMore();
                            }
                            int size = datas.size();
                            // For each earlier pick, the first result with the same goods id is
                            // replaced by the caller's bean, keeping its selected flag and live
                            // prices; with goods 7 passed in, results [5, 7, 9] become [5,
                            // caller's 7, 9].
                            if (selected != null) {
                                int selectSize = selected.size();
                                for (int i = 0; i < selectSize; i++) {
                                    for (int j = 0; j < size; j++) {
                                        ChooseLiveProducts.ResultBean selectProduct = datas.get(j);
                                        ChooseLiveProducts.ResultBean selectProLastPage = selected.get(i);
                                        if (selectProLastPage.getGoods_info().getGoods_id() == selectProduct.getGoods_info().getGoods_id()) {
                                            datas.remove(j);
                                            datas.add(j, selectProLastPage);
                                            break;
                                        }
                                    }
                                }
                            }
                            mDatas.addAll(datas);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(object.optString("message"));
                    }
                    break;
                case 1:
                    if (object.optInt("code") == 200) {

                    } else {
                        AppTools.toast(object.optString("message"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request shows a generic network toast and leaves the list unchanged.
            AppTools.toast("网络异常");
        }
    };


    @OnClick({R.id.ic_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                back();
                break;
            // Commit always returns RESULT_OK, putting a null "selected" extra when nothing is
            // flagged, so the caller can tell that every pick was cleared.
            case R.id.tv_commit:
                int size = mDatas.size();
                ArrayList<ChooseLiveProducts.ResultBean> tempSelect = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    ChooseLiveProducts.ResultBean selectProduct = mDatas.get(i);
                    if (selectProduct.isSelected()) {
                        tempSelect.add(selectProduct);
                    }
                }
                Intent intent = new Intent();
                if (tempSelect.size() > 0) {
                    intent.putParcelableArrayListExtra("selected", tempSelect);
                } else {
                    intent.putParcelableArrayListExtra("selected", null);
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Routed through back() so the system back key returns picks just like the title bar
        // button.
        back();
    }

    /**
     * Unlike commit, the result is set only when at least one product is flagged; otherwise the
     * activity finishes with the default canceled result and no data.
     */
    private void back() {
        int size = mDatas.size();
        ArrayList<ChooseLiveProducts.ResultBean> tempSelect = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ChooseLiveProducts.ResultBean selectProduct = mDatas.get(i);
            if (selectProduct.isSelected()) {
                tempSelect.add(selectProduct);
            }
        }
        Intent intent = new Intent();
        if (tempSelect.size() > 0) {
            intent.putParcelableArrayListExtra("selected", tempSelect);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
