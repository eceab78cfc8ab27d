package com.syradex.app.store.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.BaseActivity;
import com.syradex.app.R;

/**
 * Shows the evaluation reply screen: it binds its title-bar and empty-state views with
 * ButterKnife, sets the title to "评价", and closes when the back control is tapped.
 */
public class StrorEvaluateReplyActivity extends BaseActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stror_evaluate_reply);
        ButterKnife.bind(this);
        // 评价

        titleName.setText("评价");
    }

    /**
     * Wired to ic_back by the generated binding class, which routes the click through a debouncing
     * listener.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
