package com.jude.rollviewpager;

/**
 * Passes the pager's page count and current page on to its hint view; an adapter whose pages are
 * virtual maps them to real ones here.
 */
public interface HintViewDelegate {
    void initView(int length, int gravity, HintView hintView);

    void setCurrentPosition(int position, HintView hintView);
}
