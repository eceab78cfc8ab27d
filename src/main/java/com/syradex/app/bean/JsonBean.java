/*
 * Wraps a single name string and exposes it to the picker view through IPickerViewData.
 */
package com.syradex.app.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class JsonBean implements IPickerViewData {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The picker label and name are one field, so setPickerViewText also changes what getName
     * returns.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public void setPickerViewText(String text) {
        this.name = text;
    }
}
