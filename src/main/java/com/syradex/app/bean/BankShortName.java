/*
 * Holds a list of code/name pairs. Each pair implements the picker library's IPickerViewData, so
 * the list can be handed to a picker that displays each entry's text.
 */
package com.syradex.app.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

public class BankShortName {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements IPickerViewData {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
