package com.obneno.sns.ui.people.fragment;

import android.graphics.RectF;

import com.obneno.sns.widget.guide.GuideArranger;
import com.obneno.sns.widget.guide.GuideOffset;

/**
 * Shared stateless arranger. It positions a guide by passing the same arguments to
 * PeopleListFragment.positionContactGuide.
 */
final class ArrangeListAction implements GuideArranger {
    private final static ArrangeListAction INSTANCE = new ArrangeListAction();

    private ArrangeListAction() {
    }

    public static GuideArranger getInstance() {
        return INSTANCE;
    }

    @Override
    public void arrange(float x, float y, RectF rect, GuideOffset offset) {
        PeopleListFragment.positionContactGuide(x, y, rect, offset);
    }
}
