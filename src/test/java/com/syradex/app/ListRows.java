package com.syradex.app;

import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

/** A list's row, scrolled into view as a user would. */
public final class ListRows {
    private ListRows() {
    }

    /** The row at an adapter position, scrolled to as a user would. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row at " + position, holder);
        return holder.itemView;
    }
}
