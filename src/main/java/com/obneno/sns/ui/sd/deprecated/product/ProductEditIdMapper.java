/*
 * Stateless RxJava Func1 shared as one instance: it casts each input to String and returns what
 * ProductEditActivity.alwaysTrue gives for it.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import rx.functions.Func1;

final class ProductEditIdMapper implements Func1 {

    private ProductEditIdMapper() {
    }

    public static Func1 create() {
        return INSTANCE;
    }

    private static final ProductEditIdMapper INSTANCE = new ProductEditIdMapper();


    @Override
    public Object call(Object object) {
        return ProductEditActivity.alwaysTrue((String) object);
    }
}
