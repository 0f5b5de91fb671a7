/*
 * Shows one image URL string as a full image for a list row: the URL is passed through
 * AppUtils.getImageUrl with the flag true and loaded by Glide with a cross-fade into a
 * ResizableImageView.
 */
package com.obneno.sns.ui.sd.common.adapter.holder;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obneno.sns.R;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.widget.ResizableImageView;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

@LayoutId(R.layout.item_detail_image)
public class DetailImageHolder extends CommonHolder<String> {

    @ViewId(R.id.image)
    ResizableImageView image;

    /**
     * Created once in the constructor from the item view's context and reused on every bind, so
     * rebinding a recycled row only starts a new load into the same view.
     */
    private RequestManager mRequestManager;

    public DetailImageHolder(View itemView) {
        super(itemView);
        mRequestManager = Glide.with(itemView.getContext());
    }

    @Override
    public void bindData(String url) {
        mRequestManager.load(AppUtils.getImageUrl(true, url))
                .crossFade()
                .into(image);
    }

}
