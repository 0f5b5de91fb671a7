/*
 * Renders supply-and-demand posts as timeline rows. Each row has a shared header and footer built
 * from an SdCommon (avatar, name, city, action text, date, counters) and a detail block filled
 * from one of four preview types (buy, product, project, serve). Each bind override casts the
 * generic RecyclerView holder to the nested ViewHolder and forwards to the matching render method,
 * so holders must come from this class's createViewHolder. Because rows are recycled, the render
 * methods reset visibility and badge state on each call instead of relying on defaults.
 */
package com.obneno.sns.ui.sd.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.util.DateUtil;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.model.Catagory;
import com.obneno.sns.model.City;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.PreviewBuy;
import com.obneno.sns.model.PreviewProduct;
import com.obneno.sns.model.PreviewProject;
import com.obneno.sns.model.PreviewServe;
import com.obneno.sns.model.Relation;
import com.obneno.sns.model.SdCommon;

public class TimelineAdapter extends BaseSdAdapter {

    public TimelineAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return newViewHolder(v);
    }

    @Override
    public void bindBuy(RecyclerView.ViewHolder holder, PreviewBuy buy) {
        renderBuy((ViewHolder) holder, buy);
    }

    @Override
    public void bindProduct(RecyclerView.ViewHolder holder, PreviewProduct product) {
        renderProduct((ViewHolder) holder, product);
    }

    @Override
    public void bindProject(RecyclerView.ViewHolder holder, PreviewProject project) {
        renderProject((ViewHolder) holder, project);
    }

    @Override
    public void bindServe(RecyclerView.ViewHolder holder, PreviewServe serve) {
        renderServe((ViewHolder) holder, serve);
    }

    @Override
    public void bindCommon(RecyclerView.ViewHolder holder, SdCommon common) {
        renderCommon((ViewHolder) holder, common);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        renderCommon((ViewHolder) holder, (SdCommon) item);
    }

    public void renderBuy(ViewHolder holder, PreviewBuy buy) {
        // A kind of 0 picks the personal icon, and any other value picks the enterprise icon; buy
        // rows never show an uploaded image.
        holder.img_logo.setImageURI(ToastUtil.resUri(buy.kind == 0 ? R.drawable.ic_sd_personal_100px : R.drawable.ic_sd_enterprise_100px));
        holder.tv_title.setText(buy.title);
        // Joins quantity, unit and budget, e.g. num 5, unit kg, budget 200 gives "5kg/￥200".
        holder.tv_subtitle.setText(String.format("%s%s/￥%s", buy.num, buy.unit, buy.budget));
        holder.tv_tags.setText(Catagory.name(buy.catagory));
        holder.tv_tags.setVisibility(View.VISIBLE);
    }

    public void renderProduct(ViewHolder holder, PreviewProduct product) {
        holder.img_logo.setImageURI(ToastUtil.imageUri(false, new String[]{product.imgs}));
        holder.tv_title.setText(String.format("%s", product.title));
        // An is_new of 1 shows 全新 (new) and any other value 二手 (second-hand), followed by two
        // spaces and the brand.
        holder.tv_subtitle.setText(String.format("%s  %s", product.is_new == 1 ? "全新" : "二手", product.brand));
        holder.tv_tags.setVisibility(View.VISIBLE);
        // Category name, two spaces, then price per unit, e.g. price 30 and unit 件 give
        // "<category>  30/件".
        holder.tv_tags.setText(String.format("%s  %s/%s", Catagory.name(product.catagory), product.price, product.unit));
    }

    public void renderProject(ViewHolder holder, PreviewProject project) {
        holder.img_logo.setImageURI(ToastUtil.imageUri(false, new String[]{project.logo}));
        holder.tv_title.setText(project.title);
        holder.tv_subtitle.setText(String.format("%s", project.brief));
        // State text and industry name are separated by two spaces.
        holder.tv_tags.setText(String.format("%s  %s", project.getState(), Industry.name(project.industry)));
        holder.tv_tags.setVisibility(View.VISIBLE);
    }

    public void renderServe(ViewHolder holder, PreviewServe serve) {
        holder.img_logo.setImageURI(ToastUtil.imageUri(false, new String[]{serve.logo}));
        holder.tv_title.setText(serve.title);
        holder.tv_subtitle.setText(String.format("%s", Industry.name(serve.industry)));
        // Serve rows have no tag line. The other three render methods set it VISIBLE again, which
        // matters because a holder can be reused across item types.
        holder.tv_tags.setVisibility(View.GONE);
    }

    public void renderCommon(ViewHolder holder, SdCommon common) {
        // This must call super: calling bindCommon here would re-enter this class's override,
        // which calls renderCommon again and recurses until the stack overflows.
        super.bindCommon(holder, common);
        holder.img_avatar.setImageURI(Uri.parse(ToastUtil.avatarUrl(false, common.avatar_id)));
        // The verified badge needs both is_audit == 1 and a non-null real name. Otherwise the
        // bitmap is cleared so a recycled holder does not keep an earlier row's badge.
        if (common.is_audit == 1 && common.real_name != null)
            holder.img_v.setImageResource(R.drawable.img_v_user_circle);
        else
            holder.img_v.setImageBitmap(null);
        holder.tv_icon_like.setBackgroundResource(common.state_like == 1 ? R.drawable.ic_like_red_18dp : R.drawable.ic_like_18dp);
        // A null real_name shows 匿名 (anonymous) and hides the job line; the else branch shows it
        // again for recycled holders.
        if (common.real_name == null) {
            holder.tv_name.setText("匿名");
            holder.tv_job.setVisibility(View.GONE);
        } else {
            holder.tv_name.setText(common.real_name);
            holder.tv_job.setVisibility(View.VISIBLE);
            holder.tv_job.setText(common.job);
        }
        holder.tv_city.setText(City.name(common.city));
        // Appends 了 to the text from getIsPush; the next line joins type and kind text with no
        // separator.
        holder.tv_type.setText(String.format("%s了", common.getIsPush()));
        holder.tv_type_type.setText(String.format("%s%s", common.getType(), common.getKind()));
        holder.tv_date.setText(DateUtil.formatTime(common.update_at));
        holder.tv_like.setText(common.count_like);
        holder.tv_comment.setText(common.count_comment);
        holder.tv_hit.setText(common.hits);
        holder.tv_relation.setText(Relation.getName(common.relation));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sd_timeline;
    }

    public ViewHolder newViewHolder(View v) {
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_avatar)
        SimpleDraweeView img_avatar;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_relation)
        TextView tv_relation;
        @Bind(R.id.tv_job)
        TextView tv_job;
        @Bind(R.id.tv_type)
        TextView tv_type;
        @Bind(R.id.tv_city)
        TextView tv_city;
        @Bind(R.id.img_logo)
        SimpleDraweeView img_logo;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_subtitle)
        TextView tv_subtitle;
        @Bind(R.id.rl_detail)
        RelativeLayout rl_detail;
        @Bind(R.id.tv_date)
        TextView tv_date;
        @Bind(R.id.tv_like)
        TextView tv_like;
        @Bind(R.id.tv_comment)
        TextView tv_comment;
        @Bind(R.id.tv_hit)
        TextView tv_hit;
        @Bind(R.id.img_v)
        ImageView img_v;
        @Bind(R.id.tv_icon_like)
        TextView tv_icon_like;
        @Bind(R.id.tv_type_type)
        TextView tv_type_type;
        @Bind(R.id.tv_tags)
        TextView tv_tags;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }
}
