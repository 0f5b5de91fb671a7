package com.norbevex.library.map;

/**
 * The id of an item of a {@link com.norbevex.library.MultiColumnPicker} column.
 */
public interface MapId {
    Object getId(Object item);
}
