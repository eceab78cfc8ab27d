// Stand-in for the unserved library CircleDialog (package com.mylhyl.circledialog): only the members this app calls.
package com.mylhyl.circledialog;

import android.support.v4.app.FragmentManager;
import android.view.View;

public class CircleDialog {

    public static class Builder {
        private final BaseCircleDialog dialog = new BaseCircleDialog();

        public Builder setTitle(CharSequence title) {
            dialog.title = title;
            return this;
        }

        public Builder setText(CharSequence text) {
            dialog.text = text;
            return this;
        }

        public Builder setPositive(CharSequence text, View.OnClickListener listener) {
            dialog.positive = text;
            dialog.onPositive = listener;
            return this;
        }

        public Builder setNegative(CharSequence text, View.OnClickListener listener) {
            dialog.negative = text;
            dialog.onNegative = listener;
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            dialog.show(manager, "circleDialog");
            return dialog;
        }
    }
}
