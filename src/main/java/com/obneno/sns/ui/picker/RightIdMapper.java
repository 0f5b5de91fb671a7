/*
 * Id mapper for the right column: it forwards each item to getRightId on the picker it was created
 * with, so subclasses decide the id.
 */
package com.obneno.sns.ui.picker;

import com.norbevex.library.map.MapId;

final class RightIdMapper implements MapId {
    private final ColumnPickerBase picker;

    private RightIdMapper(ColumnPickerBase picker) {
        this.picker = picker;
    }

    public static MapId create(ColumnPickerBase picker) {
        return new RightIdMapper(picker);
    }

    @Override
    public Object getId(Object right) {
        return picker.getRightId(right);
    }
}
