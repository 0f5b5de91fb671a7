/*
 * A deprecated adapter for ServeInquiryOut records. It supplies the outbound inquiry item layout,
 * creates holders through createViewHolder and passes each bind to bindInquiryOut.
 */
package com.obneno.sns.ui.sd.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obneno.sns.R;
import com.obneno.sns.model.ServeInquiryOut;
import com.obneno.sns.ui.base.adapter.BaseRecyclerAdapter;

@Deprecated
public class ServeInquiryOutAdapter extends BaseRecyclerAdapter {
    protected ServeInquiryOutAdapter() {
        super(null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sd_serve_inquiry_out;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, Object item) {
        // The item must be a ServeInquiryOut and the holder must come from createViewHolder.
        // Otherwise the casts throw ClassCastException.
        bindInquiryOut((ServeInquiryOutAdapter$ViewHolder) holder, (ServeInquiryOut) item);
    }

    public void bindInquiryOut(ServeInquiryOutAdapter$ViewHolder viewHolder, ServeInquiryOut serveInquiryOut) {
    }

    public ServeInquiryOutAdapter$ViewHolder createViewHolder(View view) {
        // Each new holder binds its five views from the item view during construction.
        return new ServeInquiryOutAdapter$ViewHolder(view);
    }
}
