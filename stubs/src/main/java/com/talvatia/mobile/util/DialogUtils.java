// Stand-in for the FyPay payment SDK (com.talvatia.mobile, vendor SDK, only partly in src): only the members its activities call; no payment ever completes.
package com.talvatia.mobile.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtils {
    public static void showDialog(Context context, String msg) {
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("确定", null).show();
    }

    public static void showDialog(Context context, String msg, String title, DialogInterface.OnClickListener onOk) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setPositiveButton("确定", onOk).setNegativeButton("取消", null).show();
    }

    public static void showDialogOneBtn(Context context, String msg, String title, boolean cancelable,
            DialogInterface.OnClickListener onOk) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable)
                .setPositiveButton("确定", onOk).show();
    }
}
