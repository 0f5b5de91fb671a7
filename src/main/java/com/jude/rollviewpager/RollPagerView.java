/*
 * Stacks a ViewPager under a bottom strip of dots and moves the pager on a timer. setAdapter shows
 * the hint and starts a daemon Timer, whose RollTimerTask posts to the handler, which turns the
 * page. The data-set observer repeats both steps on each change. Every touch stamps lastTouchTime,
 * which the task and FixedSpeedScroller read to pause rolling and to pick the scroll speed.
 * Attaching to a window restarts the timer and detaching cancels it.
 */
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
 * A ViewPager that rolls on to the next page every {@code delay} ms (pausing for {@code delay} ms after
 * each touch), with a dot hint of the pages at its bottom.
 */
public class RollPagerView extends RelativeLayout {

    private final ViewPager viewPager;
    /** The adapter. */
    PagerAdapter adapter;
    /** Time of the last touch. */
    long lastTouchTime;
    /** Ms between two rolls. */
    int delay = 4000;
    /** The hint view, a {@link HintView}. */
    final PointHintView hintView;
    /**
     * The default delegate passes counts and positions through unchanged and ignores a null hint
     * view; LoopPagerAdapter replaces it with one that maps virtual positions.
     */
    HintViewDelegate hintViewDelegate = new HintViewDelegate() {
        @Override
        public void initView(int length, int gravity, HintView hintView) {
            if (hintView != null) hintView.initView(length, gravity);
        }

        @Override
        public void setCurrentPosition(int position, HintView hintView) {
            if (hintView != null) hintView.setCurrent(position);
        }
    };
    /**
     * Built during construction, so its messages run on the Looper of the thread that creates the
     * view.
     */
    final RollHandler handler = new RollHandler(this);
    /**
     * Null while not rolling; startRolling cancels any old timer first, so at most one runs.
     */
    private Timer timer;

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        hintView = new PointHintView(context);
        // The hint strip is 24 dp tall, pinned to the bottom and added after the pager, so it is
        // drawn over the pages.
        LayoutParams hintParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (24 * getResources().getDisplayMetrics().density));
        hintParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(hintView, hintParams);
        // Keeps the dots in step with swipes and with programmatic page changes alike.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                hintViewDelegate.setCurrentPosition(position, hintView);
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setHintViewDelegate(HintViewDelegate delegate) {
        this.hintViewDelegate = delegate;
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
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
        hintViewDelegate.initView(adapter.getCount(), Gravity.CENTER, hintView);
        // With no pages the hint is left empty and no current position is set.
        if (adapter.getCount() > 0) hintViewDelegate.setCurrentPosition(viewPager.getCurrentItem(), hintView);
    }

    /** Duration in ms of the animation of an automatic roll. */
    public void setAnimationDurtion(int duration) {
        try {
            // Swaps ViewPager's private mScroller by reflection; any reflective failure surfaces
            // as an IllegalStateException.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(viewPager, new FixedSpeedScroller(this, getContext(), new DecelerateInterpolator(), duration));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rolls while there are pages. */
    private void startRolling() {
        stopRolling();
        // Nothing rolls without an adapter, with zero pages, or with a delay of zero or less.
        if (adapter != null && adapter.getCount() > 0 && delay > 0) {
            timer = new Timer(true);
            // The first tick comes after delay ms and then one every delay ms, so 4000 gives ticks
            // at 4 s, 8 s and so on; the timer thread is a daemon.
            timer.schedule(new RollTimerTask(this), delay, delay);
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
        // Stamped before dispatch for every event, moves included, so rolling stays paused until
        // delay ms after the last one.
        lastTouchTime = System.currentTimeMillis();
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
