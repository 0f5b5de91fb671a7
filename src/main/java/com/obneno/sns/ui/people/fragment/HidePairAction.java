package com.obneno.sns.ui.people.fragment;

import com.obneno.sns.widget.guide.GuideAction;
import com.obneno.sns.widget.guide.GuideView;

/**
 * Guide action holding two guide views. Invoking it hands both, in this order, to
 * PeopleListFragment.showThirdGuide.
 */
final class HidePairAction implements GuideAction {
    private final GuideView first;
    private final GuideView second;

    private HidePairAction(GuideView first, GuideView second) {
        this.first = first;
        this.second = second;
    }

    public static GuideAction create(GuideView first, GuideView second) {
        return new HidePairAction(first, second);
    }

    @Override
    public void invoke() {
        PeopleListFragment.showThirdGuide(first, second);
    }
}
