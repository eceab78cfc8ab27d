/*
 * Keeps four text views of lottery_frag, for the times, prizes, go and result ids, with title bar
 * fields and root view storage inherited from Header_holder.
 */
package com.syradex.app.view.viewholder;

import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;

/** Views of lottery_frag. */
public class Lottery_frag extends Header_holder {
    @ViewInject(rid = R.id.lottery_tv_times)
    public TextView lottery_tv_times;
    @ViewInject(rid = R.id.lottery_tv_prizes)
    public TextView lottery_tv_prizes;
    @ViewInject(rid = R.id.lottery_tv_go)
    public TextView lottery_tv_go;
    @ViewInject(rid = R.id.lottery_tv_result)
    public TextView lottery_tv_result;

    @Override
    public int getRId() {
        return R.layout.lottery_frag;
    }
}
