// Stand-in for the JVerification one-click login SDK (cn.jiguang.verifysdk, not served): only the members this app calls; one-click login is reported not available.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
