package com.norbevex.dropdownmenu;

/**
 * An adapter of a {@link DropdownMenu} list: gives the title the menu shows once an item is
 * picked.
 */
public interface DropdownAdapter {
    String getTitleString(int position);
}
