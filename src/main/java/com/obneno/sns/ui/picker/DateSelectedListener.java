/*
 * Callback that receives a picked date with a 1-based month.
 */
package com.obneno.sns.ui.picker;

public interface DateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
