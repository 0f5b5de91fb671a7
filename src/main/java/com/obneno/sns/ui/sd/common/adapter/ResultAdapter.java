/*
 * Draws rows from the item_sd_result layout for four kinds of preview item plus the fields they
 * all share. The base adapter calls the overrides that take a RecyclerView.ViewHolder. Each of
 * these casts to this class's ViewHolder and forwards to the overload of the same name, which
 * writes the item's fields into the row's views. bindCommon first runs the base class's version,
 * then fills the type badge and date. createViewHolder produces the holder type that those casts
 * expect.
 */
package com.obneno.sns.ui.sd.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.Catagory;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.PreviewBuy;
import com.obneno.sns.model.PreviewProduct;
import com.obneno.sns.model.PreviewProject;
import com.obneno.sns.model.PreviewServe;
import com.obneno.sns.model.SdCommon;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;

public class ResultAdapter extends SdPreviewAdapter {
    @Override
    public int getLayoutId() {
        return R.layout.item_sd_result;
    }

    public ResultAdapter(final Context context) {
        super(context);
    }

    /**
     * Returning this adapter's own ViewHolder is what lets the casts in the bind overrides
     * succeed; any other holder type would throw ClassCastException there.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(final View view) {
        return newViewHolder(view);
    }

    /**
     * The cast also steers overload resolution: with static type ViewHolder the call picks the
     * more specific bindBuy below, rather than calling this method again without end.
     */
    @Override
    public void bindBuy(final RecyclerView.ViewHolder holder, final PreviewBuy item) {
        bindBuy((ViewHolder) holder, item);
    }

    @Override
    public void bindProduct(final RecyclerView.ViewHolder holder, final PreviewProduct item) {
        bindProduct((ViewHolder) holder, item);
    }

    @Override
    public void bindProject(final RecyclerView.ViewHolder holder, final PreviewProject item) {
        bindProject((ViewHolder) holder, item);
    }

    @Override
    public void bindServe(final RecyclerView.ViewHolder holder, final PreviewServe item) {
        bindServe((ViewHolder) holder, item);
    }

    @Override
    public void bindCommon(final RecyclerView.ViewHolder holder, final SdCommon item) {
        bindCommon((ViewHolder) holder, item);
    }

    /**
     * Treats every item as SdCommon; an object of another type throws ClassCastException at the
     * cast.
     */
    public void bindItem(final RecyclerView.ViewHolder holder, final Object item) {
        bindCommon((ViewHolder) holder, (SdCommon) item);
    }

    /**
     * kind 0 shows the personal icon and any other kind the enterprise icon; the subtitle joins
     * quantity, unit and budget, so num 10, unit "kg" and budget 500 give "10kg/￥500".
     */
    public void bindBuy(final ViewHolder holder, final PreviewBuy item) {
        holder.img_logo.setImageURI(AppUtils.resourceUri(item.kind == 0 ? R.drawable.ic_sd_personal_100px
                : R.drawable.ic_sd_enterprise_100px));
        holder.tv_title.setText(item.title);
        holder.tv_subtitle.setText(String.format("%s%s/￥%s", item.num, item.unit, item.budget));
        holder.tv_tags.setText(Catagory.name(item.catagory));
        // Visibility is set on every bind because rows are recycled, and a row last bound by
        // bindServe has tv_tags hidden.
        holder.tv_tags.setVisibility(View.VISIBLE);
    }

    public void bindProduct(final ViewHolder holder, final PreviewProduct item) {
        holder.img_logo.setImageURI(AppUtils.getTagImageUri(false, item.imgs));
        holder.tv_title.setText(String.format("%s", item.title));
        // is_new equal to 1 selects the first label and any other value the second; the brand
        // follows after two spaces.
        holder.tv_subtitle.setText(String.format("%s  %s", item.is_new == 1 ? "全新" : "二手", item.brand));
        holder.tv_tags.setVisibility(View.VISIBLE);
        // Joins the category name with price and unit, so price 20 and unit "pcs" give "<category>
        // 20/pcs".
        holder.tv_tags.setText(String.format("%s  %s/%s", Catagory.name(item.catagory), item.price, item.unit));
    }

    public void bindProject(final ViewHolder holder, final PreviewProject item) {
        holder.img_logo.setImageURI(AppUtils.getTagImageUri(false, item.logo));
        holder.tv_title.setText(item.title);
        holder.tv_subtitle.setText(String.format("%s", item.brief));
        holder.tv_tags.setVisibility(View.VISIBLE);
        holder.tv_tags.setText(String.format("%s  %s", item.getState(), item.industry));
    }

    public void bindServe(final ViewHolder holder, final PreviewServe item) {
        holder.img_logo.setImageURI(AppUtils.getTagImageUri(false, item.logo));
        holder.tv_title.setText(item.title);
        // GONE also removes tv_tags from the layout; the other bind methods set it back to
        // VISIBLE.
        holder.tv_tags.setVisibility(View.GONE);
        holder.tv_subtitle.setText(Industry.name(item.industry));
    }

    public void bindCommon(final ViewHolder holder, final SdCommon item) {
        // The super call runs the base implementation directly, so it does not loop back into the
        // override above.
        super.bindCommon(holder, item);
        holder.tv_type.setText(String.format("%s%s", item.getType(), item.getKind()));
        // type 1 gets the first background colour and every other type the second.
        holder.tv_type.setBackgroundColor(item.type == 1 ? 0xFFEDC277 : 0xFFA6DD91);

        holder.tv_date.setText(DateUtils.formatDate(item.update_at, "-"));
    }

    public ViewHolder newViewHolder(final View view) {
        return new ViewHolder(view);
    }

    /**
     * Views of one item_sd_result row, bound by ButterKnife.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_type)
        TextView tv_type;
        @Bind(R.id.img_logo)
        SimpleDraweeView img_logo;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_subtitle)
        TextView tv_subtitle;
        @Bind(R.id.tv_date)
        TextView tv_date;
        @Bind(R.id.tv_tags)
        TextView tv_tags;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
