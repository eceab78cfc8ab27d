// Stand-in for the unserved library FlowLayout (package com.zhy.view.flowlayout): only the members this app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter<?> adapter;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private final int maxSelect;
    private OnTagClickListener onTagClick;
    private OnSelectListener onSelect;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxSelect = attrs == null ? -1 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "max_select", -1);
    }

    public void setOnTagClickListener(OnTagClickListener l) {
        onTagClick = l;
    }

    public void setOnSelectListener(OnSelectListener l) {
        onSelect = l;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.onChanged = this::rebuild;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) add(adapter, i);
    }

    private <T> void add(TagAdapter<T> a, int i) {
        View v = a.getView(this, i, a.getItem(i));
        TagView tv = new TagView(getContext());
        v.setDuplicateParentStateEnabled(true);
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof MarginLayoutParams) {
            tv.setLayoutParams(new MarginLayoutParams((MarginLayoutParams) lp));
        } else {
            MarginLayoutParams m = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int d = (int) (5 * getResources().getDisplayMetrics().density);
            m.setMargins(d, d, d, d);
            tv.setLayoutParams(m);
        }
        v.setLayoutParams(new FrameLayout.LayoutParams(
                lp == null ? LayoutParams.WRAP_CONTENT : lp.width, lp == null ? LayoutParams.WRAP_CONTENT : lp.height));
        tv.addView(v);
        addView(tv);
        if (a.checked.contains(i)) check(tv, i, true);
        tv.setOnClickListener(x -> {
            toggle(tv, i);
            if (onTagClick != null) onTagClick.onTagClick(v, i, this);
        });
    }

    private void check(TagView tv, int pos, boolean on) {
        tv.setChecked(on);
        tv.setSelected(on);
        if (on) selected.add(pos); else selected.remove(pos);
    }

    private void toggle(TagView tv, int pos) {
        if (tv.isChecked()) {
            check(tv, pos, false);
        } else if (maxSelect == 1 && selected.size() == 1) {
            int old = selected.iterator().next();
            check((TagView) getChildAt(old), old, false);
            check(tv, pos, true);
        } else if (maxSelect > 0 && selected.size() >= maxSelect) {
            return;
        } else {
            check(tv, pos, true);
        }
        if (onSelect != null) onSelect.onSelected(new HashSet<>(selected));
    }

    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean c) {
            if (checked != c) {
                checked = c;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] s = super.onCreateDrawableState(extraSpace + 1);
            if (checked) mergeDrawableStates(s, CHECKED);
            return s;
        }
    }
}
