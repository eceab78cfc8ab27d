/*
 * Shows a list with a search box above it. On view creation it binds the views with ButterKnife,
 * makes the status bar translucent and fills a SuperRecyclerView with five placeholder rows
 * through IMAdapter. Pull-to-refresh is on but only ends the refresh, and load-more is off.
 * Tapping the search box opens SearchAct. onDestroyView releases the binding made in onCreateView,
 * so the bound fields must not be used after the view is destroyed.
 */
package com.syradex.app.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.view.activity.SearchAct;
import com.syradex.app.view.adapter.IMAdapter;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class IMFrag extends Fragment {
    private View view;
    /**
     * ButterKnife.bind returns this, and calling unbind() on it in onDestroyView nulls the bound
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.search_edit)
    TextView searchEdit;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private IMAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_im, container, false);
        unbinder = ButterKnife.bind(this, view);
        // On API 23 (M) and above the two-argument call is used with true, and older versions use
        // the one-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.translucentStatusBar(getActivity(), true);
        } else {
            StatusBarCompat.translucentStatusBar(getActivity());
        }
        initRecycler();
        return view;
    }

    private void initRecycler() {
        // Five empty strings give the adapter five rows, and no data is loaded from anywhere else.
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            mList.add("");
        }

        adapter = new IMAdapter(getActivity(), mList);

        rcyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Nothing is reloaded: the spinner stops at once and the rows stay as they are.
                rcyview.completeRefresh();
            }

            @Override
            public void onLoadMore() {

            }
        });

        rcyview.setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.search_edit)
    public void onViewClicked() {
        ActivityUtils.push(getActivity(), SearchAct.class);
    }
}
