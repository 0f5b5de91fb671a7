package com.jude.rollviewpager.a;

import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;

import java.util.ArrayList;

/**
 * Adapter for endless paging: a huge virtual page count mapped onto a() real pages.
 */
public abstract class a_2 extends PagerAdapter {


    private ArrayList<View> b = new ArrayList<>();
    private RollPagerView a;

    public a_2(RollPagerView rpv) {
        a = rpv;
        rpv.setHintViewDelegate(new c_2(this));
    }


    /**
     * The count is virtual; subclasses report the real item count through a().
     */
    @Deprecated
    @Override
    public final int getCount() {
        return a()<=0?0:Integer.MAX_VALUE;
    }

    protected abstract int a();

    public abstract View a(ViewGroup container, int position);

    /**
     * Cache of views keyed by real position. Only a view with no parent is reused, so two pages
     * sharing a real position, as happens when a() is 1 or 2, each get their own view.
     */
    private View b(ViewGroup container, int positon) {
        for (View v : b) {
            // Tags are only ever set to Integer positions below, so this unboxing holds.
            int p = (int) v.getTag();
            if (p == positon) {
                if (v.getParent() == null)
                    return v;
            }
        }
        View newView = a(container, positon);
        newView.setTag(positon);
        b.add(newView);
        return newView;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Requires a() > 0, e.g. with 3 items, virtual page 7 maps to 1.
        int realPosition = position % a();
        View view = b(container, realPosition);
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
        b.clear();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        // Starts near the middle, at 1073741824, so the user can swipe either way; with 3 items
        // that is real page 1.
        a.getViewPager().setCurrentItem(getCount() / 2 + 1, false);
    }

}
