// Stand-in for the unserved library NiceSpinner (package org.angmarch.views): only the members this app calls.
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
