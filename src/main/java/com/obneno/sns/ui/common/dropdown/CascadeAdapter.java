/*
 * Array adapter whose dropdown title for each position is that item's toString.
 */
package com.obneno.sns.ui.common.dropdown;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.norbevex.dropdownmenu.DropdownAdapter;

import java.util.List;

public class CascadeAdapter<T> extends ArrayAdapter<T> implements DropdownAdapter {
    public CascadeAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }

    @Override
    public String getTitleString(int i) {
        // A null item at that position makes this call throw.
        return getItem(i).toString();
    }
}
