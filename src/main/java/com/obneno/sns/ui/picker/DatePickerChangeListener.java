/*
 * Bridges the DatePicker change callback to DatePickerDialog.onDatePicked. It passes year, the
 * zero-based month and day through unchanged and holds only the dialog it was created for.
 */
package com.obneno.sns.ui.picker;

import android.widget.DatePicker;

final class DatePickerChangeListener implements DatePicker.OnDateChangedListener {
    private final DatePickerDialog dialog;

    private DatePickerChangeListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    public static DatePicker.OnDateChangedListener create(DatePickerDialog dialog) {
        return new DatePickerChangeListener(dialog);
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int y, int m, int d) {
        dialog.onDatePicked(datePicker, y, m, d);
    }
}
