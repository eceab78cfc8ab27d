package com.syradex.app;

import android.os.Bundle;
import android.widget.TextView;

import org.simple.eventbus.EventBus;

/**
 * Shown after the bank step of the real-name auth has been accepted. It posts the "auth" event,
 * which closes the earlier auth screens and lets OpenActivity mark the auth step done. The
 * "store_type" extra (1 personal, otherwise company) picks the text.
 */
public class AuthCommitSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_commit_success);
        int storeType = getIntent().getIntExtra("store_type", 0);
        ((TextView) findViewById(R.id.tv_success)).setText(storeType == 1 ? "个人认证资料提交成功" : "企业认证资料提交成功");
        findViewById(R.id.ic_back).setOnClickListener(v -> finish());
        findViewById(R.id.commit).setOnClickListener(v -> finish());
        EventBus.getDefault().post("success", "auth");
    }
}
