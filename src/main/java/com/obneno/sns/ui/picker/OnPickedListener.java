/*
 * Callback for a picked value as a single string, which YearMonthPicker builds from its two
 * columns.
 */
package com.obneno.sns.ui.picker;

public interface OnPickedListener {
    void onPicked(String date);
}
