/*
 * Payment result screen: it shows activity_payresult and, when launched with IS_ALIPAY true, sets
 * the text to say the Alipay query result is still processing.
 */
package com.syradex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class PayDemoResultActivity extends Activity {
    //支付成功的结果码
    public static final String RESULT_WECHAT_MINI_PROGRAM_PAY_OK = "0";
    /**
     * Both WeChat success codes are "0"; the FFAN channel uses "100".
     */
    public static final String RESULT_WECHAT_PAY_OK = "0";
    public static final String RESULT_FFAN_PAY_OK = "100";
    //是否是支付宝支付
    public static final String KEY_IS_ALIPAY = "IS_ALIPAY";
    private TextView payResult;
    private boolean isAlipay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payresult);
        payResult = (TextView) findViewById(R.id.tv_payresult);
        // A missing extra reads as false, leaving the layout's default text.
        isAlipay = getIntent().getBooleanExtra(KEY_IS_ALIPAY, false);
        if (isAlipay) {
            payResult.setText("支付宝支付查询结果:交易处理中");
        }
    }

    //接收到新的跳转intent
    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return the new intent; onCreate does not run
        // again, so the text is not re-read.
        super.onNewIntent(intent);
        //更新intent内容
        setIntent(intent);
    }
}
