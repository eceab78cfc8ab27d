/*
 * onCreate pulls getSrc() out of each ImgListBean for ImageAdapter, clamps the start index into
 * range and keeps the counter text in step with the selected page.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.ProductDetailInfo;
import com.syradex.app.view.activity.zhongcao.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-size pager over a project's images ("imgData"), opened on the tapped one ("position"),
 * with a "current/total" counter. Tapping the back arrow closes it.
 */
public class ImgAct extends BaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img);
        List<ProductDetailInfo.DataBean.ImgListBean> imgData =
                (List<ProductDetailInfo.DataBean.ImgListBean>) getIntent().getSerializableExtra("imgData");
        // With no images, srcs.size() - 1 would be -1 and the clamp below would give an invalid
        // page, so the screen closes at once.
        if (imgData == null || imgData.isEmpty()) {
            finish();
            return;
        }
        final List<Object> srcs = new ArrayList<>();
        for (ProductDetailInfo.DataBean.ImgListBean img : imgData) {
            srcs.add(img.getSrc());
        }
        final TextView count = findViewById(R.id.img_count_txt);
        ViewPager pager = findViewById(R.id.img_pager);
        pager.setAdapter(new ImageAdapter(srcs, this));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                count.setText((position + 1) + "/" + srcs.size());
            }
        });
        // Clamps the requested index to 0..size-1: with 3 images, 7 becomes 2 and -1 becomes 0.
        int position = Math.min(Math.max(getIntent().getIntExtra("position", 0), 0), srcs.size() - 1);
        pager.setCurrentItem(position, false);
        // Set here as well because the page listener only fires on a change of page, and that does
        // not happen when the start index is 0.
        count.setText((position + 1) + "/" + srcs.size());
        findViewById(R.id.ic_back).setOnClickListener(v -> finish());
    }
}
