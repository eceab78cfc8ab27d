// Stand-in for the unserved library Android-PickerView 3.x (package com.bigkoo.pickerview): builder settings and dialog shared by the two pickers.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

abstract class PickerBase<B extends PickerBase<B>> {
    final Context context;
    String title = "", submitText, cancelText;
    int titleSize = 18, textSize = 18;
    int titleColor = 0xFF000000, titleBgColor = 0xFFF5F5F5, bgColor = 0xFFFFFFFF;
    int submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF, centerColor = 0xFF2A2A2A, dividerColor = 0xFFD5D5D5;

    PickerBase(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setTitleText(String text) { title = text; return self(); }
    public B setTitleSize(int sp) { titleSize = sp; return self(); }
    public B setTitleColor(int color) { titleColor = color; return self(); }
    public B setTitleBgColor(int color) { titleBgColor = color; return self(); }
    public B setBgColor(int color) { bgColor = color; return self(); }
    public B setSubmitText(String text) { submitText = text; return self(); }
    public B setCancelText(String text) { cancelText = text; return self(); }
    public B setSubmitColor(int color) { submitColor = color; return self(); }
    public B setCancelColor(int color) { cancelColor = color; return self(); }
    public B setTextColorCenter(int color) { centerColor = color; return self(); }
    public B setContentTextSize(int sp) { textSize = sp; return self(); }
    public B setDividerColor(int color) { dividerColor = color; return self(); }

    NumberPicker column(LinearLayout row) {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker only gains setTextColor and setTextSize at API 29. Below that,
        // setTextColorCenter and setContentTextSize have no effect in this stub, unlike the
        // library, which applies them on every level.
        if (Build.VERSION.SDK_INT >= 29) {
            p.setTextColor(centerColor);
            p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics()));
        }
        row.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    Dialog dialog(View body, View.OnClickListener onSubmit) {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(bgColor);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(titleBgColor);
        TextView cancel = button(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, cancelColor);
        cancel.setOnClickListener(v -> d.dismiss());
        TextView submit = button(TextUtils.isEmpty(submitText) ? "确定" : submitText, submitColor);
        submit.setOnClickListener(v -> {
            onSubmit.onClick(v);
            d.dismiss();
        });
        TextView t = new TextView(context);
        t.setText(title);
        t.setTextSize(titleSize);
        t.setTextColor(titleColor);
        t.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(t, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        View line = new View(context);
        // setDividerColor only colours this one-pixel rule under the title bar, whereas in
        // Android-PickerView it colours the divider lines of the wheels.
        line.setBackgroundColor(dividerColor);
        root.addView(bar);
        root.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        root.addView(body);
        d.setContentView(root);
        Window w = d.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private TextView button(String text, int color) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, pad);
        return b;
    }

    static String label(Object o) {
        if (o == null) return "";
        // Beans that do not implement IPickerViewData still show their text if they declare a
        // public getPickerViewText method, found here by reflection. The library only checks for
        // the interface and otherwise uses toString.
        if (o instanceof IPickerViewData) return ((IPickerViewData) o).getPickerViewText();
        try {
            return String.valueOf(o.getClass().getMethod("getPickerViewText").invoke(o));
        } catch (ReflectiveOperationException e) {
            return o.toString();
        }
    }
}
