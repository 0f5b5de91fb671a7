/*
 * Adapts the adapter's bind callback to FarmListFragment.bindFarmHolder, casting the item to
 * FarmDetailItem and the holder to FarmFlowHolder. An adapter that supplies other types makes the
 * cast throw ClassCastException.
 */
package com.obneno.sns.ui.sd.common.action;

import com.obneno.sns.model.FarmDetailItem;
import com.obneno.sns.ui.sd.common.adapter.holder.FarmFlowHolder;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;

final class FarmBindForwarder implements CommonAdapter.OnBindListener {
    private final FarmListFragment fragment;

    private FarmBindForwarder(FarmListFragment fragment) {
        this.fragment = fragment;
    }

    public static CommonAdapter.OnBindListener of(FarmListFragment fragment) {
        return new FarmBindForwarder(fragment);
    }

    @Override
    public void onBind(int i, Object object, Object holder) {
        fragment.bindFarmHolder(i, (FarmDetailItem) object, (FarmFlowHolder) holder);
    }
}
