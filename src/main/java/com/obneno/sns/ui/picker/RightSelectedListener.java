/*
 * Right-selection callback that passes the chosen left and right items to notifySelected on the
 * owning picker, which forwards them to the registered SelectionListener.
 */
package com.obneno.sns.ui.picker;

import com.norbevex.library.listener.OnRightSelected;

final class RightSelectedListener implements OnRightSelected {
    private final ColumnPickerBase picker;

    private RightSelectedListener(ColumnPickerBase picker) {
        this.picker = picker;
    }

    public static OnRightSelected create(ColumnPickerBase picker) {
        return new RightSelectedListener(picker);
    }

    @Override
    public void onRightSelected(Object left, Object right) {
        picker.notifySelected(left, right);
    }
}
