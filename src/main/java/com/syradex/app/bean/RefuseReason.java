/*
 * Holds a bare list of strings as the result; it is null until setResult runs.
 */
package com.syradex.app.bean;

import java.util.List;

public class RefuseReason {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
