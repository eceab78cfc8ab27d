/*
 * Lets the user edit one text value and returns it to the caller as an activity result. onCreate
 * sets the layout, binds the views and titles the bar. The ok button returns the edit text's
 * content under the key content with result code 100. The left bar item closes the screen through
 * ActivityUtils.pop without setting a result.
 */
package com.syradex.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * 我的名字修改
 */
public class MyUserInfoChangeAct extends Activity {
    @BindView(R.id.include_iv_left)
    ImageView includeIvLeft;
    @BindView(R.id.include_tv_cancel)
    TextView includeTvCancel;
    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.include_iv_btn)
    ImageView includeIvBtn;
    @BindView(R.id.include_ll_record)
    LinearLayout includeLlRecord;
    @BindView(R.id.include_tv_tab1)
    TextView includeTvTab1;
    @BindView(R.id.include_tv_tab2)
    TextView includeTvTab2;
    @BindView(R.id.include_ll_top)
    LinearLayout includeLlTop;
    @BindView(R.id.include_iv_right)
    ImageView includeIvRight;
    @BindView(R.id.actionbar_tv_right)
    TextView actionbarTvRight;
    @BindView(R.id.actionbar_ll_right)
    LinearLayout actionbarLlRight;
    @BindView(R.id.include_rl_bar)
    RelativeLayout includeRlBar;
    @BindView(R.id.input_type)
    TextView inputType;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.my_name_view)
    LinearLayout myNameView;
    @BindView(R.id.ok)
    Button ok;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_user_info_change);
        ButterKnife.bind(this);
        actionbarTvTitle.setText("修改昵称");

        int type = getIntent().getIntExtra("type", -1);//传过来的类型
    }


    @OnClick({R.id.actionbar_ll_left, R.id.ok})
    public void onViewClicked(View view) {
        // Only the left bar area and ok respond to clicks; the other bound views have no handler
        // here.
        switch (view.getId()) {
            case R.id.actionbar_ll_left:
                ActivityUtils.pop(this);
                break;
            case R.id.ok:

                // The text is returned as typed, with no trimming or empty check, and finish
                // follows setResult so the caller receives it.
                Intent intent = new Intent();
                intent.putExtra("content", edittext.getText().toString());
                setResult(100, intent);
                finish();
                break;
        }
    }
}
