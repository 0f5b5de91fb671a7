/*
 * Shows a DatePicker in an AlertDialog and reports each date change to a DateSelectedListener. The
 * month is kept 1-based and converted at the edges: show passes month minus one to the DatePicker,
 * and onDatePicked adds one before calling the listener.
 */
package com.obneno.sns.ui.picker;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;

import com.obneno.sns.util.StringUtils;

import java.util.Calendar;

public class DatePickerDialog {

    int year;
    /**
     * 1-based month; 12 stands for the last month of the year.
     */
    int month;
    int day;
    DateSelectedListener listener;
    DatePicker datePicker;

    private DatePickerDialog(Context context) {
        final Calendar calendar = Calendar.getInstance();
        this.year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so one is added to keep this field 1-based.
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        datePicker = new DatePicker(context);
    }

    private DatePickerDialog(Context context, int year, int month, int day) {
        final Calendar calendar = Calendar.getInstance();
        this.year = year;
        this.month = month;
        this.day = day;
        datePicker = new DatePicker(context);
    }

    public static DatePickerDialog fromDateString(Context context, String dateString) {
        DatePickerDialog datePickerDialog;
        if (StringUtils.isNotEmpty(dateString)) {
            // Expects year, month and day each followed by its own marker character. A part that
            // is missing or not a number makes parseInt throw NumberFormatException.
            int year = Integer.parseInt(StringUtils.substringBetween(dateString, "", "年"));
            int month = Integer.parseInt(StringUtils.substringBetween(dateString, "年", "月"));
            int day = Integer.parseInt(StringUtils.substringBetween(dateString, "月", "日"));
            datePickerDialog = new DatePickerDialog(context, year, month, day);
        } else {
            datePickerDialog = new DatePickerDialog(context);
        }
        return datePickerDialog;
    }

    public DatePickerDialog setListener(DateSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    final void onDatePicked(DatePicker datePicker, int y, int m, int d) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(y, m, d);
        if (listener != null) {
            // DatePicker reports months from 0, so picking the third month arrives as m = 2 and is
            // reported as 3.
            listener.onDateSelected(y, m + 1, d);
        }
    }

    public void show(Context context) {
        datePicker.setCalendarViewShown(false);
        // Reports arrive on each change made in the picker, not on the button; the button only
        // closes the dialog.
        datePicker.init(year, month - 1, day, DatePickerChangeListener.create(this));
        new AlertDialog.Builder(context)
            .setView(datePicker)
            .setNegativeButton("确定", null)
            .show();
    }
}
