/*
 * Keeps the views of assetdetails_frag in annotated public fields and implements IViewHolder
 * itself instead of extending Header_holder, so it has none of the shared title bar fields. It
 * holds text views for names, rates, amounts and times, one progress bar, two image views and
 * seven LinearLayout rows. getRId names the layout, and the root view is whatever setRootView last
 * stored.
 */
package com.syradex.app.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;
import com.syradex.app.framework.viewholder.IViewHolder;

/** Views of assetdetails_frag. */
public class AssetDetails_frag implements IViewHolder {
    /**
     * Because this holder does not extend Header_holder, it keeps its own root view, which stays
     * null until setRootView is called.
     */
    private View rootView;

    @ViewInject(rid = R.id.buy_buy)
    public TextView buy_buy;
    @ViewInject(rid = R.id.jianqi_img)
    public ImageView jianqi_img;
    @ViewInject(rid = R.id.buy_back)
    public ImageView buy_back;
    @ViewInject(rid = R.id.service_intro_view)
    public LinearLayout service_intro_view;
    @ViewInject(rid = R.id.liyibaozhang_view)
    public LinearLayout liyibaozhang_view;
    @ViewInject(rid = R.id.product_intro_view)
    public LinearLayout product_intro_view;
    @ViewInject(rid = R.id.relate_raterials_view)
    public LinearLayout relate_raterials_view;
    @ViewInject(rid = R.id.load_record_view)
    public LinearLayout load_record_view;
    @ViewInject(rid = R.id.risk_warning_view)
    public LinearLayout risk_warning_view;
    @ViewInject(rid = R.id.agreement_view)
    public LinearLayout agreement_view;
    @ViewInject(rid = R.id.buy_bid_name)
    public TextView buy_bid_name;
    @ViewInject(rid = R.id.buy_bid_apr)
    public TextView buy_bid_apr;
    @ViewInject(rid = R.id.pro_total_money)
    public TextView pro_total_money;
    @ViewInject(rid = R.id.pro_id)
    public TextView pro_id;
    @ViewInject(rid = R.id.buy_pro)
    public ProgressBar buy_pro;
    @ViewInject(rid = R.id.rest_ketou_money)
    public TextView rest_ketou_money;
    @ViewInject(rid = R.id.buy_bid_duration2)
    public TextView buy_bid_duration2;
    @ViewInject(rid = R.id.product_total_money)
    public TextView product_total_money;
    @ViewInject(rid = R.id.huikuan_type)
    public TextView huikuan_type;
    @ViewInject(rid = R.id.start_jixi_time2)
    public TextView start_jixi_time2;
    @ViewInject(rid = R.id.huikuan_time)
    public TextView huikuan_time;
    @ViewInject(rid = R.id.lend_money)
    public TextView lend_money;
    @ViewInject(rid = R.id.tycoon_txt)
    public TextView tycoon_txt;
    @ViewInject(rid = R.id.last_txt)
    public TextView last_txt;

    @Override
    public int getRId() {
        return R.layout.assetdetails_frag;
    }

    @Override
    public View getRootView() {
        // Returns null if setRootView has not been called yet.
        return rootView;
    }

    @Override
    public void setRootView(View rootView) {
        // Replaces any earlier root view and leaves the annotated fields untouched.
        this.rootView = rootView;
    }
}
