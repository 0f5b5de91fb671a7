package com.obneno.sns.widget.guide;

/**
 * Where a guide's content goes inside the GuideView, in pixels.
 */
public class GuideOffset {
    public float leftMargin;
    public float topMargin;
}
