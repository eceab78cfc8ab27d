/*
 * Shows a wallet screen whose rows lead to the recharge, withdraw and bank-card screens. onCreate
 * inflates the layout, binds the annotated views and sets the title text. After that,
 * onViewClicked routes every bound click by view id: the back control finishes the screen and
 * three of the rows push a new screen through ActivityUtils.
 */
package com.syradex.app.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;

public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.balance_txt)
    TextView balanceTxt;
    @BindView(R.id.recharge_view)
    RelativeLayout rechargeView;
    @BindView(R.id.withdraw_view)
    RelativeLayout withdrawView;
    @BindView(R.id.jiaoyimx_view)
    RelativeLayout jiaoyimxView;
    @BindView(R.id.bank_view)
    RelativeLayout bankView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        // Binding has to come after setContentView because the binder looks each annotated id up
        // in the inflated layout. Done earlier, the required lookups fail, and titleName is not
        // set for the next line.
        ButterKnife.bind(this);
        titleName.setText("我的钱包");
    }

    /**
     * All five ids share this one handler. A row only reacts when its id is listed here and also
     * has a matching case below; the switch has no default, so an id without a case is ignored.
     */
    @OnClick({R.id.jiaoyimx_view, R.id.withdraw_view,R.id.recharge_view,R.id.bank_view, R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.jiaoyimx_view:
                break;
            case R.id.withdraw_view:
                ActivityUtils.push(this, WithdrawActivity.class);
                break;
            case R.id.recharge_view:
                ActivityUtils.push(this, RechargeActivity.class);
                break;
            case R.id.bank_view:
                ActivityUtils.push(this, MyBankListActivity.class);
                break;
        }
    }
}
