package com.jude.rollviewpager;

/**
 * The page hint of a {@link RollPagerView} (for example its {@link PointHintView}).
 */
public interface HintView {
    /** Shows length pages, placed by gravity (see android.view.Gravity). */
    void initView(int length, int gravity);

    void setCurrent(int current);
}
