/*
 * Shows three tappable labels (kanjia, pintuan, temai), and each one opens
 * ActClassifySecondActivity with an integer "type" extra that tells which label was tapped.
 * ButterKnife binds the views when the view is created and releases them when it is destroyed.
 */
package com.syradex.app.store.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.store.activity.ActClassifySecondActivity;

public class ActClassifyFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.kanjia)
    TextView kanjia;
    @BindView(R.id.pintuan)
    TextView pintuan;
    @BindView(R.id.temai)
    TextView temai;
    @BindView(R.id.add_btn)
    Button add_btn;

    public ActClassifyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_act_classify, container, false);
        // The Unbinder kept here is the one onDestroyView releases, so onCreateView must run
        // before onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the bound view references, so the fragment holds no views from the
        // layout that is being torn down.
        unbinder.unbind();
    }

    @OnClick({R.id.pintuan, R.id.kanjia, R.id.temai})
    public void onViewClicked(View view) {
        // Each branch builds a fresh Intent whose only extra is the int "type" and passes it to
        // ActivityUtils.push. kanjia sends 2, pintuan sends 1 and temai sends 3.
        switch (view.getId()) {
            case R.id.kanjia:
                Intent intent1 = new Intent();
                intent1.putExtra("type", 2);
                ActivityUtils.push(getActivity(), ActClassifySecondActivity.class, intent1);
                break;
            case R.id.pintuan:
                Intent intent = new Intent();
                intent.putExtra("type", 1);
                ActivityUtils.push(getActivity(), ActClassifySecondActivity.class, intent);
                break;
            case R.id.temai:
                Intent intent2 = new Intent();
                intent2.putExtra("type", 3);
                ActivityUtils.push(getActivity(), ActClassifySecondActivity.class, intent2);
                break;
        }
    }
}
