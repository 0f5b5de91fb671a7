/*
 * Filter step that passes only ClickEvents whose view id equals the id given at creation,
 * returning a Boolean.
 */
package com.obneno.sns.ui.adapter.compat;

import rx.functions.Func1;

final class ClickIdFilter implements Func1 {

    private final int id;

    private ClickIdFilter(int id) {
        this.id = id;
    }

    public static Func1 create(int id) {
        return new ClickIdFilter(id);
    }

    @Override
    public Object call(Object event) {
        return BaseClickableListAdapter.matchesId(id, (ClickEvent) event);
    }
}
