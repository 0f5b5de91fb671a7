/*
 * Routes the adapter's bind callback to FarmListFragment.bindNeedHolder, casting the item to
 * NeedLite and the holder to NeedLiteHolder. This listener therefore fits only an adapter whose
 * rows use those two types.
 */
package com.obneno.sns.ui.sd.common.action;

import com.obneno.sns.model.NeedLite;
import com.obneno.sns.ui.sd.common.adapter.holder.NeedLiteHolder;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;

final class NeedLiteBindForwarder implements CommonAdapter.OnBindListener {
    private final FarmListFragment fragment;

    private NeedLiteBindForwarder(FarmListFragment fragment) {
        this.fragment = fragment;
    }

    public static CommonAdapter.OnBindListener of(FarmListFragment fragment) {
        return new NeedLiteBindForwarder(fragment);
    }

    @Override
    public void onBind(int i, Object object, Object holder) {
        fragment.bindNeedHolder(i, (NeedLite) object, (NeedLiteHolder) holder);
    }
}
