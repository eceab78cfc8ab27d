/*
 * Wraps a result holding a plain list of strings, reached as getResult().getList(); either step
 * returns null until its setter has run.
 */
package com.syradex.app.bean;

import java.util.List;

public class SearchListBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
