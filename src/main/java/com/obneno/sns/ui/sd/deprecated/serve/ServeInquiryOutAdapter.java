/*
 * Adapts outgoing serve inquiries to a RecyclerView. newViewHolder builds a ViewHolder whose
 * constructor binds the row views with ButterKnife. bindViewHolder casts the holder and item to
 * ViewHolder and ServeInquiryOut before handing them to bindItem. Rows inflate
 * item_sd_serve_inquiry_out.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.model.ServeInquiryOut;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;

@Deprecated
public class ServeInquiryOutAdapter extends BaseClickableRecyclerAdapter {

    @Override
    public RecyclerView.ViewHolder newViewHolder(View itemView) {
        return createViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object dataItem) {
        // The casts succeed only for holders made by createViewHolder and for ServeInquiryOut
        // items. Anything else throws ClassCastException.
        bindItem((ViewHolder) holder, (ServeInquiryOut) dataItem);
    }

    /**
     * This is the hook where subclasses fill the holder's views from the item.
     */
    public void bindItem(ViewHolder holder, ServeInquiryOut dataItem) {
    }

    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_sd_serve_inquiry_out;
    }

    protected ServeInquiryOutAdapter() {
        super(null);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.rl_preview_serve)
        RelativeLayout rl_preview_serve;
        @Bind(R.id.ll_company)
        LinearLayout ll_company;
        @Bind(R.id.ll_company_parent)
        LinearLayout ll_company_parent;
        @Bind(R.id.tv_kind)
        TextView tv_kind;
        @Bind(R.id.tv_description)
        TextView tv_description;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once in the constructor fills all five @Bind fields from itemView.
            // ButterKnife raises an error if a required id is absent from the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}
