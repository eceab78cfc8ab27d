// Stand-in for the unserved library NiceSpinner (package org.angmarch.views): a text view that picks one of its items from a drop-down list.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends TextView {
    private final List<Object> items = new ArrayList<>();
    private final ListPopupWindow popup;
    private OnSpinnerItemSelectedListener listener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library, which shows a drop-down arrow at the end of the text, this stub sets
        // no arrow drawable.
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setClickable(true);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            setText(String.valueOf(items.get(position)));
            if (listener != null) listener.onItemSelected(this, view, position, id);
        });
        setOnClickListener(v -> {
            if (!items.isEmpty()) popup.show();
        });
    }

    public <T> void attachDataSource(List<T> list) {
        items.clear();
        items.addAll(list);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        setText(items.isEmpty() ? "" : String.valueOf(items.get(0)));
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }
}
