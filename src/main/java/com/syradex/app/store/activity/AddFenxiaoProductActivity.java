/*
 * Shows a form for adding a product: a product row that opens SelectZheKouProductAddActivity,
 * three bound edit fields and a save button, with the back row closing the screen.
 */
package com.syradex.app.store.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

public class AddFenxiaoProductActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.select_pro_view)
    LinearLayout selectProView;
    @BindView(R.id.product_num)
    TextView productNum;
    @BindView(R.id.leve1_one_edit)
    EditText leve1OneEdit;
    @BindView(R.id.leve1_two_edit)
    EditText leve1TwoEdit;
    @BindView(R.id.leve1_three_edit)
    EditText leve1ThreeEdit;
    @BindView(R.id.save)
    Button save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fenxiao_product);
        ButterKnife.bind(this);
        titleName.setText("新增商品");
    }

    /**
     * Called for all three bound ids; the switch chooses the action by view id, and the save case
     * returns without doing anything.
     */
    @OnClick({R.id.ic_back, R.id.select_pro_view, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_pro_view:
                // Starts the picker with only the target class and no extras, and does not ask for
                // a result, so nothing flows back into productNum from here.
                ActivityUtils.push(this,SelectZheKouProductAddActivity.class);
                break;
            case R.id.save:
                break;
        }
    }

}
