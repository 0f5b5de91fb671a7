/*
 * Stateless singleton annimon Stream mapping function that maps each PickedImage to
 * ProjectEditActivity.extractPicId of it. ProjectEditImageFunction calls extractPicIdValue
 * instead.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import com.annimon.stream.function.Function;
import com.obneno.sns.util.img_util.image.PickedImage;

final class ProjectEditImageMapper implements Function {
    private static final ProjectEditImageMapper INSTANCE = new ProjectEditImageMapper();

    private ProjectEditImageMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object image) {
        return ProjectEditActivity.extractPicId((PickedImage) image);
    }
}
