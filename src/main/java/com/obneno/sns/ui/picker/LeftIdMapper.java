/*
 * Id mapper for the left column: it forwards each item to getLeftId on the picker it was created
 * with, so subclasses decide the id.
 */
package com.obneno.sns.ui.picker;

import com.norbevex.library.map.MapId;

final class LeftIdMapper implements MapId {
    private final ColumnPickerBase picker;

    private LeftIdMapper(ColumnPickerBase picker) {
        this.picker = picker;
    }

    public static MapId create(ColumnPickerBase picker) {
        return new LeftIdMapper(picker);
    }

    @Override
    public Object getId(Object left) {
        return picker.getLeftId(left);
    }
}
