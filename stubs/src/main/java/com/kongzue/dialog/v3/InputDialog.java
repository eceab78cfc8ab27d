// Stand-in for the unserved library Kongzue Dialog v3 (package com.kongzue.dialog.v3): only the members this app calls.
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.EditText;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class InputDialog extends BaseDialog {
    private final AlertDialog dialog;
    private final EditText input;
    private OnInputDialogButtonClickListener onOk;

    private InputDialog(Activity activity, CharSequence title, CharSequence message, CharSequence ok, CharSequence cancel) {
        input = new EditText(activity);
        input.setSingleLine();
        // Builds a plain AlertDialog with a single-line EditText, so the DialogSettings style,
        // theme and blur are not applied here, unlike the library's own styled dialog.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setView(input)
                .setPositiveButton(ok, null)
                .setNegativeButton(cancel, null)
                .create();
        if (DialogSettings.autoShowInputKeyboard && dialog.getWindow() != null) {
            input.requestFocus();
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public static InputDialog show(Activity activity, CharSequence title, CharSequence message, CharSequence okButton, CharSequence cancelButton) {
        InputDialog d = new InputDialog(activity, title, message, okButton, cancelButton);
        d.dialog.show();
        d.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (d.onOk == null || !d.onOk.onClick(d, v, d.input.getText().toString())) d.doDismiss();
        });
        return d;
    }

    public InputDialog setOnOkButtonClickListener(OnInputDialogButtonClickListener listener) {
        onOk = listener;
        return this;
    }

    @Override
    public void doDismiss() {
        dialog.dismiss();
    }
}
