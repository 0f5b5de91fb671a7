/*
 * Base adapter for rows of SdCommon items, each shown as one of four preview kinds. bindData first
 * lets a subclass fill the shared fields through bindCommon. It then turns the item into a preview
 * through SdPreviewFactory and hands that preview to the matching abstract bind method. Subclasses
 * supply the view holder and the four typed binds.
 */
package com.obneno.sns.ui.sd.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView.ViewHolder;

import com.obneno.sns.model.ISdPreview;
import com.obneno.sns.model.PreviewBuy;
import com.obneno.sns.model.PreviewProduct;
import com.obneno.sns.model.PreviewProject;
import com.obneno.sns.model.PreviewServe;
import com.obneno.sns.model.SdCommon;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.ui.sd.common.SdPreviewFactory;

public abstract class SdPreviewAdapter<VH extends ViewHolder> extends BaseClickableRecyclerAdapter<SdCommon, VH> {

    public SdPreviewAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(VH holder, SdCommon sdCommon) {
        bindCommon(holder, sdCommon);
        // The factory decides the preview type. If it returns null, or a type that none of the
        // checks below name, no typed bind runs and only bindCommon has touched the row.
        ISdPreview sdPreview = SdPreviewFactory.create(sdCommon);
        // Each check is a separate if rather than an else-if, so an object that is an instance of
        // more than one preview type gets every matching bind, in this order.
        if (sdPreview instanceof PreviewProduct) {
            bindProduct(holder, (PreviewProduct) sdPreview);
        }
        if (sdPreview instanceof PreviewProject) {
            bindProject(holder, (PreviewProject) sdPreview);
        }
        if (sdPreview instanceof PreviewServe) {
            bindServe(holder, (PreviewServe) sdPreview);
        }
        if (sdPreview instanceof PreviewBuy) {
            bindBuy(holder, (PreviewBuy) sdPreview);
        }
    }

    /**
     * Binds the fields every row shares, before the typed bind; subclasses override it.
     */
    public void bindCommon(VH holder, SdCommon sdCommon) {
    }

    public abstract void bindProduct(VH holder, PreviewProduct previewProduct);

    public abstract void bindProject(VH holder, PreviewProject previewProject);

    public abstract void bindServe(VH holder, PreviewServe previewServe);

    public abstract void bindBuy(VH holder, PreviewBuy previewBuy);
}
