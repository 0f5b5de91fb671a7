/*
 * One shared setup hook for the price dialog of action "-2": it receives the dialog's EditText,
 * cast here, which gets a decimal keyboard and PriceInputFilter.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.widget.EditText;

import rx.functions.Action1;

final class PriceInputFilterAction implements Action1 {
    private static final PriceInputFilterAction INSTANCE = new PriceInputFilterAction();

    private PriceInputFilterAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        BaseOrderActivity.setPriceInputFilter((EditText) o);
    }
}
