/*
 * Stateless mapping function, shared as one eagerly built instance, that turns a PickedImage into
 * whatever ServeEditActivity.extractPicId returns; a non-PickedImage input throws
 * ClassCastException.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import com.annimon.stream.function.Function;
import com.obneno.sns.util.img_util.image.PickedImage;

 final class ServeEditImageMapper implements Function {

    private static final ServeEditImageMapper instance = new ServeEditImageMapper();

    private ServeEditImageMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override public Object apply(Object value) {
        return ServeEditActivity.extractPicId((PickedImage) value);
    }
}
