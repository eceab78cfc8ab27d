/*
 * Shows one fuel card passed in through the intent extra oidlist, with its holder, phone and
 * recharge figures. The user can mask those figures or delete the card. The eye toggle swaps the
 * four amounts between *** and the card's values, using flag as its state. Delete goes through a
 * confirm dialog whose OK button posts the card id to del_fuelcard, and a code 200 reply closes
 * the screen.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.MyPersonalInfo;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class OilCardDetailAct extends AppCompatActivity {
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

    @BindView(R.id.open_btn)
    LinearLayout openBtn;//隐藏显示
    @BindView(R.id.eye_icon)
    ImageView eye_icon;
    @BindView(R.id.oid_card_icon)
    ImageView oidCardIcon;
    @BindView(R.id.oid_card_name)
    TextView oidCardName;
    @BindView(R.id.oid_card_num)
    TextView oidCardNum;
    @BindView(R.id.holder_card_name)
    TextView holderCardName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.new_recharge_txt)
    TextView newRechargeTxt;//新充值
    @BindView(R.id.next_recharge_txt)
    TextView nextRechargeTxt;//最近充值
    @BindView(R.id.sum_recharge_txt)
    TextView sumRechargeTxt;//累计充值
    @BindView(R.id.jishi_recharge_txt)
    TextView jishiRechargeTxt;//即时充值
    @BindView(R.id.sum)
    TextView sum;//累计
    @BindView(R.id.iv_delete)
    TextView ivDelete;
    /**
     * Card read from the intent. initData, the eye toggle and delete all read it, and only the
     * delete path checks it for null.
     */
    MyPersonalInfo.DataBean.FuelcardBean fuelcardBean;
    private final String uid = "";
    /**
     * true while the amounts are shown and false while they are masked. It starts true to match
     * what initData displays.
     */
    boolean flag = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_detail);
        ButterKnife.bind(this);
        titleName.setText("油卡详情");
        // initData reads fuelcardBean with no null check, so it relies on the oidlist extra being
        // present.
        if (getIntent() != null) {
            fuelcardBean = (MyPersonalInfo.DataBean.FuelcardBean) getIntent().getSerializableExtra("oidlist");
            initData();
        }
    }

    /**
     * Copies the card's fields into the views. The card picture loads through Glide, with shiyou2
     * shown on error.
     */
    private void initData() {
        oidCardName.setText(fuelcardBean.getName());
        oidCardNum.setText(fuelcardBean.getCardno());
        holderCardName.setText(fuelcardBean.getFname());
        phone.setText(fuelcardBean.getPhone());
        newRechargeTxt.setText(fuelcardBean.getLatest_recharg());
        nextRechargeTxt.setText(fuelcardBean.getLast_recharg());
        sumRechargeTxt.setText(fuelcardBean.getAccumulation());
        jishiRechargeTxt.setText(fuelcardBean.getMeal_accumulation());
        GlideApp.with(this).load(fuelcardBean.getPic())
                .error(R.mipmap.shiyou2)
                .into(oidCardIcon);
    }

    @OnClick({R.id.ic_back, R.id.iv_delete, R.id.open_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.iv_delete:
                // The dialog is opened with type 1, the only type its OK listener acts on.
                if (fuelcardBean != null) {
                    initDialog(1, "确认删除当前油卡吗？", "确定");
                }
                break;
            case R.id.open_btn:
                // Masking writes *** over the four amounts. Unmasking copies them back from
                // fuelcardBean, so the values need no separate copy.
                if (flag) {
                    eye_icon.setImageResource(R.mipmap.biyan);
                    flag = false;
                    newRechargeTxt.setText("***");
                    nextRechargeTxt.setText("***");
                    sumRechargeTxt.setText("***");
                    jishiRechargeTxt.setText("***");

                } else {
                    eye_icon.setImageResource(R.mipmap.zhengyan);
                    flag = true;
                    newRechargeTxt.setText(fuelcardBean.getLatest_recharg());
                    nextRechargeTxt.setText(fuelcardBean.getLast_recharg());
                    sumRechargeTxt.setText(fuelcardBean.getAccumulation());
                    jishiRechargeTxt.setText(fuelcardBean.getMeal_accumulation());
                }
                break;

        }
    }

    /**
     * Posts the token, uid and card id with request id 0. On code 200 the server message is shown
     * and the activity finishes. On any other code only the message is shown. A network failure
     * does nothing in onFailed.
     */
    private void deleteCallHttp() {
        SharedInfo.getInstance().getUserInfoBean();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://app-server.example/api/user/del_fuelcard", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", uid);
        request.add("id", fuelcardBean.getId());
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                if (jsonObject.optInt("code") == 200) {
                    AppTools.toast(jsonObject.optString("message"));
                    finish();
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }
        }, true, true);


    }

    private AppDialog hintDialog;

    /**
     * Shows a confirm dialog titled with the app name. OK dismisses it and, for type 1, starts
     * deleteCallHttp; cancel only dismisses it. The listeners are attached after show on the same
     * dialog, which is kept in hintDialog so each listener can close it.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {

        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();

                if (type == 1) {
                    deleteCallHttp();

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
