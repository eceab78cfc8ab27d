/*
 * Shows the activity_shop_no_open layout under a fixed title with only a back action; ButterKnife
 * binds the title views and routes the back click to onViewClicked.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;

public class ShopNoOpenAct extends AppCompatActivity {


    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_no_open);
        // bind must follow setContentView so the @BindView fields find their views, since
        // titleName is used on the next line.
        ButterKnife.bind(this);
        titleName.setText("积分商城");
    }


    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        // Leaves through ActivityUtils.pop rather than calling finish directly.
        ActivityUtils.pop(this);
    }
}
