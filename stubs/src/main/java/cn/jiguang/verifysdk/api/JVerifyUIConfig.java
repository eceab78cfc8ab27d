// Stand-in for the JVerification one-click login SDK (cn.jiguang.verifysdk, not served): only the members this app calls; one-click login is reported not available.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the login-page settings in a map that nothing reads, so none of them changes any
 * screen, unlike the SDK, whose builder styles its one-click login page.
 */
public class JVerifyUIConfig {
    private final Map<String, Object> values;

    private JVerifyUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> v = new HashMap<>();

        private Builder put(String key, Object value) {
            v.put(key, value);
            return this;
        }

        public Builder setLogBtnText(String s) { return put("logBtnText", s); }
        public Builder setLogBtnImgPath(String s) { return put("logBtnImg", s); }
        public Builder setLogoImgPath(String s) { return put("logoImg", s); }
        public Builder setLogoHidden(boolean b) { return put("logoHidden", b); }
        public Builder setNavReturnImgPath(String s) { return put("navReturnImg", s); }
        public Builder setNavColor(int c) { return put("navColor", c); }
        public Builder setNavTextColor(int c) { return put("navTextColor", c); }
        public Builder setPrivacyNavColor(int c) { return put("privacyNavColor", c); }
        public Builder setPrivacyNavTitleTextColor(int c) { return put("privacyNavTitleTextColor", c); }
        public Builder setPrivacyNavReturnBtn(View view) { return put("privacyNavReturnBtn", view); }
        public Builder setPrivacyCheckboxSize(int size) { return put("privacyCheckboxSize", size); }
        public Builder setSloganTextColor(int c) { return put("sloganTextColor", c); }
        public Builder setCheckedImgPath(String s) { return put("checkedImg", s); }
        public Builder setUncheckedImgPath(String s) { return put("uncheckedImg", s); }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(new HashMap<>(v));
        }
    }
}
