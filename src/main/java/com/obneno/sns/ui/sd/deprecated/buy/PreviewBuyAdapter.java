/*
 * Shows PreviewBuy items in a clickable RecyclerView list that uses the item_sd_result layout. The
 * base adapter calls createViewHolder and bindViewHolder, which delegate to newViewHolder and
 * bindItem. Their casts to ViewHolder and PreviewBuy assume every item is a PreviewBuy. bindItem
 * fills in the city, logo, kind, title and brief, and always hides the relation view.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.City;
import com.obneno.sns.model.PreviewBuy;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.util.AppUtils;

public class PreviewBuyAdapter extends BaseClickableRecyclerAdapter {
    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        bindItem((ViewHolder) viewHolder, (PreviewBuy) obj);
    }

    public void bindItem(ViewHolder holder, PreviewBuy item) {
        // A null city gives empty text. Setting it explicitly also clears any city text left over
        // from a recycled holder.
        if (item.city == null) {
            holder.tv_city.setText("");
        } else {
            holder.tv_city.setText(City.name(item.city));
        }
        // A kind of 0 picks the personal icon; any other value, including negative ones, picks the
        // enterprise icon.
        holder.img_logo.setImageURI(AppUtils.defaultResourceUri(item.kind == 0 ? R.drawable.ic_sd_personal_100px : R.drawable.ic_sd_enterprise_100px));
        holder.tv_type.setText(item.getKind());
        // Hidden on every bind, so a recycled holder never shows a relation in this list.
        holder.tv_relation.setVisibility(View.GONE);
        holder.tv_title.setText(item.title);
        holder.tv_subtitle.setText(item.getBrief());
    }

    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sd_result;
    }

    protected PreviewBuyAdapter() {
        super(null);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_type)
        TextView tv_type;
        @Bind(R.id.tv_relation)
        TextView tv_relation;
        @Bind(R.id.tv_city)
        TextView tv_city;
        @Bind(R.id.img_logo)
        SimpleDraweeView img_logo;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_subtitle)
        TextView tv_subtitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through ButterKnife, which finds each annotated id inside
            // itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
