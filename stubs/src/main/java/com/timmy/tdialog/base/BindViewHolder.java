// Stand-in for the unserved library TDialog (package com.timmy.tdialog.base): only the members this app calls.
package com.timmy.tdialog.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class BindViewHolder extends RecyclerView.ViewHolder {

    public BindViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) itemView.findViewById(id);
    }

    public BindViewHolder setText(int id, CharSequence text) {
        TextView t = getView(id);
        t.setText(text);
        return this;
    }
}
