// Stand-in for the unserved library Kongzue Dialog v3 (package com.kongzue.dialog.interfaces): only the members this app calls.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnInputDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v, String inputStr);
}
