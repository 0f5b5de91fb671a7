/*
 * Stateless map step that turns a ClickEvent into its row position. One shared instance serves
 * every subscription.
 */
package com.obneno.sns.ui.adapter.compat;

import rx.functions.Func1;

final class ClickIdExtractor implements Func1 {

    private ClickIdExtractor() {
    }

    private static final ClickIdExtractor instance = new ClickIdExtractor();

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object event) {
        return BaseClickableListAdapter.getViewId((ClickEvent) event);
    }
}
