/*
 * Renders supply-and-demand posts in the item_sd_users layout as a title, subtitle, top-right text
 * and footer, plus either a text label or a picture. Each bind override casts to the nested
 * ViewHolder and forwards to the render method for the item's type. renderCommon handles the
 * shared part and decides from common.kind whether the label or the picture is shown. Most text
 * comes from the preview types' getter methods, not from raw fields.
 */
package com.obneno.sns.ui.sd.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.model.PreviewBuy;
import com.obneno.sns.model.PreviewProduct;
import com.obneno.sns.model.PreviewProject;
import com.obneno.sns.model.PreviewServe;
import com.obneno.sns.model.SdCommon;

public class UserSdAdapter extends BaseSdAdapter {

    /**
     * Protected, so it can only be constructed from this package or a subclass; it passes null as
     * the context to the base constructor.
     */
    protected UserSdAdapter() {
        super(null);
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
        holder.tv_label.setText(buy.getKind());
        // A kind of 1 gets the blue tag background and any other value orange, while the label
        // text comes from getKind.
        holder.tv_label.setBackgroundResource(buy.kind == 1 ? R.drawable.bg_tag_blue : R.drawable.bg_tag_orange);
        holder.tv_title.setText(buy.title);
        holder.tv_subtitle.setText(buy.getBrief());
        holder.tv_foot.setText(buy.getCatagory());
        holder.tv_right_top.setText(buy.getCity());
    }

    public void renderProduct(ViewHolder holder, PreviewProduct product) {
        holder.tv_title.setText(product.title);
        holder.tv_subtitle.setText(product.getBrief());
        holder.img_pic.setImageURI(ToastUtil.imageUri(false, new String[]{product.imgs}));
        holder.tv_right_top.setText(product.getCity());
        holder.tv_foot.setText(product.getCatagory());
    }

    public void renderProject(ViewHolder holder, PreviewProject project) {
        holder.tv_title.setText(project.title);
        holder.tv_right_top.setText(project.getState());
        holder.tv_subtitle.setText(project.brief);
        holder.img_pic.setImageURI(ToastUtil.imageUri(false, new String[]{project.logo}));
        holder.tv_foot.setText(project.getIndustry());
    }

    public void renderServe(ViewHolder holder, PreviewServe serve) {
        holder.tv_title.setText(serve.title);
        holder.tv_subtitle.setText(serve.getKind());
        holder.tv_foot.setText(serve.getIndustry());
        holder.tv_right_top.setText(serve.getCity());
        // Serve passes both logo and images to imageUri, whereas the other types pass a single
        // source.
        holder.img_pic.setImageURI(ToastUtil.imageUri(false, new String[]{serve.logo, serve.images}));
    }

    public void renderCommon(ViewHolder holder, SdCommon common) {
        // Calls super rather than bindCommon, because this class's bindCommon override calls
        // renderCommon and would recurse without end.
        super.bindCommon(holder, common);
        // Both visibility lines test the same condition, so for any kind exactly one of picture
        // and label is shown: a kind of 1 shows the label, and any other value shows the picture.
        holder.img_pic.setVisibility(common.kind == 1 ? View.GONE : View.VISIBLE);
        holder.tv_label.setVisibility(common.kind == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sd_users;
    }

    public ViewHolder newViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * ButterKnife binds these six fields from the row view in the constructor; each id must exist
     * in item_sd_users.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_pic)
        SimpleDraweeView img_pic;
        @Bind(R.id.tv_label)
        TextView tv_label;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_subtitle)
        TextView tv_subtitle;
        @Bind(R.id.tv_right_top)
        TextView tv_right_top;
        @Bind(R.id.tv_foot)
        TextView tv_foot;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }
}
