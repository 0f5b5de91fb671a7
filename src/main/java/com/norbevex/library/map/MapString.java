package com.norbevex.library.map;

/**
 * The label shown for an item of a {@link com.norbevex.library.MultiColumnPicker} column.
 */
public interface MapString {
    String getString(Object item);
}
