/*
 * Presents a menu of order types, where each row opens an order list screen through
 * ActivityUtils.push with an Intent carrying a title extra. The two rows that open
 * MyOilCardOrderListAct also pass orderType, 1 or 3, so one screen class serves both. The other
 * three rows open their own classes with a title only. The back view finishes the activity.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;

/**
 * 充值订单列表
 */

public class RechargeOrderListActivity extends AppCompatActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.oid_recharge_view)
    RelativeLayout oidRechargeView;
    @BindView(R.id.oid_get_view)
    RelativeLayout oidGetView;
    @BindView(R.id.phone_recharge_view)
    RelativeLayout phoneRechargeView;
    @BindView(R.id.weizhang_view)
    RelativeLayout weizhangView;
    @BindView(R.id.video_rech_view)
    RelativeLayout video_rech_view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_order_list);
        ButterKnife.bind(this);
        titleName.setText("选择订单类型");
    }

    /**
     * finishBtn and titleRightBtn are bound but not listed here, so taps on them reach no handler
     * in this class.
     */
    @OnClick({R.id.ic_back, R.id.oid_recharge_view, R.id.oid_get_view, R.id.phone_recharge_view, R.id.weizhang_view,R.id.video_rech_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.video_rech_view:
                Intent intent6 = new Intent();
                intent6.putExtra("title", "视频充值订单");
                ActivityUtils.push(this, MyVdieoRechOrderListAct.class,intent6);
                break;
            case R.id.oid_recharge_view:
                Intent intent2 = new Intent();
                // This row and the next open the same class and differ only in orderType, 1 here
                // and 3 there, and in their title.
                intent2.putExtra("orderType", 1);
                intent2.putExtra("title", "油卡充值订单");
                ActivityUtils.push(this, MyOilCardOrderListAct.class,intent2);
                break;
            case R.id.oid_get_view:
                Intent intent3 = new Intent();
                intent3.putExtra("orderType", 3);
                intent3.putExtra("title", "油卡领取订单");
                ActivityUtils.push(this, MyOilCardOrderListAct.class,intent3);
                break;
            case R.id.phone_recharge_view:
                Intent intent4 = new Intent();
                // No orderType is put for this row or for the traffic and video rows; only a title
                // is passed.
                intent4.putExtra("title", "手机充值订单");
                ActivityUtils.push(this, MyPhoneOrderListAct.class,intent4);
                break;
            case R.id.weizhang_view:
                Intent intent5 = new Intent();
                intent5.putExtra("title", "违章查询订单");
                ActivityUtils.push(this, MyTrafficVQueryOrdeListrAct.class,intent5);
                break;
        }
    }


}
