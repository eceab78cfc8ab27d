// Stand-in for the unserved library Android-PickerView 3.x (package com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder extends PickerBase<Builder> {
        final OnTimeSelectListener listener;
        boolean[] type = {true, true, true, true, true, true};
        Calendar date, start, end;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder setType(boolean[] type) { this.type = type; return this; }
        public Builder setDate(Calendar date) { this.date = date; return this; }
        public Builder setRangDate(Calendar start, Calendar end) { this.start = start; this.end = end; return this; }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] cols = new NumberPicker[6];
    private final Calendar cur = Calendar.getInstance();
    private final Calendar min, max;
    private final Dialog dialog;

    TimePickerView(Builder b) {
        min = b.start != null ? (Calendar) b.start.clone() : bound(1900, 0, 1, 0, 0, 0);
        max = b.end != null ? (Calendar) b.end.clone() : bound(2100, 11, 31, 23, 59, 59);
        LinearLayout row = new LinearLayout(b.context);
        for (int i = 0; i < 6; i++) {
            if (i >= b.type.length || !b.type[i]) continue;
            final int k = i;
            cols[i] = b.column(row);
            if (i > 0) cols[i].setFormatter(v -> String.format(Locale.US, "%02d", v));
            cols[i].setOnValueChangedListener((p, old, now) -> pick(k, now));
        }
        dialog = b.dialog(row, v -> {
            if (b.listener != null) b.listener.onTimeSelect(cur.getTime(), v);
        });
        setDate(b.date);
    }

    private static Calendar bound(int y, int mo, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        c.set(y, mo, d, h, mi, s);
        return c;
    }

    public void setDate(Calendar date) {
        cur.setTimeInMillis(date != null ? date.getTimeInMillis() : System.currentTimeMillis());
        cur.set(Calendar.MILLISECOND, 0);
        refresh();
    }

    public void show() {
        dialog.show();
    }

    private void pick(int i, int value) {
        int day = cur.get(Calendar.DAY_OF_MONTH);
        cur.set(Calendar.DAY_OF_MONTH, 1);
        cur.set(FIELDS[i], i == 1 ? value - 1 : value);
        if (i != 2) cur.set(Calendar.DAY_OF_MONTH, Math.min(day, cur.getActualMaximum(Calendar.DAY_OF_MONTH)));
        refresh();
    }

    private void refresh() {
        if (cur.before(min)) cur.setTimeInMillis(min.getTimeInMillis());
        if (cur.after(max)) cur.setTimeInMillis(max.getTimeInMillis());
        int[] lo = {min.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        // Only the year column follows the range passed to setRangDate; months and days keep their
        // full bounds. A pick outside the range is pulled back to the nearest limit by the
        // clamping above, while the library narrows those wheels at the ends of the range.
        int[] hi = {max.get(Calendar.YEAR), 12, cur.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            NumberPicker p = cols[i];
            if (p == null) continue;
            p.setMinValue(lo[i]);
            p.setMaxValue(hi[i]);
            p.setWrapSelectorWheel(false);
            p.setValue(cur.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }
}
