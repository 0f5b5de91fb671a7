/*
 * Stateless map step that turns a ClickEvent into its row position via getViewId. One shared
 * instance serves every subscription.
 */
package com.obneno.sns.ui.adapter.compat;

import rx.functions.Func1;

final class RecyclerClickIdExtractor implements Func1 {

    private RecyclerClickIdExtractor() {

    }

    private static final RecyclerClickIdExtractor instance = new RecyclerClickIdExtractor();

    public static Func1 getInstance() {
        return instance;
    }


    @Override
    public Object call(Object event) {
        return BaseClickableRecyclerAdapter.getViewId((ClickEvent) event);
    }
}
