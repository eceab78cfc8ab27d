/*
 * A click listener that captures an activity, two EditTexts, a string and a BottomSheetDialog when
 * it is constructed. On each click it passes all of them, together with the clicked view, to
 * AddScrambleActivity's static _lambda$showDialog$2, which does the actual work.
 */
package com.syradex.app.view.activity.qiangpin;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;

public final class _$$Lambda$AddScrambleActivity$ipVEysujaTsLcHat2o2YEZ6FAsk implements View.OnClickListener {
    private final AddScrambleActivity activity;
    private final EditText text;
    private final EditText text1;
    private final String value;
    private final BottomSheetDialog dialog;

    /**
     * The references are fixed here, so every click uses the same dialog, fields and string value.
     */
    public _$$Lambda$AddScrambleActivity$ipVEysujaTsLcHat2o2YEZ6FAsk(AddScrambleActivity activity, EditText text, EditText text1, String value, BottomSheetDialog dialog) {
        this.activity = activity;
        this.text = text;
        this.text1 = text1;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AddScrambleActivity._lambda$showDialog$2(this.activity, this.text, this.text1, this.value, this.dialog, view);
    }
}
