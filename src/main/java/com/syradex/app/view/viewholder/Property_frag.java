/*
 * Holds the views of the property screen: seven text views annotated with their ids, on top of the
 * header fields it inherits from Header_holder. getRId points this holder at the property_frag
 * layout.
 */
package com.syradex.app.view.viewholder;

import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;

/** Views of property_frag. */
public class Property_frag extends Header_holder {
    @ViewInject(rid = R.id.property_tv_total)
    public TextView property_tv_total;
    @ViewInject(rid = R.id.property_tv_able)
    public TextView property_tv_able;
    @ViewInject(rid = R.id.property_tv_frozen)
    public TextView property_tv_frozen;
    @ViewInject(rid = R.id.property_tv_interest)
    public TextView property_tv_interest;
    @ViewInject(rid = R.id.property_tv_recharge)
    public TextView property_tv_recharge;
    @ViewInject(rid = R.id.property_tv_records)
    public TextView property_tv_records;
    @ViewInject(rid = R.id.property_tv_invest)
    public TextView property_tv_invest;

    /**
     * Overrides the layout Header_holder would return, so the ids above and the inherited header
     * ids are taken from property_frag.
     */
    @Override
    public int getRId() {
        return R.layout.property_frag;
    }
}
