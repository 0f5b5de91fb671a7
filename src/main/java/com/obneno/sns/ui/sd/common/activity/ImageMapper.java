package com.obneno.sns.ui.sd.common.activity;

import com.annimon.stream.function.Function;
import com.obneno.sns.util.img_util.image.PickedImage;

/**
 * Shared stateless instance mapping an uploaded image to the picture id stored in its extras.
 */
final class ImageMapper implements Function<PickedImage, String> {
    private static final ImageMapper INSTANCE = new ImageMapper();

    private ImageMapper() {
    }

    public static ImageMapper getInstance() {
        return INSTANCE;
    }

    @Override
    public String apply(PickedImage image) {
        return BasePublishActivity.getPicId(image);
    }
}
