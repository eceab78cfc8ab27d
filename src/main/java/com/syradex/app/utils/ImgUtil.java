/*
 * Image helpers. One wraps a bitmap in an anti-aliased drawable with rounded corners. The other
 * shows a list of images full screen in a popup pager that closes when any image is tapped.
 */
package com.syradex.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.syradex.app.R;
import com.syradex.app.view.adapter.ImgPagerAdapter;
import com.syradex.app.view.customview.PopWindowUtil;

import java.util.List;

public class ImgUtil {

    /**
     * rec reaches setCornerRadius unchanged, and that method takes a radius in pixels.
     */
    public static RoundedBitmapDrawable rectRoundBitmap(Context context, Bitmap bitmap, int rec) {
        RoundedBitmapDrawable roundImg;
        // 创建圆角显示
        roundImg = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        // 抗锯齿
        roundImg.setAntiAlias(true);
        // 圆角矩形大小dp
        roundImg.setCornerRadius(rec);
        return roundImg;
    }

    public static void showBigImg(final Context context, final List<String> imglist, View parent_view, int position){
        // The context is cast to Activity to build the popup, so any other context throws.
        final PopWindowUtil pop = new PopWindowUtil((Activity) context);
        pop.setOnViewClickListener(new PopWindowUtil.ContentView() {
            @Override
            public void getContentView(View view, final PopWindowUtil popWindow) {
                // The popup is sized to the full screen width and height inside the content
                // callback.
                pop.setWidth(AppTools.getScreenWidth(context));
                pop.setHeight(AppTools.getScreenHeight(context));
                ViewPager imgviewPager = (ViewPager) view.findViewById(R.id.imgviewPager);
                final ImgPagerAdapter imgPagerAdapter = new ImgPagerAdapter(context, imglist);
                imgviewPager.setAdapter(imgPagerAdapter);
                // The pager opens at the given position within imglist.
                imgviewPager.setCurrentItem(position);
                imgviewPager.setOffscreenPageLimit(1);
                imgPagerAdapter. setImgItemCliclListener(new ImgPagerAdapter.ImgItemCliclListener() {
                    @Override
                    public void onImgClick(int position) {
                        // A tap on any page closes the popup.
                        pop.dismiss();
                    }
                });
            }
        }).setConView(R.layout.browse_bigimg_view).showBrowseImgnCenter(parent_view);
    }

}
