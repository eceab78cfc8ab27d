/*
 * Hosts a two-tab pager of followed-expert pages, labelled by names and inflated from
 * activity_guanzhu. onCreateView only finds the ViewPager and TabLayout. onResume builds the
 * adapter the first time, when the pager has none, and links tabs and pages in both directions.
 * Each tab holds its own ConcernExpertFragment instance.
 */
package com.syradex.app.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syradex.app.R;
import com.syradex.app.view.adapter.ItemFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class followFragment extends Fragment {
    private Context con;
    private ViewPager viewpager;
    private TabLayout tablayout2;
    private List<Fragment> mFragments;
    private ItemFragmentAdapter imAdapter;
    /**
     * Tab labels by position; the two entries match the two fragments added in init.
     */
    private final String[] names = {"关注的专家","关注的专家方案"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_guanzhu, container, false);
        con = getActivity();
        viewpager = (ViewPager) view.findViewById(R.id.viewpager2);
        tablayout2 = (TabLayout) view.findViewById(R.id.tablayout2);
        return  view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter check keeps init from running on later resumes, which would rebuild the
        // pages and stack duplicate listeners.
        if (viewpager.getAdapter() == null) {
            init();
        }
    }

    private void init() {
        mFragments = new ArrayList<>();
        mFragments.add(new ConcernExpertFragment());
        mFragments.add(new ConcernExpertFragment());
        // con is the activity saved in onCreateView, so init must run after the view is created.
        imAdapter = new ItemFragmentAdapter(getChildFragmentManager(),names, mFragments,con);
        viewpager.setAdapter(imAdapter);
        // setupWithViewPager already links tabs and pager, and the two listeners below add one
        // more link in each direction.
        tablayout2.setupWithViewPager(viewpager);
        tablayout2.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpager));
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout2));
    }
}
