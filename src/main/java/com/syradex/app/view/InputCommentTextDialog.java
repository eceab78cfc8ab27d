package com.syradex.app.view;

import android.app.Dialog;
import android.content.Context;

/** Text input dialog; AddSpecActivity only holds a field of this type. */
public class InputCommentTextDialog extends Dialog {

    public InputCommentTextDialog(Context context) {
        super(context);
    }
}
