/*
 * Shows the signed-in user's mobile number and seller name from the shared user-info store, and
 * opens the two account screens when tapped. setText runs in onCreate and again in each onResume,
 * so a value changed on a pushed screen is shown when the user comes back.
 */
package com.syradex.app.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.RUserInfoBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.service.SharedInfo;

public class ZhanghaoSafeActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe);
        ButterKnife.bind(this);
        titleName.setText("账号与安全");
        setText();
    }

    /**
     * Leaves both fields unchanged when no user info is stored; otherwise it reads through
     * getResult, then getInfo or getSeller_info, and expects both inner objects to be present.
     */
    private void setText() {
        RUserInfoBean bean = SharedInfo.getInstance().getUserInfoBean();
        if (bean == null) return;
        tv_phone.setText(bean.getResult().getInfo().getMember_mobile());
        tv_name.setText(bean.getResult().getSeller_info().getSeller_name());
    }

    @OnClick({R.id.ic_back,R.id.tv_zhanghao,R.id.tv_bing_phone})
    public void onViewClicked(View view) {
        // ic_back closes this screen; the other two ids push an activity on top, which keeps this
        // one in the back stack so onResume refreshes it later.
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_zhanghao:
                ActivityUtils.push(this, ZhangHaoXiuGaiActivity.class);
                break;
            case R.id.tv_bing_phone:
                ActivityUtils.push(this, ActivityBingPhone.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setText();
    }
}
