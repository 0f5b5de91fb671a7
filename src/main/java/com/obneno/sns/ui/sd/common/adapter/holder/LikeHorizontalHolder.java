package com.obneno.sns.ui.sd.common.adapter.holder;

import android.view.View;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.obneno.sns.R;
import com.obneno.sns.util.AppUtils;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

/**
 * Row holder for one URL, drawn through AppUtils.loadCircleImage into a circular image view.
 */
@LayoutId(R.layout.item_like_horizontal)
public class LikeHorizontalHolder extends CommonHolder<String> {

    @ViewId(R.id.image)
    CircularImageView image;

    public LikeHorizontalHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(String url) {
        AppUtils.loadCircleImage(getItemView().getContext(),
                image, url);
    }

}
