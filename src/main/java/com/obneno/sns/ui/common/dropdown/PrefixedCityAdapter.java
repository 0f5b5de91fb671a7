/*
 * City cascade adapter whose titles carry a fixed prefix: prefix "P" before a title "Q" gives
 * "PQ"; the prefix stays as set at construction.
 */
package com.obneno.sns.ui.common.dropdown;

import android.content.Context;

import com.obneno.sns.model.City;

import java.util.List;

final class PrefixedCityAdapter extends CascadeAdapter<City> {

    final String prefix;

    PrefixedCityAdapter(Context context, int textViewResourceId, List<City> objects, String rightPrefix) {
        super(context, textViewResourceId, objects);
        this.prefix = rightPrefix;
    }

    @Override
    public String getTitleString(int position) {
        return prefix + super.getTitleString(position);
    }

}
