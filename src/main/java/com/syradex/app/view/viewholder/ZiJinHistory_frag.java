/*
 * Holds the zijin history screen's pager and its indicator, on top of the Header_holder header
 * fields.
 */
package com.syradex.app.view.viewholder;

import android.support.v4.view.ViewPager;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;
import com.syradex.app.view.customview.SimpleViewPagerIndicator;

/** Views of zijinhistory_frag (title bar fields in Header_holder). */
public class ZiJinHistory_frag extends Header_holder {
    /**
     * A ViewPager despite its name; its pages come from whatever adapter is set on it.
     */
    @ViewInject(rid = R.id.invest_list)
    public ViewPager invest_list;
    /**
     * A separate custom view, so it has to be tied to the pager above from outside.
     */
    @ViewInject(rid = R.id.invest_indicator)
    public SimpleViewPagerIndicator invest_indicator;

    @Override
    public int getRId() {
        return R.layout.zijinhistory_frag;
    }
}
