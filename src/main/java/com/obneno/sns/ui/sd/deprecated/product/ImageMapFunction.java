/*
 * Stateless stream mapping function that turns each PickedImage into whatever
 * ProductEditActivity.getPicId returns for it.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class ImageMapFunction implements com.annimon.stream.function.Function {

    private static final com.obneno.sns.ui.sd.deprecated.product.ImageMapFunction INSTANCE = new com.obneno.sns.ui.sd.deprecated.product.ImageMapFunction();

    private ImageMapFunction() {
    }

    public static com.annimon.stream.function.Function instance() {
        return com.obneno.sns.ui.sd.deprecated.product.ImageMapFunction.INSTANCE;
    }

    @java.lang.Override
    public java.lang.Object apply(java.lang.Object image) {
        // Each element must be a PickedImage, and any other type throws ClassCastException. The
        // shared instance is reusable because apply keeps no state.
        return com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity.getPicId(((com.obneno.sns.util.img_util.image.PickedImage) image));
    }
}
