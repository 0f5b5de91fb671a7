package com.norbevex.dropdownmenu;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * String items of a {@link DropdownMenu}; the picked string becomes the menu title. The item
 * layout must be a TextView.
 */
public class ArrayDropdownAdapter extends ArrayAdapter<String> implements DropdownAdapter {

    public ArrayDropdownAdapter(Context context, int resource) {
        super(context, resource);
    }

    public ArrayDropdownAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }

    @Override
    public String getTitleString(int position) {
        return getItem(position);
    }
}
