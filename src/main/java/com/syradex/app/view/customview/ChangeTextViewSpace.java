package com.syradex.app.view.customview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** A TextView that shows whatever is set with extra space between the letters. */
public class ChangeTextViewSpace extends AppCompatTextView {
    /** Letter spacing in em. */
    private static final float SPACING = 0.1f;

    public ChangeTextViewSpace(Context context) {
        super(context);
        setLetterSpacing(SPACING);
    }

    public ChangeTextViewSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLetterSpacing(SPACING);
    }

    public ChangeTextViewSpace(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLetterSpacing(SPACING);
    }
}
