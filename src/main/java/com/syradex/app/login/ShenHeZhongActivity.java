/*
 * A screen titled for opening a store, with a back view and a commit button bound through
 * ButterKnife. Its click handler switches on the tapped view's id, and the back view finishes the
 * activity.
 */
package com.syradex.app.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.BaseActivity;
import com.syradex.app.R;

public class ShenHeZhongActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.commit)
    Button commit;

    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenhe_end);
        ButterKnife.bind(this);
        titleName.setText("我要开店");
    }

    /**
     * ButterKnife calls this with the tapped view for either id, and the view's id selects the
     * case.
     */
    @OnClick({R.id.ic_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.commit:
                break;
        }
    }
}
