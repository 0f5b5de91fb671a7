/*
 * Routes adapter item clicks to FarmListFragment.openOfferOrder, passing the position and the item
 * cast to OfferButt. The cast throws ClassCastException if the adapter holds anything else.
 */
package com.obneno.sns.ui.sd.common.action;

import com.obneno.sns.model.OfferButt;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;

final class OfferButtClickForwarder implements CommonAdapter.OnItemClickListener {
    private final FarmListFragment fragment;

    private OfferButtClickForwarder(FarmListFragment fragment) {
        this.fragment = fragment;
    }

    public static CommonAdapter.OnItemClickListener of(FarmListFragment fragment) {
        return new OfferButtClickForwarder(fragment);
    }

    @Override
    public void onClick(int i, Object object) {
        fragment.openOfferOrder(i, (OfferButt) object);
    }
}
