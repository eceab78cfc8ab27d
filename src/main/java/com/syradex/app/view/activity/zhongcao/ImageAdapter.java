/*
 * Pages a list of images for a ViewPager. Each page inflates item_image_page, loads its item with
 * Glide into page_img and is added to the container, and the page view itself serves as the page's
 * key.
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
 * One page per photo of the viewer; each item is loaded as given (a URL, file or resource).
 */
public class ImageAdapter extends PagerAdapter {
    /**
     * Read by getCount on each call, so any change to the list must be followed by
     * notifyDataSetChanged.
     */
    private final List<Object> mListImage;
    private final Context context;

    public ImageAdapter(List<Object> mListImage, Context context) {
        this.mListImage = mListImage;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mListImage.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A plain identity check is enough because instantiateItem returns the page view itself as
        // the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added explicitly, so the page is added to the
        // container only once.
        View page = LayoutInflater.from(context).inflate(R.layout.item_image_page, container, false);
        ImageView page_img = page.findViewById(R.id.page_img);
        Glide.with(context).load(mListImage.get(position)).into(page_img);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view, so this cast holds for every key the adapter returned.
        container.removeView((View) object);
    }
}
