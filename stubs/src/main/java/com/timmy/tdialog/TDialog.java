// Stand-in for the unserved library TDialog (package com.timmy.tdialog): only the members this app calls.
package com.timmy.tdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class TDialog extends DialogFragment {
    FragmentManager manager;
    View dialogView;
    int layoutRes, width, height, gravity = Gravity.CENTER;
    boolean cancelableOutside = true;

    public static class Builder {
        final TDialog dialog;

        public Builder(FragmentManager manager) {
            this(manager, new TDialog());
        }

        protected Builder(FragmentManager manager, TDialog dialog) {
            this.dialog = dialog;
            dialog.manager = manager;
        }

        public Builder setLayoutRes(int layoutRes) {
            dialog.layoutRes = layoutRes;
            return this;
        }

        public Builder setDialogView(View view) {
            dialog.dialogView = view;
            return this;
        }

        public Builder setScreenWidthAspect(Context context, float aspect) {
            dialog.width = (int) (context.getResources().getDisplayMetrics().widthPixels * aspect);
            return this;
        }

        public Builder setScreenHeightAspect(Context context, float aspect) {
            dialog.height = (int) (context.getResources().getDisplayMetrics().heightPixels * aspect);
            return this;
        }

        public Builder setGravity(int gravity) {
            dialog.gravity = gravity;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelable) {
            dialog.cancelableOutside = cancelable;
            return this;
        }

        public TDialog create() {
            return dialog;
        }
    }

    public TDialog show() {
        show(manager, getClass().getSimpleName());
        return this;
    }

    protected View createContent(LayoutInflater inflater, ViewGroup container) {
        View v = dialogView != null ? dialogView : layoutRes != 0 ? inflater.inflate(layoutRes, container, false) : null;
        if (v != null && v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        return v;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(cancelableOutside);
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = createContent(inflater, container);
        if (v == null) dismissAllowingStateLoss();
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window w = getDialog() == null ? null : getDialog().getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
            w.setGravity(gravity);
        }
    }
}
