/*
 * Label mapper for the left column: it forwards each item to getLeftLabel on the owning
 * ColumnPickerBase, which returns the text shown for it.
 */
package com.obneno.sns.ui.picker;

import com.norbevex.library.map.MapString;

final class LeftLabelMapper implements MapString {
    private final ColumnPickerBase picker;

    private LeftLabelMapper(ColumnPickerBase picker) {
        this.picker = picker;
    }

    public static MapString create(ColumnPickerBase picker) {
        return new LeftLabelMapper(picker);
    }

    @Override
    public String getString(Object left) {
        return picker.getLeftLabel(left);
    }
}
