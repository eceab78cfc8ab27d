// Stand-in for the unserved library Android-PickerView 3.x (package com.bigkoo.pickerview.model): the text a bean shows in a picker column.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
