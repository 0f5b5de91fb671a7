/*
 * Filter step for the RecyclerView subject. It keeps only ClickEvents whose view id equals the id
 * given at creation and returns a Boolean.
 */
package com.obneno.sns.ui.adapter.compat;

import rx.functions.Func1;

final class RecyclerClickIdFilter implements Func1 {

    private final int id;

    private RecyclerClickIdFilter(int id) {
        this.id = id;
    }

    public static Func1 create(int id) {
        return new RecyclerClickIdFilter(id);
    }

    @Override
    public Object call(Object event) {
        return BaseClickableRecyclerAdapter.matchesId(id, (ClickEvent) event);
    }
}
