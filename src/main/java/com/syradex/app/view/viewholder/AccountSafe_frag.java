/*
 * Keeps two text views and three LinearLayout rows of accountsafe_frag in annotated public fields,
 * alongside the title bar fields and root view it inherits from Header_holder.
 */
package com.syradex.app.view.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;

/** Views of accountsafe_frag (title bar fields in Header_holder). */
public class AccountSafe_frag extends Header_holder {
    @ViewInject(rid = R.id.cache_txt)
    public TextView cache_txt;
    @ViewInject(rid = R.id.current_cache_view)
    public LinearLayout current_cache_view;
    @ViewInject(rid = R.id.current_version)
    public TextView current_version;
    @ViewInject(rid = R.id.pinfen_view)
    public LinearLayout pinfen_view;
    @ViewInject(rid = R.id.aount_us_view)
    public LinearLayout aount_us_view;

    @Override
    public int getRId() {
        // Only this layout id is specific to the holder; root view storage comes from
        // Header_holder.
        return R.layout.accountsafe_frag;
    }
}
