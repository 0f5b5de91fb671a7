/*
 * Function for Stream.map that formats each String item into one fixed string resource template
 * through AppUtils.getStringRes; getImageUrls uses it with the full or small image URL template.
 */
package com.obneno.sns.util;

import com.annimon.stream.function.Function;
import com.obneno.sns.app.App;

final class StringResFunction implements Function {
    private final App app;
    private final int resId;

    private StringResFunction(App app, int resId) {
        this.app = app;
        this.resId = resId;
    }

    public static Function create(App app, int resId) {
        return new StringResFunction(app, resId);
    }

    @Override
    public Object apply(Object object) {
        return AppUtils.getStringRes(app, resId, (String) object);
    }
}
