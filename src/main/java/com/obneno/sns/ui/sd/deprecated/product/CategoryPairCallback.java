/*
 * Bridges a picker's pair selection to ProductEditActivity.onCategorySelected, handing over the
 * two picked objects in the order the picker reports them.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class CategoryPairCallback implements com.obneno.sns.ui.picker.OnPairSelectedListener {

    private final com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity;

    private CategoryPairCallback(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        this.activity = activity;
    }

    public static com.obneno.sns.ui.picker.OnPairSelectedListener create(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        return new CategoryPairCallback(activity);
    }

    @java.lang.Override
    public void onSelected(java.lang.Object first, java.lang.Object second) {
        // Both values must be Catagory instances, and any other type on either side throws
        // ClassCastException before the activity is called. A null passes through the casts
        // unchanged.
        activity.onCategorySelected(((com.obneno.sns.model.Catagory) first), ((com.obneno.sns.model.Catagory) second));
    }
}
