/*
 * Builds a settings screen that shows the app cache size and version, and wires taps to clear the
 * cache, check for an upgrade through Bugly, and open the privacy agreement page. Views come from
 * the AccountSafe_frag holder supplied by BasicFragment. initView runs on every resume, so the
 * shown cache size is recomputed each time the screen comes back. Clearing first goes through a
 * confirmation dialog built by initDialog.
 */
package com.syradex.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.bugly.beta.Beta;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CacheUtil;
import com.syradex.app.view.activity.WebViewMarkAct;
import com.syradex.app.view.viewholder.AccountSafe_frag;

public class AccountSafeFrag extends BasicFragment<AccountSafe_frag> {
    private AppDialog hintDialog;

    @Override
    public void onActivityCreated(Bundle b) {
        super.onActivityCreated(b);
        setHeader(true, "设置", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    /**
     * 描述：初始化视图方法
     **/
    private void initView() {
        // The size lookup can throw; catching it here keeps initView running, so the listeners
        // below are still attached.
        try {
            viewHolder.cache_txt.setText(CacheUtil.getTotalCacheSize(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewHolder.current_cache_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 is the only case initDialog acts on; it selects the cache-clearing
                // branch.
                initDialog(1, "确定清理缓存吗", "清理");
            }
        });

        viewHolder.current_version.setText(AppTools.getVersion());
        viewHolder.pinfen_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Beta.checkUpgrade();
            }
        });


        viewHolder.aount_us_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.putExtra("url", "https://shop.example/api/index/html5?id=1");
                intent.putExtra("title", "隐私协议");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);

            }
        });

    }


    private void initDialog(final int type, CharSequence message, CharSequence ensuere) {
        // A new dialog replaces the field on each call, so both button listeners dismiss the
        // dialog shown most recently.
        hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(message);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                if (type == 1) {
                    CacheUtil.clearAllCache(getActivity());
                    // The label is set to a fixed zero value instead of measuring the cache again.
                    viewHolder.cache_txt.setText("0k");
                    AppTools.toast("清理成功");
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

}
