/*
 * Shows a refreshable list under the title "我的发布" and a confirm popup when a row's cancel action
 * is pressed. initRecycler fills the adapter with five empty-string rows, turns pull-to-refresh on
 * and load-more off, and sends each cancel click to showPop. Refresh ends at once without loading
 * data. The popup's close and confirm buttons only dismiss it. The back view finishes the
 * activity.
 */
package com.syradex.app.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.utils.PopWindowUtils;
import com.syradex.app.view.adapter.HomeStoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPublistListActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.parent_view)
    LinearLayout parent_view;

    private HomeStoreAdapter adapter;
    private List<String> mList;
    private final int page = 1;
    PopWindowUtils popWindowUtils;
    boolean isLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publist_list);
        ButterKnife.bind(this);
        titleName.setText("我的发布");
        initRecycler();
    }

    private void initRecycler() {
        mList = new ArrayList<>();
        // Five empty strings give the adapter five rows; no data is fetched.
        for (int i = 0; i < 5; i++) {
            mList.add("");
        }
        adapter = new HomeStoreAdapter(this, mList);
        // Type 1 is passed to HomeStoreAdapter, which uses it to choose its row form.
        adapter.setType(1);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Ends the refresh animation immediately, so pulling changes nothing.
                rcyview.completeRefresh();
            }

            @Override
            public void onLoadMore() {

            }

        });
        adapter.setCancelClickListener(new HomeStoreAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancelClick(int position) {
                // The clicked position is not used; every row opens the same popup.
                showPop();
            }
        });
        rcyview.setAdapter(adapter);
    }

    private void showPop() {
        // A new PopWindowUtils is made on each cancel click, and the field points at the newest
        // one.
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View view, PopWindowUtils popWindow) {
                // Lets a touch outside the popup close it as well as the two buttons.
                popWindowUtils.setOutsideTouchable(true);
                view.findViewById(R.id.title);
                View closePop = view.findViewById(R.id.pop_exit);
                closePop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindowUtils.dismiss();
                    }
                });
                View confirm = view.findViewById(R.id.confirm_btn);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindowUtils.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_confirm_view).showInCenter(parent_view);
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
