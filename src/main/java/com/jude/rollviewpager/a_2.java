package com.jude.rollviewpager;

/**
 * The page hint of a {@link RollPagerView} (for example its {@link PointHintView}).
 */
public interface a_2 {
    /** Shows length pages, placed by gravity (see android.view.Gravity). */
    void a(int length, int gravity);

    void setCurrent(int current);
}
