/*
 * Backs a ViewPager of photos: each page is inflated from item_look_photo_page, filled by Glide
 * from the URL at its position, added to the container in instantiateItem and removed again in
 * destroyItem.
 */
package com.syradex.app.view.activity.zhongcao;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syradex.app.R;

import java.util.List;

/**
 * One page per photo URL of a post in the full-screen viewer, shown whole on a dark page.
 */
public class MyImageAdapter extends PagerAdapter {
    private final List<String> mListImage;
    private final Context context;

    public MyImageAdapter(List<String> mListImage, Context context) {
        this.mListImage = mListImage;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than an exception.
        return mListImage == null ? 0 : mListImage.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so a page matches its key only
        // by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the pager must add the page itself, as the lines below do.
        View page = LayoutInflater.from(context).inflate(R.layout.item_look_photo_page, container, false);
        ImageView look_img = page.findViewById(R.id.look_img);
        Glide.with(context).load(mListImage.get(position)).into(look_img);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
