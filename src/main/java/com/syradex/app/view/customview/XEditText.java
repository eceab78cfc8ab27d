/*
 * Extends EditText and forwards all three standard view constructors, so it can be created in code
 * or inflated from XML. Each constructor then runs setSelfTypeface.
 */
package com.syradex.app.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class XEditText extends EditText {
    public XEditText(Context context) {
        super(context);
        setSelfTypeface();
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelfTypeface();
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSelfTypeface();
    }

    private void setSelfTypeface() {
    }

}
