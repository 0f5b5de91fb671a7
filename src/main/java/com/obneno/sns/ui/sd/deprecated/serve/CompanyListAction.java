/*
 * Passes the emitted company list from an Rx subscription to KindChoiceListener.updateCompanies,
 * together with the adapter and kind labels captured when the subscription was made.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.widget.ArrayAdapter;

import java.util.List;

import rx.functions.Action1;

final class CompanyListAction implements Action1 {
    private final KindChoiceListener owner;
    private final ArrayAdapter adapter;
    private final String[] kinds;

    private CompanyListAction(KindChoiceListener owner, ArrayAdapter adapter, String[] kinds) {
        this.owner = owner;
        this.adapter = adapter;
        this.kinds = kinds;
    }

    public static Action1 create(KindChoiceListener owner, ArrayAdapter adapter, String[] kinds) {
        return new CompanyListAction(owner, adapter, kinds);
    }

    @Override
    public void call(Object object) {
        // The emitted value is taken as a List and handed on unchanged with the captured adapter
        // and labels.
        owner.updateCompanies(adapter, kinds, (List) object);
    }
}
