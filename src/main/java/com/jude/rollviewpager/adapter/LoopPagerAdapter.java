package com.jude.rollviewpager.adapter;

import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;

import java.util.ArrayList;

/**
 * Adapter for endless paging: a huge virtual page count mapped onto getRealCount() real pages.
 */
public abstract class LoopPagerAdapter extends PagerAdapter {


    private ArrayList<View> views = new ArrayList<>();
    private RollPagerView pagerView;

    public LoopPagerAdapter(RollPagerView rpv) {
        pagerView = rpv;
        rpv.setHintViewDelegate(new LoopHintViewDelegate(this));
    }


    /**
     * The count is virtual; subclasses report the real item count through getRealCount().
     */
    @Deprecated
    @Override
    public final int getCount() {
        return getRealCount()<=0?0:Integer.MAX_VALUE;
    }

    public abstract int getRealCount();

    public abstract View getView(ViewGroup container, int position);

    /**
     * Cache of views keyed by real position. Only a view with no parent is reused, so two pages
     * sharing a real position, as happens when getRealCount() is 1 or 2, each get their own view.
     */
    private View findView(ViewGroup container, int positon) {
        for (View v : views) {
            // Tags are only ever set to Integer positions below, so this unboxing holds.
            int p = (int) v.getTag();
            if (p == positon) {
                if (v.getParent() == null)
                    return v;
            }
        }
        View newView = getView(container, positon);
        newView.setTag(positon);
        views.add(newView);
        return newView;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Requires getRealCount() > 0, e.g. with 3 items, virtual page 7 maps to 1.
        int realPosition = position % getRealCount();
        View view = findView(container, realPosition);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return o == view;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Clearing after super forces fresh views on the next instantiate.
        views.clear();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        // Starts near the middle, at 1073741824, so the user can swipe either way; with 3 items
        // that is real page 1.
        pagerView.getViewPager().setCurrentItem(getCount() / 2 + 1, false);
    }

}
