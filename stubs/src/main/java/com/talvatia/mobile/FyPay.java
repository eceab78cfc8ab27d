// Stand-in for the FyPay payment SDK (com.talvatia.mobile, vendor SDK, only partly in src): only the members its activities call; no payment ever completes.
package com.talvatia.mobile;

import android.os.Bundle;

public class FyPay {
    public interface FyPayCallBack {
        void onPayComplete(String code, String msg, Bundle data);

        void onPayBackMessage(String data);
    }

    public static FyPayCallBack fyPayCallBack;
}
