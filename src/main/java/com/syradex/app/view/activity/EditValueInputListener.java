/*
 * Handles the OK button of the dialog opened by long-pressing a spec value. Non-empty text that
 * differs from every other value of the same spec renames the captured value and updates its
 * TextView. If that value is enabled, the detail rows are then rebuilt through
 * AddSpecActivity.checkChanged so their names follow. The rename is local and sends no request.
 */
package com.syradex.app.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.InputDialog;
import com.syradex.app.bean.SpecListBean;
import com.syradex.app.utils.ToastUtils;

import java.util.List;

class EditValueInputListener implements OnInputDialogButtonClickListener {
    final AddSpecActivity activity;
    final SpecListBean item;
    final SpecListBean.ValueBean childItem;
    final TextView tvSpecName;
    final InputDialog dialog;

    EditValueInputListener(AddSpecActivity activity, SpecListBean specListBean, SpecListBean.ValueBean valueBean, TextView textView, InputDialog inputDialog) {
        this.activity = activity;
        this.item = specListBean;
        this.childItem = valueBean;
        this.tvSpecName = textView;
        this.dialog = inputDialog;
    }

    @Override
    public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {

        if (TextUtils.isEmpty(inputStr)) {
            ToastUtils.showShort("输入内容不能为空");
        } else {
            // The loop returns at once when the input equals the edited value's own name, before
            // any sibling is compared, so nothing changes. Otherwise a sibling with the same name
            // shows a toast. Example: with values S and M while editing M, "M" changes nothing and
            // "S" shows the toast. In both cases the dialog stays open.
            List<SpecListBean.ValueBean> value = item.getValue();
            for (int i1 = 0, size1 = value.size(); i1 < size1; i1++) {
                String spvalue_name = value.get(i1).getSpvalue_name();
                if (inputStr.equals(childItem.getSpvalue_name())) {
                    return true;
                }
                if (inputStr.equals(spvalue_name)) {
                    ToastUtils.showShort("您输入的规格值重复了");
                    return true;
                }
            }
            tvSpecName.setText(inputStr);
            childItem.setSpvalue_name(inputStr);
            //编辑了名字 也算改变规格data
            if (childItem.isEnabled()) {
                activity.checkChanged();
            }
            dialog.doDismiss();
        }
        return true;
    }
}
