// Stand-in for Android-PickerView 3.x (com.bigkoo, not served by any registry here): only the members this app calls.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
