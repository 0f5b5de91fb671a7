/*
 * String adapter that disables each row view whose position is in disabledPositions and re-enables
 * the rest, so recycled views are reset every time.
 */
package com.obneno.sns.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.Set;

final class DisabledItemAdapter extends ArrayAdapter<String> {

    final Set disabledPositions;

    DisabledItemAdapter(Context context, int textViewResourceId, String[] objects, Set disabledPositions) {
        super(context, textViewResourceId, objects);
        this.disabledPositions = disabledPositions;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view = super.getView(position, convertView, parent);
        // position is boxed to Integer, so the set must hold Integers; a Long 3L never matches row
        // 3.
        view.setEnabled(!disabledPositions.contains(position));
        return view;
    }
}
