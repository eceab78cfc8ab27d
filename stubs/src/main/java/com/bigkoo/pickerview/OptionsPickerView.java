// Stand-in for the unserved library Android-PickerView 3.x (package com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder extends PickerBase<Builder> {
        final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    /**
     * Columns here are platform NumberPicker widgets, while Android-PickerView draws its own wheel
     * views. Scrolling one column resets every column to its right to index 0, and the list behind
     * a column is chosen by the selections to its left.
     */
    private final NumberPicker[] cols = new NumberPicker[3];
    private final int[] sel = new int[3];
    private final Dialog dialog;
    private List<?> l1;
    private List<? extends List<?>> l2;
    private List<? extends List<? extends List<?>>> l3;

    OptionsPickerView(Builder b) {
        LinearLayout row = new LinearLayout(b.context);
        for (int i = 0; i < 3; i++) {
            final int k = i;
            cols[i] = b.column(row);
            cols[i].setOnValueChangedListener((p, old, now) -> {
                sel[k] = now;
                for (int j = k + 1; j < 3; j++) sel[j] = 0;
                refresh();
            });
        }
        dialog = b.dialog(row, v -> {
            if (b.listener != null) b.listener.onOptionsSelect(sel[0], sel[1], sel[2], v);
        });
        refresh();
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        l1 = options1;
        l2 = options2;
        l3 = options3;
        sel[0] = sel[1] = sel[2] = 0;
        refresh();
    }

    public void setSelectOptions(int option1) {
        sel[0] = Math.max(0, option1);
        sel[1] = sel[2] = 0;
        refresh();
    }

    public void show() {
        dialog.show();
    }

    private void refresh() {
        show(0, l1);
        show(1, l2 == null ? null : sel[0] < l2.size() ? l2.get(sel[0]) : List.of());
        List<? extends List<?>> third = l3 != null && sel[0] < l3.size() ? l3.get(sel[0]) : null;
        show(2, l3 == null ? null : third != null && sel[1] < third.size() ? third.get(sel[1]) : List.of());
    }

    private void show(int i, List<?> items) {
        NumberPicker p = cols[i];
        p.setVisibility(items == null ? View.GONE : View.VISIBLE);
        int n = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(1, n)];
        labels[0] = "";
        for (int k = 0; k < n; k++) labels[k] = PickerBase.label(items.get(k));
        sel[i] = Math.min(sel[i], labels.length - 1);
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(labels.length - 1);
        p.setDisplayedValues(labels);
        p.setWrapSelectorWheel(false);
        p.setValue(sel[i]);
    }
}
