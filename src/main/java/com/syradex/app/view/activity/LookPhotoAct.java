/*
 * Shows the images passed in the listImage extra in a swipeable pager, with a 1-based
 * "current/total" counter that follows the visible page. The screen closes at once if the list is
 * missing or empty, and tapping the title view also closes it.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.view.activity.zhongcao.ImageAdapter;
import com.syradex.app.view.customview.PhotoViewPager;

import java.util.ArrayList;

public class LookPhotoAct extends BaseActivity {
    /**
     * 顶部显示的指示器
     */
    private TextView title, text;
    /**
     * 展示照片的ViewPager
     */
    private PhotoViewPager ViewPager;

    private ArrayList<Object> mListImage;
    /**
     * Index of the visible page, starting at 0 because the intent gives no starting page, so the
     * counter first reads 1/size.
     */
    private int currentPosition;
    private ImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_photo);
        // Views are looked up before the list is checked, since the page listener and the counter
        // below use text.
        initView();
        mListImage = (ArrayList<Object>) getIntent().getSerializableExtra("listImage");/*获得照片的Url集合*/
        if(mListImage==null||mListImage.size()==0){
           finish();
            return;
        }

        adapter = new ImageAdapter(mListImage, this);/*为ViewPager设置Adapter*/
        ViewPager.setAdapter(adapter);/*设置指示器*/
        // For 5 images, the second page shows 2/5.
        text.setText((currentPosition + 1) + "/" + mListImage.size());/*设置监听*/
        ViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                text.setText((currentPosition + 1) + "/" + mListImage.size());
            }
        });
    }

    /**
     * 初始化View
     */
    private void initView() {
        ViewPager = (PhotoViewPager) findViewById(R.id.ViewPager);
        title = (TextView) findViewById(R.id.title);
        text = (TextView) findViewById(R.id.text);
        title.setOnClickListener(v -> {
            LookPhotoAct.this.finish();
        });
    }
}
