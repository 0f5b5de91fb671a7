/*
 * Left-selection callback whose return value fills the right column. It hands the position and
 * item to loadRightItems on the owning picker and returns that list unchanged.
 */
package com.obneno.sns.ui.picker;

import com.norbevex.library.listener.OnLeftSelected;

import java.util.List;

final class LeftSelectedListener implements OnLeftSelected {
    private final ColumnPickerBase picker;

    private LeftSelectedListener(ColumnPickerBase picker) {
        this.picker = picker;
    }

    public static OnLeftSelected create(ColumnPickerBase picker) {
        return new LeftSelectedListener(picker);
    }

    @Override
    public List onLeftSelected(int leftPosition, Object left) {
        return picker.loadRightItems(leftPosition, left);
    }
}
