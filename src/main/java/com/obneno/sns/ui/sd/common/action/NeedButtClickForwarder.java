/*
 * Routes adapter item clicks to FarmListFragment.openNeedOrder with the position and the item cast
 * to NeedButt. Any other item type makes the cast throw ClassCastException.
 */
package com.obneno.sns.ui.sd.common.action;

import com.obneno.sns.model.NeedButt;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;

final class NeedButtClickForwarder implements CommonAdapter.OnItemClickListener {
    private final FarmListFragment fragment;

    private NeedButtClickForwarder(FarmListFragment fragment) {
        this.fragment = fragment;
    }

    public static CommonAdapter.OnItemClickListener of(FarmListFragment fragment) {
        return new NeedButtClickForwarder(fragment);
    }

    @Override
    public void onClick(int i, Object object) {
        fragment.openNeedOrder(i, (NeedButt) object);
    }
}
