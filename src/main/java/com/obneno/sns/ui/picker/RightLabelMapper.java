/*
 * Label mapper for the right column: it forwards each item to getRightLabel on the owning
 * ColumnPickerBase, which returns the text shown for it.
 */
package com.obneno.sns.ui.picker;

import com.norbevex.library.map.MapString;

final class RightLabelMapper implements MapString {
    private final ColumnPickerBase picker;

    private RightLabelMapper(ColumnPickerBase picker) {
        this.picker = picker;
    }

    public static MapString create(ColumnPickerBase picker) {
        return new RightLabelMapper(picker);
    }

    @Override
    public String getString(Object right) {
        return picker.getRightLabel(right);
    }
}
