package com.norbevex.commonadapter.library.adapter;

import com.norbevex.commonadapter.library.holder.CommonHolder;

/**
 * Chooses the holder class for an item of a {@link MultiTypeAdapter}.
 */
public interface ViewTypeMapper {
    Class<? extends CommonHolder<? extends ViewTypeItem>> getViewType(ViewTypeItem item, int position);
}
