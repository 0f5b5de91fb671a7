package com.norbevex.commonadapter.library.adapter;

/**
 * An item of a {@link MultiTypeAdapter}; its {@link ViewTypeMapper} chooses its holder.
 */
public interface ViewTypeItem {
}
