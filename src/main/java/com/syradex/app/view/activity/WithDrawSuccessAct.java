/*
 * Shows the result of a withdrawal using values passed in the starting Intent: the amount, the
 * account number, the time and a message text. The back button pops this screen. The finish
 * button, shown and relabelled here, opens MainActivity instead. The ButterKnife binding made in
 * onCreate is released in onDestroy.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;

public class WithDrawSuccessAct extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.tixian_money)
    TextView tixianMoney;
    @BindView(R.id.accept_account_txt)
    TextView acceptAccountTxt;
    @BindView(R.id.withdraw_money)
    TextView withdrawMoney;
    @BindView(R.id.withdraw_time)
    TextView withdrawTime;
    @BindView(R.id.question_txt)
    TextView question_txt;
    /**
     * Holds the binding returned in onCreate so that onDestroy can release the view references.
     */
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_success);
        unbinder = ButterKnife.bind(this);
        titleName.setText("提现结果");
        // The shared title bar's finish button is made visible and relabelled, because this screen
        // uses it as its done action.
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("完成");
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // A missing extra gives 0, which is shown as "0.0元". Because the double is concatenated
        // directly, 100 shows as "100.0元".
        double amonut = intent.getDoubleExtra("amonut",0);
        // Missing string extras come back null, and TextView shows null as empty text.
        String bankCardNo = intent.getStringExtra("bankCardNo");
        String time = intent.getStringExtra("time");
        String title = intent.getStringExtra("content");
        // The same amount fills both the headline and the detail row.
        tixianMoney.setText(amonut + "元");
        withdrawMoney.setText(amonut + "元");
        acceptAccountTxt.setText(bankCardNo);
        withdrawTime.setText(time);
        question_txt.setText(title);
    }

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn:
                // Finishing opens MainActivity rather than popping back to the previous screen.
                ActivityUtils.push(WithDrawSuccessAct.this, MainActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the activity's own teardown. A second unbind on the same binder would throw.
        unbinder.unbind();
    }
}
