/*
 * Shows the outcome of an order payment. The title comes from the intent, or a default when none
 * is given. An intent state of 1 selects the in-progress text, and any other value selects the
 * success text. When shared preferences hold a customer-service phone number, it is written into
 * the intro text, and tapping that text opens a confirm dialog that dials the same number. The
 * back control pops this screen, and the finish button pushes the main screen.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;

public class OrderSuccessAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.finish_btn2)
    TextView finishBtn;
    @BindView(R.id.order_result_txt)
    TextView orderResultTxt;
    @BindView(R.id.recharge_intro)
    TextView rechargeIntro;
    private int state;
    /**
     * Default title, kept when the intent carries no "title" extra.
     */
    private String title = "支付结果";
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
            // A missing "state" extra reads as 0 and gets the success text, as does any value
            // other than 1; for example, state 2 also shows the success text.
            state = getIntent().getIntExtra("state", 0);
            if (state == 1) {
                orderResultTxt.setText("该订单正在进行中...");
            } else {
                orderResultTxt.setText("支付成功");
            }
        }
        titleName.setText(title);
        // An empty string is the default when nothing is stored under "kefu_phone". In that case
        // the intro keeps the layout's own text, and the dialog later toasts instead of dialing.
        phone = (String) SPUtil.get(this, "kefu_phone", "");
        if (!StringUtil.isEmpty(phone)) {
            rechargeIntro.setText("      您的订单已提交成功，如有问题，请拨打" + phone + "联系客服反馈您的问题，我们将及时为您核实处理。");
        }
    }

    /**
     * Back pops this activity, the finish button pushes MainActivity, and the intro text opens the
     * call dialog with type 1.
     */
    @OnClick({R.id.ic_back, R.id.finish_btn2, R.id.recharge_intro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn2:
                ActivityUtils.push(this, MainActivity.class);
                break;
            case R.id.recharge_intro:
                initDialog(1, "是否要拨打客服电话?", "确定");
                break;
        }
    }

    /**
     * Replaced with a new dialog on every initDialog call; the listeners below refer to whichever
     * dialog this field holds when they run.
     */
    private AppDialog hintDialog;

    /**
     * Builds and shows the confirm dialog. The listeners are attached after show(). Only type 1
     * dials on confirm; any other type just dismisses.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle("客服电话");
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the phone check, so it closes whether the call
                // starts or the no-number toast appears.
                hintDialog.dismiss();
                if (type == 1) {
                    // The phone number is re-checked here because the intro text stays tappable
                    // even when no number was stored.
                    if (!StringUtil.isEmpty(phone)) {
                        AppTools.callTel(OrderSuccessAct.this, phone);
                    } else {
                        AppTools.toast("暂无客服电话");
                    }
                }

            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
