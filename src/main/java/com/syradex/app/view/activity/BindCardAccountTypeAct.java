/*
 * Lets the user choose between two account types and returns the choice to the caller. Tapping an
 * option writes `account_type_name` and `account_type` into the extras of the launching intent.
 * That intent is then sent back with `RESULT_OK`, and the activity finishes. The back button pops
 * the activity without setting a result.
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

import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;

/**
 * 账户类型
 */
public class BindCardAccountTypeAct extends AppCompatActivity {
    private Unbinder bind;
    
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.putong)
    LinearLayout putong;
    @BindView(R.id.qiye)
    LinearLayout qiye;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card_account_type);
        bind = ButterKnife.bind(this);
        titleName.setText("账户类型");
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }
    
    @OnClick({R.id.ic_back, R.id.putong, R.id.qiye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.putong:
                // The caller must start this screen with at least one extra, because `getExtras`
                // returns null for an intent that has none.
                Intent intent = getIntent();
                Bundle bundle = intent.getExtras();
                bundle.putString("account_type_name", "普通用户");
                bundle.putString("account_type", "200201");
                // `getExtras` returns a copy, so the changed bundle has to be written back before
                // the result is set.
                intent.putExtras(bundle);
                // finish() then delivers this intent to the caller's
                // onActivityResult.
                setResult(RESULT_OK, intent);
                finish();
                break;
            // This works like the other option, with the second label and code. The caller's other
            // extras go back unchanged.
            case R.id.qiye:
                Intent intent2 = getIntent();
                Bundle bundle2 = intent2.getExtras();
                bundle2.putString("account_type_name", "企业用户");
                bundle2.putString("account_type", "200204");
                intent2.putExtras(bundle2);
                setResult(RESULT_OK, intent2);
                finish();
                break;
        }
    }
}
