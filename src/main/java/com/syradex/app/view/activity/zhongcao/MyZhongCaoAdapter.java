/*
 * Binds store posts into list rows and forwards taps to the host screen. Each row shows the store
 * avatar, name and time, the like and read counts, the text and a like icon. It also shows either
 * a video player or up to three image thumbnails, and a horizontal list of linked goods. With
 * fromType 1 the row shows a three-dot menu; with any other value it shows a store link that opens
 * MyStroeActivity. Taps on the like area, the ll_shan area and the menu are passed with the row
 * position to the listeners set through the setters, and the handlers call them without a null
 * check, so the matching setter has to be called before those taps can happen. Tapping the image
 * group opens ActivityLookPhoto with the post's images and details.
 */
package com.syradex.app.view.activity.zhongcao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.CustomJzvd.MyJzvdStd;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.MyZhongCaoBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.store.MyStroeActivity;
import com.syradex.app.utils.CornerTransform;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.io.Serializable;
import java.util.List;

public class MyZhongCaoAdapter extends SuperBaseAdapter<MyZhongCaoBean.ResultBean.ListBean> {
    Context context;
    /**
     * 1 selects the menu layout; any other value selects the store-link layout.
     */
    private final int fromType;
    /**
     * Reassigned on every bind, so it only refers to the player of the row bound most recently.
     */
    MyJzvdStd myJzvdStd;
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemPayClickListener itemPayClickListener;
    private OnItemClickListener onItemClickListener;
    /**
     * Replaced on every bind that has goods, so it only refers to the goods adapter of the last
     * such row.
     */
    private ZhongCaoItemGoodsAdapter zhongCaoItemGoodsAdapter;
    private OnItemClickListener1 onItemClickListener1;

    public MyZhongCaoAdapter(Context context, List<MyZhongCaoBean.ResultBean.ListBean> data, int fromType) {
        super(context, data);
        this.context = context;
        this.fromType = fromType;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyZhongCaoBean.ResultBean.ListBean item, int position) {
        RecyclerView pintuan_recycler = holder.getView(R.id.pintuan_recycler);
        ImageView iv_image = holder.getView(R.id.iv_image);
        myJzvdStd = holder.getView(R.id.jz_video);
        LinearLayout jz_video_ll = holder.getView(R.id.jz_video_ll);
        ImageView iv_1 = holder.getView(R.id.iv_1);
        ImageView iv_2 = holder.getView(R.id.iv_2);
        ImageView iv_3 = holder.getView(R.id.iv_3);
        LinearLayout ll1 = holder.getView(R.id.ll1);
        TextView tv_shope = holder.getView(R.id.tv_shope);
        ImageView iv_dianzan = holder.getView(R.id.iv_dianzan);
        ImageView iv2_3 = holder.getView(R.id.iv2_3);
        ImageView sandian = holder.getView(R.id.sandian);
        LinearLayout dianzan_ll = holder.getView(R.id.dianzan_ll);
        LinearLayout ll_shan = holder.getView(R.id.ll_shan);
        TextView tv_title1 = holder.getView(R.id.tv_title1);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView contetn = holder.getView(R.id.contetn);
        TextView tv_sum = holder.getView(R.id.tv_sum);
        TextView dianzan_sum = holder.getView(R.id.dianzan_sum);
        TextView tv_image_sum = holder.getView(R.id.tv_image_sum);
        RelativeLayout image_l1 = holder.getView(R.id.image_l1);

        if (fromType == 1) {
            tv_shope.setVisibility(View.GONE);
            sandian.setVisibility(View.VISIBLE);
        } else {
            tv_shope.setVisibility(View.VISIBLE);
            sandian.setVisibility(View.GONE);
            // The store id is sent as a string, built by prefixing an empty string to the numeric
            // value.
            tv_shope.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("store_id", "" + item.getStore_id());
                    ActivityUtils.push((Activity) context, MyStroeActivity.class, intent);
                }
            });
        }
        //店铺头像
        GlideApp.with(context).load(item.getStore_avatar()).transform(new CornerTransform(context, 5)).error(R.mipmap.nodata_img).into(iv_image);
        //店铺名字
        tv_title1.setText(item.getStore_name());
        //中草时间
        tv_time.setText(item.getCreate_time());
        //点赞数
        dianzan_sum.setText(item.getFabulous_num() + "");
        // The read count is shown with a text suffix appended.
        tv_sum.setText(item.getRead_num() + "阅读");

        contetn.setText(item.getDynamic_content());

        // Only 0 and 1 set an icon; any other value leaves the icon that the recycled view already
        // had.
        if (item.getIs_fabulous() == 0) {
            iv_dianzan.setImageResource(R.mipmap.dianzan1);
        } else if (item.getIs_fabulous() == 1) {
            iv_dianzan.setImageResource(R.mipmap.dianzan2);
        }

        dianzan_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The like area reports through the cancel listener. Changing the like state and
                // refreshing the row is left to the host.
                itemCancelClickListener.onCancle(position);
            }
        });

//      视频和图片显示
        if (item.getImage().size() == 0) {
            // An empty image list marks a video post, so the image views are hidden and the player
            // area is shown.
            image_l1.setVisibility(View.GONE);
            iv2_3.setVisibility(View.GONE);
            jz_video_ll.setVisibility(View.VISIBLE);

            // The player is set up only when a video URL is present; the cover is loaded
            // separately into the player's thumbnail view.
            if (!TextUtils.isEmpty(item.getVideo())) {
                myJzvdStd.setUp(item.getVideo(), item.getStore_name());
            }
            if (!TextUtils.isEmpty(item.getVideo_cover())) {
                GlideApp.with(context).load(item.getVideo_cover()).transform(new GlideRoundTransform(context, 5)).apply(new RequestOptions().error(R.mipmap.nodata_img)).into(myJzvdStd.thumbImageView);

            }
        } else {
            jz_video_ll.setVisibility(View.GONE);

            // A single image goes into the large view iv2_3 and the counter reads "1/1".
            if (item.getImage().size() == 1) {
                image_l1.setVisibility(View.GONE);
                iv2_3.setVisibility(View.VISIBLE);
                GlideApp.with(context).load(item.getImage().get(0)).transform(new GlideRoundTransform(context, 5)).apply(new RequestOptions().error(R.mipmap.nodata_img)).into(iv2_3);
                tv_image_sum.setText("1/" + item.getImage().size());
            } else if (item.getImage().size() == 2) {
                // With two images the grid is shown with its third slot hidden, and the counter
                // reads "2/2".
                image_l1.setVisibility(View.VISIBLE);
                iv2_3.setVisibility(View.GONE);
                iv_3.setVisibility(View.GONE);
                GlideApp.with(context).load(item.getImage().get(0)).transform(new GlideRoundTransform(context, 5)).apply(new RequestOptions().error(R.mipmap.nodata_img)).into(iv_1);
                GlideApp.with(context).load(item.getImage().get(1)).transform(new GlideRoundTransform(context, 5)).apply(new RequestOptions().error(R.mipmap.nodata_img)).into(iv_2);
                tv_image_sum.setText("2/" + item.getImage().size());
            } else {
                // Three or more images show only the first three. The counter uses the real total,
                // so five images give "3/5".
                image_l1.setVisibility(View.VISIBLE);
                iv2_3.setVisibility(View.GONE);
                iv_3.setVisibility(View.VISIBLE);
                GlideApp.with(context).load(item.getImage().get(0)).transform(new GlideRoundTransform(context, 5)).error(R.mipmap.nodata_img).into(iv_1);
                GlideApp.with(context).load(item.getImage().get(1)).transform(new GlideRoundTransform(context, 5)).error(R.mipmap.nodata_img).into(iv_2);
                GlideApp.with(context).load(item.getImage().get(2)).transform(new GlideRoundTransform(context, 5)).error(R.mipmap.nodata_img).into(iv_3);
                tv_image_sum.setText("3/" + item.getImage().size());
            }
        }

        ll_shan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ll_shan area reports through the pay listener's onPay.
                itemPayClickListener.onPay(position);

            }
        });

        sandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu tap passes the clicked view along with the position.
                onItemClickListener1.onItemClick1(position, view);
            }
        });
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("store_id", "" + item.getStore_id());
            }
        });

        // Opens the photo viewer with the whole image list, cast to Serializable, plus the title,
        // content, id and like values sent as strings. The receiver has to read the keys exactly
        // as spelled here, including "cotent".
        image_l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("listImage", (Serializable) item.getImage());
                intent.putExtra("title", item.getStore_name());
                intent.putExtra("cotent", item.getDynamic_content());
                intent.putExtra("id", item.getId() + "");
                intent.putExtra("fabulous_num", item.getFabulous_num() + "");
                intent.putExtra("is_fabulous", item.getIs_fabulous() + "");

                ActivityUtils.push((Activity) context, ActivityLookPhoto.class, intent);
            }
        });

        // A new horizontal LinearLayoutManager and goods adapter are made on every bind, so a
        // recycled row never keeps the goods of an earlier item.
        if (item.getGoods().size() > 0) {
            pintuan_recycler.setVisibility(View.VISIBLE);
            LinearLayoutManager ms = new LinearLayoutManager(context);
            ms.setOrientation(LinearLayoutManager.HORIZONTAL);
            pintuan_recycler.setLayoutManager(ms);
            zhongCaoItemGoodsAdapter = new ZhongCaoItemGoodsAdapter(item.getGoods(), context);
            pintuan_recycler.setAdapter(zhongCaoItemGoodsAdapter);
        } else {
            pintuan_recycler.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, MyZhongCaoBean.ResultBean.ListBean item) {
        return R.layout.my_chongcao_item;
    }

    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }

    /**
     * Callback type for a whole-item tap, stored through setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Receives taps on the three-dot menu, which is visible only when fromType is 1.
     */
    public interface OnItemClickListener1 {
        void onItemClick1(int position, View view);
    }

    public void setOnItemClickListener1(OnItemClickListener1 listener) {
        this.onItemClickListener1 = listener;
    }

    /**
     * Fired by taps on the ll_shan area.
     */
    public interface OnItemPayClickListener {
        void onPay(int position);
    }

    /**
     * Fired by taps on the like area.
     */
    public interface OnItemCancelClickListener {
        void onCancle(int position);
    }
}
