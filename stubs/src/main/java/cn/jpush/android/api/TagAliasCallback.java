// Stand-in for the JPush SDK (cn.jpush.android, not served): only the members this app calls; the device has no push registration.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
