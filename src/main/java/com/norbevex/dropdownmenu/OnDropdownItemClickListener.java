package com.norbevex.dropdownmenu;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reports the item picked in a {@link DropdownMenu}, after the menu has collapsed.
 */
public interface OnDropdownItemClickListener {
    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
