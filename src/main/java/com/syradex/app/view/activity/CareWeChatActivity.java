/*
 * Shows a fixed page titled for following on WeChat, with only a back button. The Unbinder
 * returned by ButterKnife.bind is kept so onDestroy can release the view fields and the click
 * listener.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;

/**
 * 关注微信
 */

public class CareWeChatActivity extends AppCompatActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_care_we_chat);
        //绑定
        unbinder = ButterKnife.bind(this);
        //初始化标题
        titleName.setText("关注微信");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields after the activity is torn down, and calling it a second time
        // would throw.
        unbinder.unbind();
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }
}
