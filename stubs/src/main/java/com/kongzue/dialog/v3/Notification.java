// Stand-in for the unserved library Kongzue Dialog v3 (package com.kongzue.dialog.v3): only the members this app calls.
package com.kongzue.dialog.v3;

public class Notification {
    public enum Mode { FLOATING_WINDOW }

    public static Mode mode = Mode.FLOATING_WINDOW;
}
