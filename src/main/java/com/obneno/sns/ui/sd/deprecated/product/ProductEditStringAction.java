/*
 * RxJava Action1, built through create(), that casts each emitted item to String and hands it to
 * ProductEditActivity.setAddressValue; a non-String item throws ClassCastException.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import rx.functions.Action1;

final class ProductEditStringAction implements Action1 {

    private final ProductEditActivity activity;

    private ProductEditStringAction(ProductEditActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ProductEditActivity activity) {
        return new ProductEditStringAction(activity);
    }


    @Override
    public void call(Object object) {
        activity.setAddressValue((String) object);
    }
}
