/*
 * Routes adapter item clicks to FarmListFragment.openNeedDetail, passing the position and the item
 * cast to OfferLite. An item of any other type makes the cast throw ClassCastException.
 */
package com.obneno.sns.ui.sd.common.action;

import com.obneno.sns.model.OfferLite;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;

final class OfferLiteClickForwarder implements CommonAdapter.OnItemClickListener {
    private final FarmListFragment fragment;

    private OfferLiteClickForwarder(FarmListFragment fragment) {
        this.fragment = fragment;
    }

    public static CommonAdapter.OnItemClickListener of(FarmListFragment fragment) {
        return new OfferLiteClickForwarder(fragment);
    }

    @Override
    public void onClick(int i, Object object) {
        fragment.openNeedDetail(i, (OfferLite) object);
    }
}
