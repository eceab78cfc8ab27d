/*
 * Supplies ViewPager pages, one per image URL. Each page is inflated fresh in instantiateItem,
 * added to the container and returned as its own key, which is why isViewFromObject compares by
 * identity and destroyItem removes that same view. Image taps go to an optional listener with the
 * page position.
 */
package com.syradex.app.view.adapter;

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
 * Full-screen image pages, one per image URL. A tap on an image is passed to the
 * ImgItemCliclListener with the page position.
 */
public class ImgPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> imgList;
    /**
     * Optional; read at tap time, so it can be set after pages exist.
     */
    private ImgItemCliclListener imgItemCliclListener;

    public ImgPagerAdapter(Context context, List<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return imgList == null ? 0 : imgList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without attaching, because the page is added to the container explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_img_pager, container, false);
        ImageView img = (ImageView) view.findViewById(R.id.pager_img);
        Glide.with(context).load(imgList.get(position)).into(img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgItemCliclListener != null) {
                    imgItemCliclListener.onImgClick(position);
                }
            }
        });
        // PagerAdapter expects instantiateItem to add the page itself before returning it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    public void setImgItemCliclListener(ImgItemCliclListener imgItemCliclListener) {
        this.imgItemCliclListener = imgItemCliclListener;
    }

    public interface ImgItemCliclListener {
        void onImgClick(int position);
    }
}
