/*
 * A key and value pair that the pickerview library can display, showing value through
 * getPickerViewText while key stays available for the caller.
 */
package com.syradex.app.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class ShanghuXingzhi implements IPickerViewData {
    private String key;
    private String value;

    public ShanghuXingzhi() {
    }

    public ShanghuXingzhi(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getPickerViewText() {
        // Returns value as is, so a null value reaches the picker as null.
        return value;
    }
}
