// Stand-in for the unserved library Kongzue Dialog v3 (package com.kongzue.dialog.util): only the members this app calls.
package com.kongzue.dialog.util;

public class DialogSettings {
    public enum STYLE { STYLE_IOS }

    public enum THEME { LIGHT }

    public static boolean isUseBlur;
    public static boolean autoShowInputKeyboard;
    public static STYLE style = STYLE.STYLE_IOS;
    public static THEME theme = THEME.LIGHT;

    public static void init() {
        isUseBlur = false;
        autoShowInputKeyboard = false;
    }
}
