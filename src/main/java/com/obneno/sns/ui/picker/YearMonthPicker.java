/*
 * Two-column picker of a year and a month, given as display strings. The left column holds years
 * 1900 to 2099 suffixed with 年, and the right column holds months 1月 to 12月, preceded by 至今 when
 * includeToday is set. A pick reaches OnPickedListener as the year and month strings joined with
 * no separator, or as just 至今. show3 preselects the current year, and the normalize methods return
 * their argument unchanged for labels and ids.
 */
package com.obneno.sns.ui.picker;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class YearMonthPicker extends ColumnPickerBase<String, String> {

    private boolean includeToday;

    private YearMonthPicker(Context context, boolean includeToday) {
        super(context);
        setWeight(1, 1);
        setSize(300, 300);

        this.includeToday = includeToday;
    }

    public static YearMonthPicker newInstance(Context context, boolean includeToday) {
        return new YearMonthPicker(context, includeToday);
    }

    static void dispatchDate(OnPickedListener listener, String left, String right) {
        // Picking 至今 drops the year, so the listener receives 至今 alone.
        if (right.equals("至今")) {
            listener.onPicked("至今");
        } else {
            listener.onPicked(left + right);
        }
    }

    public YearMonthPicker setOnPickedListener(final OnPickedListener listener) {
        // The base listener is untyped, so both values are cast back to String.
        setListener((left, right) -> dispatchDate(listener, (String) left, (String) right));
        return this;
    }

    @Override
    public List<String> getLeftItems() {
        List<String> list = new ArrayList<>();
        // Upper bound is exclusive, giving 200 year entries.
        for (int i = 1900; i < 2100; i++) {
            list.add(i + "年");
        }
        return list;
    }

    @Override
    public List<String> getRightItems(String item) {
        return getMonths(item);
    }

    @Override
    public String getLeftLabel(String item) {return normalizeLabel(item);}

    public List<String> getMonths(String left) {
        List<String> list = new ArrayList<>();
        // With includeToday the list has 13 entries and 至今 is first; the month list does not
        // depend on the chosen year.
        if (includeToday) {
            list.add("至今");
        }
        for (int i = 1; i < 13; i++) {
            list.add(i + "月");
        }
        return list;
    }

    @Override
    public void show3() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Built in the same year-plus-年 form as getLeftItems so the default matches a left item.
        setLeftDefault(calendar.get(Calendar.YEAR) + "年");
        super.show3();
    }


    @Override
    public Object getLeftId(String year) {return normalizeKey(year);}

    public String normalizeLabel(String year) {
        return year;
    }

    public Object normalizeKey(String year) {
        return year;
    }

    @Override
    public String getRightLabel(String month) {return normalizeText(month);}

    public String normalizeText(String month) {
        return month;
    }

    @Override
    public Object getRightId(String month) {
        return normalizeValue(month);
    }

    public Object normalizeValue(String month) {
        return month;
    }
}
