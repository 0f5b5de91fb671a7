package com.jude.rollviewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.a.a_2;

/**
 * Endless pages over getRealCount() real ones (see {@link a_2}).
 */
public abstract class LoopPagerAdapter extends a_2 {

    public LoopPagerAdapter(RollPagerView rpv) {
        super(rpv);
    }

    public abstract int getRealCount();

    public abstract View getView(ViewGroup container, int position);

    @Override
    protected final int a() {
        return getRealCount();
    }

    @Override
    public final View a(ViewGroup container, int position) {
        return getView(container, position);
    }
}
