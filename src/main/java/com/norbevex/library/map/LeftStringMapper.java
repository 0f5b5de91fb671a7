package com.norbevex.library.map;

/**
 * The label shown for an item of a column.
 */
public interface LeftStringMapper<D> {
    String getString(D data);
}
