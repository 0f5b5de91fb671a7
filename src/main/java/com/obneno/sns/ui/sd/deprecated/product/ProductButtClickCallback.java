package com.obneno.sns.ui.sd.deprecated.product;

/**
 * Routes the social block's butt action to openInquiry on the view activity. The activity is held
 * strongly while the callback lives.
 */
final class ProductButtClickCallback implements com.obneno.sns.ui.sd.common.block.SdSocialBlock.OnButtClick {

    private final com.obneno.sns.ui.sd.deprecated.product.ProductViewActivity activity;

    private ProductButtClickCallback(com.obneno.sns.ui.sd.deprecated.product.ProductViewActivity activity) {
        this.activity = activity;
    }

    public static com.obneno.sns.ui.sd.common.block.SdSocialBlock.OnButtClick create(com.obneno.sns.ui.sd.deprecated.product.ProductViewActivity activity) {
        return new ProductButtClickCallback(activity);
    }

    @java.lang.Override
    public void butt() {
        activity.openInquiry();
    }
}
