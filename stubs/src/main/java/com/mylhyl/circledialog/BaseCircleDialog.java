// Stand-in for the unserved library CircleDialog (package com.mylhyl.circledialog): only the members this app calls.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseCircleDialog extends DialogFragment {
    CharSequence title, text, positive, negative;
    View.OnClickListener onPositive, onNegative;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return d;
    }

    /**
     * Draws a fixed layout with hard-coded sizes and colours, so none of CircleDialog's
     * configurable title, text or button settings apply.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (text == null && title == null) {
            dismissAllowingStateLoss();
            return null;
        }
        float dp = getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth((int) (270 * dp));
        if (title != null) {
            TextView t = label(title, 17, 0xFF000000);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            t.setPadding(pad, pad, pad, 0);
            root.addView(t);
        }
        if (text != null) {
            TextView t = label(text, 14, 0xFF333333);
            t.setPadding(pad, pad, pad, pad);
            root.addView(t);
        }
        View line = new View(getContext());
        line.setBackgroundColor(0xFFD5D5D5);
        root.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        LinearLayout buttons = new LinearLayout(getContext());
        if (negative != null) buttons.addView(button(negative, 0xFF007AFF, onNegative), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (positive != null) buttons.addView(button(positive, 0xFF007AFF, onPositive), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }

    private TextView label(CharSequence s, int sp, int color) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    private TextView button(CharSequence s, int color, View.OnClickListener l) {
        TextView b = label(s, 16, color);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, pad);
        b.setOnClickListener(v -> {
            if (l != null) l.onClick(v);
            dismissAllowingStateLoss();
        });
        return b;
    }
}
