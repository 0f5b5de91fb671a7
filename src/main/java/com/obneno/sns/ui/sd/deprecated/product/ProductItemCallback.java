/*
 * Position click listener that calls ProductViewActivity.showPhotos with the photo list captured
 * at creation and the clicked position.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class ProductItemCallback implements com.obneno.sns.ui.common.adapter.OnPositionClickListener {

    private final com.obneno.sns.ui.sd.deprecated.product.ProductViewActivity activity;

    /**
     * The same list object is passed on every click, so changes made to it after creation are seen
     * by later clicks.
     */
    private final java.util.List photos;

    private ProductItemCallback(com.obneno.sns.ui.sd.deprecated.product.ProductViewActivity activity,
                                java.util.List photos) {
        this.activity = activity;
        this.photos = photos;
    }

    public static com.obneno.sns.ui.common.adapter.OnPositionClickListener create(com.obneno.sns.ui.sd.deprecated.product.ProductViewActivity activity,
                                                                                   java.util.List photos) {
        return new ProductItemCallback(activity, photos);
    }

    @java.lang.Override
    public void onPositionClick(int position) {
        // position is passed without a range check. For example, clicking the third item passes 2
        // together with the whole list.
        activity.showPhotos(photos, position);
    }
}
