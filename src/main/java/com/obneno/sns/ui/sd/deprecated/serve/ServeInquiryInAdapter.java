/*
 * Adapts incoming serve inquiries to a RecyclerView on top of BaseClickableRecyclerAdapter. The
 * overridden newViewHolder and bindViewHolder delegate to createViewHolder and bindItem, casting
 * the holder to this class's ViewHolder and the item to ServeInquiryIn. Rows inflate
 * item_sd_serve_inquiry_in.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.obneno.sns.R;
import com.obneno.sns.model.ServeInquiryIn;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;

@Deprecated
public class ServeInquiryInAdapter extends BaseClickableRecyclerAdapter {

    @Override
    public RecyclerView.ViewHolder newViewHolder(View itemView) {
        return createViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object dataItem) {
        // A ClassCastException is thrown if the holder is not this ViewHolder type or the item is
        // not a ServeInquiryIn.
        bindItem((ViewHolder) holder, (ServeInquiryIn) dataItem);
    }

    public void bindItem(ViewHolder holder, ServeInquiryIn dataItem) {
    }

    public ViewHolder createViewHolder(View itemView) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sd_serve_inquiry_in;
    }

    /**
     * Being protected, it can be called only from subclasses or this package. It passes null to
     * the base constructor.
     */
    protected ServeInquiryInAdapter() {
        super(null);
    }

    /**
     * Declares the rl_preview_serve container as a field annotated for ButterKnife binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.rl_preview_serve)
        RelativeLayout rl_preview_serve;

        protected ViewHolder() {
            super(null);
        }
    }
}
