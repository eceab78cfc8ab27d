/*
 * Handles the OK button of the dialog opened by a spec row's add button. Empty input shows a toast
 * and leaves the dialog open; otherwise the text is sent to AddSpecActivity.addSpec for the spec
 * captured here, and the dialog is dismissed. The value appears only after the server accepts it
 * and the spec list is fetched again.
 */
package com.syradex.app.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.InputDialog;
import com.syradex.app.bean.SpecListBean;
import com.syradex.app.utils.ToastUtils;

class AddValueInputListener implements OnInputDialogButtonClickListener {
    final AddSpecActivity activity;
    final SpecListBean item;
    final InputDialog dialog;

    AddValueInputListener(AddSpecActivity activity, SpecListBean specListBean, InputDialog inputDialog) {
        this.activity = activity;
        this.item = specListBean;
        this.dialog = inputDialog;
    }

    @Override
    public boolean onClick(BaseDialog dialog, View v, String inputStr) {
        if (TextUtils.isEmpty(inputStr)) {
            ToastUtils.showShort("输入内容不能为空");
        } else {
            activity.addSpec(item, inputStr);
            if (this.dialog != null) {
                this.dialog.doDismiss();
            }
        }
        // True is returned on both branches, and closing is done only by the doDismiss call above.
        return true;
    }
}
