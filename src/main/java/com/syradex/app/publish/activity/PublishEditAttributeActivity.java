/*
 * Edits per-spec price, market price and stock for a product and hands the list back to the
 * caller. The list arrives as the "paramList" extra or comes back, with spNameList, from
 * SelectProAttributeSpecActivity under request 300. Each time, initRecycler first copies any
 * non-empty price, market_price and kucun extras onto every item, then builds a new adapter.
 * Confirm stamps each item's name and goods_id and returns both lists with result code 100.
 */
package com.syradex.app.publish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.SelectSpecAttributeInfo;
import com.syradex.app.bean.SpNameInfo;
import com.syradex.app.publish.adapter.PublishEditAttributeAdapter;
import com.syradex.app.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//产品编辑、规格库存
public class PublishEditAttributeActivity extends BaseActivity {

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
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.confirm)
    Button confirm;
    private PublishEditAttributeAdapter adapter;
    private List<SelectSpecAttributeInfo.AttributeInfo> mList = new ArrayList<>();
    /**
     * Defaults from the caller, applied to every item whenever the list is loaded or reloaded.
     */
    private String price = "", market_price = "", kucun = "";
    private String class_id;
    @BindView(R.id.select_spec_txt)
    TextView select_spec_txt;
    private String t_id;
    /**
     * Stays empty unless a spec selection has returned, and is sent back unchanged on confirm.
     */
    private List<SpNameInfo> spNameList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_edit_attribute);
        ButterKnife.bind(this);
        titleName.setText("规格库存选择");
        class_id = getIntent().getStringExtra("class_id");
        t_id = getIntent().getStringExtra("t_id");
        price = getIntent().getStringExtra("price");
        market_price = getIntent().getStringExtra("market_price");
        kucun = getIntent().getStringExtra("kucun");
        // Without a paramList extra no adapter is built, and the list stays empty until a spec
        // selection returns.
        if (getIntent().getSerializableExtra("paramList") != null) {
            mList = (List<SelectSpecAttributeInfo.AttributeInfo>) getIntent().getSerializableExtra("paramList");
            initRecycler();
        }
    }

    private void initRecycler() {
        // Non-empty defaults overwrite each item's values, including on lists just returned by the
        // spec selection screen. An empty default keeps the item's own value.
        for (int i = 0; i < mList.size(); i++) {
            if (!StringUtil.isEmpty(price)) {
                mList.get(i).setPrice(price);
            }
            if (!StringUtil.isEmpty(market_price)) {
                mList.get(i).setMarketprice(market_price);
            }
            if (!StringUtil.isEmpty(kucun)) {
                mList.get(i).setStock(kucun);
            }
        }
        adapter = new PublishEditAttributeAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        // Refresh and load-more are off because the whole list is held locally.
        rcyview.setRefreshEnabled(false);//设置刷新回调
        rcyview.setLoadMoreEnabled(false);//设置是否支持加载更多的回调
        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.confirm, R.id.select_spec_txt})
    public void onViewClicked(View view) {
        Intent intentSpec;
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_spec_txt:
                intentSpec = new Intent(PublishEditAttributeActivity.this, SelectProAttributeSpecActivity.class);
                intentSpec.putExtra("class_id", class_id);
                intentSpec.putExtra("t_id", t_id);
                // 300 is the request code that onActivityResult handles.
                startActivityForResult(intentSpec, 300);
                break;
            case R.id.confirm:
                for (int i = 0; i < mList.size(); i++) {
                    // The name is "i_" plus the id of the first spec value; for example, an item
                    // whose first sp_value has id 12 becomes "i_12". Items without spec values get
                    // an empty name, and every item gets goods_id "0".
                    if (mList.get(i).getSp_value().size() > 0) {
                        mList.get(i).setName("i_" + mList.get(i).getSp_value().get(0).getSp_value_id());
                    } else {
                        mList.get(i).setName("");
                    }
                    mList.get(i).setGoods_id("0");
                }
                Intent intent = new Intent();
                intent.putExtra("paramList", (Serializable) mList);
                intent.putExtra("spNameList", (Serializable) spNameList);
                // Result code 100 rather than RESULT_OK, so the caller has to check for 100.
                setResult(100, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of data is checked and the result code is ignored; a reply to request
        // 300 replaces both lists and rebuilds the adapter.
        if (data != null) {
            switch (requestCode) {
                case 300:
                    mList = (List<SelectSpecAttributeInfo.AttributeInfo>) data.getSerializableExtra("paramList");
                    spNameList = (List<SpNameInfo>) data.getSerializableExtra("spNameList");
                    Log.e("=====", "mList.size():" + mList.size());
                    Log.e("=====", "spNameList.size():" + spNameList.size());
                    select_spec_txt.setText("已选择");
                    initRecycler();
                    break;
            }
        }
    }
}
