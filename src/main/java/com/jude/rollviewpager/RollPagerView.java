package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import java.lang.reflect.Field;
import java.util.Timer;

/**
 * A ViewPager that rolls on to the next page every {@code d} ms (pausing for {@code d} ms after
 * each touch), with a dot hint of the pages at its bottom.
 */
public class RollPagerView extends RelativeLayout {

    private final ViewPager viewPager;
    /** The adapter. */
    PagerAdapter b;
    /** Time of the last touch. */
    long c;
    /** Ms between two rolls. */
    int d = 4000;
    /** The hint view, an {@link a_2}. */
    final PointHintView l_2;
    HintViewDelegate n = new HintViewDelegate() {
        @Override
        public void a(int length, int gravity, a_2 hintView) {
            if (hintView != null) hintView.a(length, gravity);
        }

        @Override
        public void a(int position, a_2 hintView) {
            if (hintView != null) hintView.setCurrent(position);
        }
    };
    final j o = new j(this);
    private Timer timer;

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        l_2 = new PointHintView(context);
        LayoutParams hintParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (24 * getResources().getDisplayMetrics().density));
        hintParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(l_2, hintParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                n.a(position, l_2);
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setHintViewDelegate(HintViewDelegate delegate) {
        this.n = delegate;
    }

    public void setAdapter(PagerAdapter adapter) {
        b = adapter;
        viewPager.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                showHint();
                startRolling();
            }
        });
        showHint();
        startRolling();
    }

    private void showHint() {
        n.a(b.getCount(), Gravity.CENTER, l_2);
        if (b.getCount() > 0) n.a(viewPager.getCurrentItem(), l_2);
    }

    /** Duration in ms of the animation of an automatic roll. */
    public void setAnimationDurtion(int duration) {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(viewPager, new g(this, getContext(), new DecelerateInterpolator(), duration));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rolls while there are pages. */
    private void startRolling() {
        stopRolling();
        if (b != null && b.getCount() > 0 && d > 0) {
            timer = new Timer(true);
            timer.schedule(new k(this), d, d);
        }
    }

    private void stopRolling() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        c = System.currentTimeMillis();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startRolling();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRolling();
    }
}
