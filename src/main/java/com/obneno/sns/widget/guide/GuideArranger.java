package com.obneno.sns.widget.guide;

import android.graphics.RectF;

/**
 * Places a guide's content: x and y are the target's left and top, targetRect its bounds inside
 * the GuideView; the arranger writes the content's position into offset.
 */
public interface GuideArranger {
    void arrange(float x, float y, RectF targetRect, GuideOffset offset);
}
