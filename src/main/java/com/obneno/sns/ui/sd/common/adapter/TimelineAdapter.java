/*
 * Draws timeline rows from the item_sd_timeline layout for four kinds of preview item, plus a
 * header and footer shared by all kinds. The base adapter calls the overrides taking a
 * RecyclerView.ViewHolder; each casts to this class's ViewHolder and forwards to the overload of
 * the same name, which fills the content views. bindCommon runs the base class's version, then
 * fills avatar, badge, name, job, city, counters, relation, public flag and distance. Because rows
 * are recycled, every optional view is explicitly shown or hidden on each bind.
 */
package com.obneno.sns.ui.sd.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.Catagory;
import com.obneno.sns.model.City;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.PreviewBuy;
import com.obneno.sns.model.PreviewProduct;
import com.obneno.sns.model.PreviewProject;
import com.obneno.sns.model.PreviewServe;
import com.obneno.sns.model.Relation;
import com.obneno.sns.model.SdCommon;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;

public class TimelineAdapter extends SdPreviewAdapter {
    @Override
    public int getLayoutId() {
        return R.layout.item_sd_timeline;
    }

    public TimelineAdapter(final Context context) {
        super(context);
    }

    /**
     * The bind overrides below cast to this adapter's ViewHolder, which only works because this
     * method creates that type.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(final View view) {
        return newViewHolder(view);
    }

    /**
     * The cast makes overload resolution pick the ViewHolder overload of bindBuy; without it, this
     * method would call itself without end.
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
     * Every item is cast to SdCommon; an item of any other type throws ClassCastException.
     */
    public void bindItem(final RecyclerView.ViewHolder holder, final Object item) {
        bindCommon((ViewHolder) holder, (SdCommon) item);
    }

    /**
     * kind 0 shows the personal icon and any other kind the enterprise icon; num 10, unit "kg" and
     * budget 500 render as "采购量 10kg/预算￥500".
     */
    public void bindBuy(final ViewHolder holder, final PreviewBuy item) {
        holder.img_logo.setImageURI(AppUtils.resourceUri(item.kind == 0 ? R.drawable.ic_sd_personal_100px
                : R.drawable.ic_sd_enterprise_100px));
        holder.tv_title.setText(item.title);
        holder.tv_subtitle.setText(String.format("采购量 %s%s/预算￥%s", item.num, item.unit, item.budget));
        holder.tv_tags.setText(Catagory.name(item.catagory));
        // Set to VISIBLE on every bind because a recycled row may have been hidden by bindServe.
        holder.tv_tags.setVisibility(View.VISIBLE);
    }

    public void bindProduct(final ViewHolder holder, final PreviewProduct item) {
        holder.img_logo.setImageURI(AppUtils.getTagImageUri(false, item.imgs));
        holder.tv_title.setText(String.format("%s", item.title));
        // is_new equal to 1 selects the first label and any other value the second, followed by
        // two spaces and the brand.
        holder.tv_subtitle.setText(String.format("%s  %s", item.is_new == 1 ? "全新" : "二手", item.brand));
        holder.tv_tags.setVisibility(View.VISIBLE);
        holder.tv_tags.setText(String.format("%s  %s/%s", Catagory.name(item.catagory), item.price, item.unit));
    }

    public void bindProject(final ViewHolder holder, final PreviewProject item) {
        holder.img_logo.setImageURI(AppUtils.getTagImageUri(false, item.logo));
        holder.tv_title.setText(item.title);
        holder.tv_subtitle.setText(String.format("%s", item.brief));
        holder.tv_tags.setVisibility(View.VISIBLE);
        // State text and the industry's name separated by two spaces.
        holder.tv_tags.setText(String.format("%s  %s", item.getState(), Industry.name(item.industry)));
    }

    public void bindServe(final ViewHolder holder, final PreviewServe item) {
        holder.img_logo.setImageURI(AppUtils.getTagImageUri(false, item.logo, item.images));
        holder.tv_title.setText(item.title);
        // Hidden for services; the other bind methods make tv_tags visible again.
        holder.tv_tags.setVisibility(View.GONE);
        holder.tv_subtitle.setText(Industry.name(item.industry));
    }

    public void bindCommon(final ViewHolder holder, final SdCommon item) {
        // Calls the base class's bindCommon directly, so it does not re-enter the override above.
        super.bindCommon(holder, item);
        holder.img_avatar.setImageURI(AppUtils.getImageUri(false, item.avatar_id));
        // The badge shows only for an audited item that also has a real name; otherwise the image
        // is cleared, so a recycled row does not keep the previous item's badge.
        if (item.is_audit == 1 && item.real_name != null) {
            holder.img_v.setImageResource(R.drawable.img_v_user_circle);
        } else {
            holder.img_v.setImageBitmap(null);
        }

        // state_like 1 gets the red like icon and any other value the plain one.
        holder.tv_icon_like.setBackgroundResource(item.state_like == 1 ? R.drawable.ic_like_red_18dp : R.drawable.ic_like_18dp);

        // A null real_name shows a fixed label and hides tv_job; the else branch makes tv_job
        // visible again for recycled rows.
        if (item.real_name == null) {
            holder.tv_name.setText("匿名");
            holder.tv_job.setVisibility(View.GONE);
        } else {
            holder.tv_name.setText(item.real_name);
            holder.tv_job.setVisibility(View.VISIBLE);
            holder.tv_job.setText(item.job);
        }

        holder.tv_city.setText(City.name(item.city));
        // Appends a fixed suffix to the text from getIsPush.
        holder.tv_type.setText(String.format("%s了", item.getIsPush()));
        // Type and kind text joined with no separator.
        holder.tv_type_type.setText(String.format("%s%s", item.getType(), item.getKind()));
        holder.tv_date.setText(DateUtils.formatDate(item.update_at));
        holder.tv_like.setText(item.count_like);
        holder.tv_comment.setText(item.count_comment);
        holder.tv_hit.setText(item.hits);
        // relation is unboxed with intValue, so a null relation throws NullPointerException here.
        holder.tv_relation.setText(Relation.getName(item.relation.intValue()));

        // Only is_pub equal to 1 shows the public marker; any other value removes it from the
        // layout.
        holder.tv_is_pub.setVisibility(item.is_pub == 1 ? View.VISIBLE : View.GONE);
        // The distance is printed as-is with a unit suffix, so 3.5 gives "3.5 km"; no rounding
        // happens here.
        holder.tv_distance.setText(String.format("%s km", item.distance));
    }

    public ViewHolder newViewHolder(final View view) {
        return new ViewHolder(view);
    }

    /**
     * Views of one item_sd_timeline row, bound by ButterKnife.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_avatar)
        SimpleDraweeView img_avatar;
        @Bind(R.id.img_v)
        ImageView img_v;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_relation)
        TextView tv_relation;
        @Bind(R.id.tv_is_pub)
        TextView tv_is_pub;
        @Bind(R.id.tv_job)
        TextView tv_job;
        @Bind(R.id.tv_type)
        TextView tv_type;
        @Bind(R.id.tv_type_type)
        TextView tv_type_type;
        @Bind(R.id.tv_city)
        TextView tv_city;
        @Bind(R.id.img_logo)
        SimpleDraweeView img_logo;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_subtitle)
        TextView tv_subtitle;
        @Bind(R.id.tv_tags)
        TextView tv_tags;
        @Bind(R.id.tv_distance)
        TextView tv_distance;
        @Bind(R.id.tv_date)
        TextView tv_date;
        @Bind(R.id.tv_icon_like)
        TextView tv_icon_like;
        @Bind(R.id.tv_like)
        TextView tv_like;
        @Bind(R.id.tv_comment)
        TextView tv_comment;
        @Bind(R.id.tv_hit)
        TextView tv_hit;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
