/*
 * Wraps a result holding a list of SelectProduct entries, reusing that class so each entry carries
 * its selected flag along with its goods data.
 */
package com.syradex.app.bean;

import java.util.List;

public class SearchResultBean1 {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<SelectProduct> list;

        public List<SelectProduct> getList() {
            return list;
        }

        public void setList(List<SelectProduct> list) {
            this.list = list;
        }
    }
}
