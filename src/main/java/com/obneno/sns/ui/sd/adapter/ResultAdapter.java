/*
 * Renders mixed search results in one item layout. The type-specific hooks from BaseSdAdapter
 * (serve, buy, project, product) each cast the holder and fill the logo, title, subtitle and tags.
 * onBindItem and onBindCommon both go through bindCommon, which fills the type badge and date for
 * any SdCommon. The type-specific binders set tv_tags visibility on every call, because recycled
 * holders keep the state left by the previous item.
 */
package com.obneno.sns.ui.sd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obneno.sns.R;
import com.obneno.sns.util.DateUtil;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.model.Catagory;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.PreviewBuy;
import com.obneno.sns.model.PreviewProduct;
import com.obneno.sns.model.PreviewProject;
import com.obneno.sns.model.PreviewServe;
import com.obneno.sns.model.SdCommon;

public class ResultAdapter extends BaseSdAdapter {
    public ResultAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sd_result;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void onBindServe(RecyclerView.ViewHolder holder, PreviewServe previewServe) {
        bindServe((ResultAdapter$ViewHolder) holder, previewServe);
    }

    @Override
    public void onBindBuy(RecyclerView.ViewHolder holder, PreviewBuy previewBuy) {
        bindBuy((ResultAdapter$ViewHolder) holder, previewBuy);
    }

    @Override
    public void onBindProject(RecyclerView.ViewHolder holder, PreviewProject previewProject) {
        bindProject((ResultAdapter$ViewHolder) holder, previewProject);
    }

    @Override
    public void onBindProduct(RecyclerView.ViewHolder holder, PreviewProduct previewProduct) {
        bindProduct((ResultAdapter$ViewHolder) holder, previewProduct);
    }

    @Override
    public void onBindCommon(RecyclerView.ViewHolder holder, SdCommon sdCommon) {
        bindCommon((ResultAdapter$ViewHolder) holder, sdCommon);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, Object item) {
        // Any item reaching this path must be an SdCommon, or the cast throws ClassCastException.
        bindCommon((ResultAdapter$ViewHolder) holder, (SdCommon) item);
    }

    public void bindServe(ResultAdapter$ViewHolder holder, PreviewServe serve) {
        holder.img_logo.setImageURI(ToastUtil.getImageUri(false, new String[]{serve.logo}));
        holder.tv_title.setText(serve.title);
        holder.tv_subtitle.setText(String.format("%s", Industry.name(serve.industry)));
        // 8 is View.GONE. Serve items show no tags, and the view takes up no space.
        holder.tv_tags.setVisibility(8);
    }

    public void bindBuy(ResultAdapter$ViewHolder holder, PreviewBuy buy) {
        // A kind of 0 picks the personal drawable, and any other kind picks the enterprise one.
        // The image is a local resource rather than a remote logo.
        holder.img_logo.setImageURI(ToastUtil.getDrawableUri(buy.kind == 0 ? R.drawable.ic_sd_personal_100px : R.drawable.ic_sd_enterprise_100px));
        holder.tv_title.setText(buy.title);
        // The format joins quantity, unit and budget. For example, num 5, unit "kg" and budget
        // "100" give "5kg/￥100".
        holder.tv_subtitle.setText(String.format("%s%s/￥%s", Integer.valueOf(buy.num), buy.unit, buy.budget));
        holder.tv_tags.setText(Catagory.name(buy.catagory));
        // 0 is View.VISIBLE. This undoes a GONE left on this holder by an earlier serve item.
        holder.tv_tags.setVisibility(0);
    }

    public void bindProject(ResultAdapter$ViewHolder holder, PreviewProject project) {
        holder.img_logo.setImageURI(ToastUtil.getImageUri(false, new String[]{project.logo}));
        holder.tv_title.setText(project.title);
        holder.tv_subtitle.setText(String.format("%s", project.brief));
        // The state text and the industry name are separated by two spaces.
        holder.tv_tags.setText(String.format("%s  %s", project.getState(), Industry.name(project.industry)));
        holder.tv_tags.setVisibility(0);
    }

    public void bindProduct(ResultAdapter$ViewHolder holder, PreviewProduct product) {
        holder.img_logo.setImageURI(ToastUtil.getImageUri(false, new String[]{product.imgs}));
        holder.tv_title.setText(String.format("%s", product.title));
        // An is_new value of exactly 1 picks the first label. Any other value picks the second.
        // The brand follows after two spaces.
        holder.tv_subtitle.setText(String.format("%s  %s", product.is_new == 1 ? "全新" : "二手", product.brand));
        holder.tv_tags.setVisibility(0);
        // For example, a category name "Tools", price "20" and unit "piece" give "Tools
        // 20/piece".
        holder.tv_tags.setText(String.format("%s  %s/%s", Catagory.name(product.catagory), product.price, product.unit));
    }

    public void bindCommon(ResultAdapter$ViewHolder holder, SdCommon sdCommon) {
        // This calls the base version directly. Calling the onBindCommon override here would route
        // back into this method and recurse without end.
        super.onBindCommon(holder, sdCommon);
        holder.tv_type.setText(String.format("%s%s", sdCommon.getType(), sdCommon.getKind()));
        // A type of 1 gets the first background color, and every other type gets the second.
        holder.tv_type.setBackgroundColor(sdCommon.type == 1 ? -1195401 : -5841519);
        // The update time is shown as a date, formatted by DateUtil with "-" as the separator.
        holder.tv_date.setText(DateUtil.formatDate(sdCommon.update_at, "-"));
    }

    public ResultAdapter$ViewHolder createViewHolder(View itemView) {
        return new ResultAdapter$ViewHolder(itemView);
    }
}
