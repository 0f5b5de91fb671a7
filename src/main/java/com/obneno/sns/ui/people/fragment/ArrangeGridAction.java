package com.obneno.sns.ui.people.fragment;

import android.graphics.RectF;

import com.obneno.sns.widget.guide.GuideArranger;
import com.obneno.sns.widget.guide.GuideOffset;

/**
 * Shared stateless arranger. It positions a guide by passing the same arguments to
 * PeopleListFragment.positionTagsGuide.
 */
final class ArrangeGridAction implements GuideArranger {
    private final static ArrangeGridAction INSTANCE = new ArrangeGridAction();

    private ArrangeGridAction() {
    }

    public static GuideArranger getInstance() {
        return INSTANCE;
    }

    @Override
    public void arrange(float x, float y, RectF rect, GuideOffset offset) {
        PeopleListFragment.positionTagsGuide(x, y, rect, offset);
    }
}
