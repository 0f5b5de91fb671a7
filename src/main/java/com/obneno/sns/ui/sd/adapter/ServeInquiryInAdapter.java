/*
 * A deprecated adapter for ServeInquiryIn records. It supplies the inbound inquiry item layout and
 * passes holder creation to createViewHolder and binding to bindInquiryIn.
 */
package com.obneno.sns.ui.sd.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obneno.sns.R;
import com.obneno.sns.model.ServeInquiryIn;
import com.obneno.sns.ui.base.adapter.BaseRecyclerAdapter;

@Deprecated
public class ServeInquiryInAdapter extends BaseRecyclerAdapter {
    protected ServeInquiryInAdapter() {
        super(null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sd_serve_inquiry_in;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, Object item) {
        // The item must be a ServeInquiryIn and the holder must be this adapter's ViewHolder.
        // Otherwise the casts throw ClassCastException.
        bindInquiryIn((ServeInquiryInAdapter$ViewHolder) holder, (ServeInquiryIn) item);
    }

    public void bindInquiryIn(ServeInquiryInAdapter$ViewHolder viewHolder, ServeInquiryIn serveInquiryIn) {
    }

    public ServeInquiryInAdapter$ViewHolder createViewHolder(View view) {
        return null;
    }
}
