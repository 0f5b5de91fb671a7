/*
 * Stateless singleton annimon Stream mapping function that casts each element to PickedImage and
 * returns ProjectEditActivity.extractPicIdValue of it; any other element type throws
 * ClassCastException.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import com.annimon.stream.function.Function;
import com.obneno.sns.util.img_util.image.PickedImage;

final class ProjectEditImageFunction implements Function {
    private static final ProjectEditImageFunction INSTANCE = new ProjectEditImageFunction();

    private ProjectEditImageFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object image) {
        return ProjectEditActivity.extractPicIdValue((PickedImage) image);
    }
}
