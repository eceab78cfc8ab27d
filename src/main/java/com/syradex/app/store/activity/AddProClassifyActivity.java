/*
 * Shows a form for adding a product category, with a name field, a purchase-limit field, a check
 * box and a save button. The product row opens SelectZheKouProductAddActivity, and the back row
 * closes the screen.
 */
package com.syradex.app.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.addact.xianshizhekou.SelectZheKouProductAddActivity;
import com.syradex.app.framework.activity.ActivityUtils;

public class AddProClassifyActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.classify_name_edit)
    EditText classifyNameEdit;
    @BindView(R.id.select_pro_view)
    LinearLayout selectProView;
    @BindView(R.id.product_num)
    TextView productNum;
    @BindView(R.id.buy_limit_edit)
    EditText buyLimitEdit;
    @BindView(R.id.check_btn)
    CheckBox checkBtn;
    @BindView(R.id.save)
    Button save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pro_classify);
        ButterKnife.bind(this);
        titleName.setText("新增");
    }

    /**
     * Called for the three bound ids; the switch chooses the action by view id, and the save case
     * returns without doing anything.
     */
    @OnClick({R.id.ic_back, R.id.select_pro_view, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_pro_view:
                Intent intent = new Intent();
                // The push passes only the target class, so the picker opens with no extras and
                // returns no result to this screen.
                ActivityUtils.push(this,SelectZheKouProductAddActivity.class);
                break;
            case R.id.save:
                break;
        }
    }
}
