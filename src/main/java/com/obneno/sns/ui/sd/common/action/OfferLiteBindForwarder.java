/*
 * Routes the adapter's bind callback to FarmListFragment.bindOfferHolder, casting the item to
 * OfferLite and the holder to OfferLiteHolder. It suits only adapters whose rows use those types;
 * mismatched types throw ClassCastException.
 */
package com.obneno.sns.ui.sd.common.action;

import com.obneno.sns.model.OfferLite;
import com.obneno.sns.ui.sd.common.adapter.holder.OfferLiteHolder;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;

final class OfferLiteBindForwarder implements CommonAdapter.OnBindListener {
    private final FarmListFragment fragment;

    private OfferLiteBindForwarder(FarmListFragment fragment) {
        this.fragment = fragment;
    }

    public static CommonAdapter.OnBindListener of(FarmListFragment fragment) {
        return new OfferLiteBindForwarder(fragment);
    }

    @Override
    public void onBind(int i, Object object, Object holder) {
        fragment.bindOfferHolder(i, (OfferLite) object, (OfferLiteHolder) holder);
    }
}
