// Stand-in for the unserved library Kongzue Dialog v3 (package com.kongzue.dialog.util): only the members this app calls.
package com.kongzue.dialog.util;

public abstract class BaseDialog {
    public abstract void doDismiss();
}
