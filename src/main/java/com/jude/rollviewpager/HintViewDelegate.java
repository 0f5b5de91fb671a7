package com.jude.rollviewpager;

/**
 * Passes the pager's page count and current page on to its hint view; an adapter whose pages are
 * virtual maps them to real ones here.
 */
public interface HintViewDelegate {
    void a(int length, int gravity, a_2 hintView);

    void a(int position, a_2 hintView);
}
