/*
 * An Rx callback that takes the emitted value, casts it to a raw List and passes it to
 * ScopeChooser.loadScopeAmounts.
 */
package com.obneno.sns.ui.common.fragment;

import java.util.List;

import rx.functions.Action1;

final class ScopeListAction implements rx.functions.Action1 {

    private final ScopeChooser chooser;

    private ScopeListAction(ScopeChooser chooser) {
        this.chooser = chooser;
    }

    public static Action1 create(ScopeChooser chooser) {
        return new ScopeListAction(chooser);
    }

    @Override
    public void call(Object dbLikes) {
        // A value that is not a List makes this cast throw ClassCastException.
        chooser.loadScopeAmounts((List) dbLikes);
    }
}
