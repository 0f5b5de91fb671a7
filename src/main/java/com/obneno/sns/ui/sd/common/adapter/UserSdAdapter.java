/*
 * Shows a user's SdCommon items in one row layout for all four preview kinds.
 * SdPreviewAdapter.bindData sends each item to one typed bind, which writes the title, subtitle,
 * foot and top-right texts, and for three kinds a picture. This class's bindData then decides,
 * from the item's kind, whether the picture or the text label is visible.
 */
package com.obneno.sns.ui.sd.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.PreviewBuy;
import com.obneno.sns.model.PreviewProduct;
import com.obneno.sns.model.PreviewProject;
import com.obneno.sns.model.PreviewServe;
import com.obneno.sns.model.SdCommon;
import com.obneno.sns.util.AppUtils;

public class UserSdAdapter extends SdPreviewAdapter<UserSdAdapter.ViewHolder> {

    @Override
    public void bindBuy(ViewHolder holder, PreviewBuy previewBuy) {
        holder.tv_label.setText(previewBuy.getKind());
        // The label background is blue for kind 1 and orange for every other kind.
        holder.tv_label.setBackgroundResource((previewBuy.kind == 1) ? R.drawable.bg_tag_blue : R.drawable.bg_tag_orange);
        holder.tv_title.setText(previewBuy.title);
        holder.tv_subtitle.setText(previewBuy.getBrief());
        holder.tv_foot.setText(previewBuy.getCatagory());
        holder.tv_right_top.setText(previewBuy.getCity());
    }

    @Override
    public void bindProduct(ViewHolder holder, PreviewProduct previewProduct) {
        holder.tv_title.setText(previewProduct.title);
        holder.tv_subtitle.setText(previewProduct.getBrief());
        // The image address comes from AppUtils.getImageUrl with false as its first argument; the
        // project and serve binds use the same call.
        holder.img_pic.setImageURI(AppUtils.getImageUrl(false, previewProduct.imgs));
        holder.tv_right_top.setText(previewProduct.getCity());
        holder.tv_foot.setText(previewProduct.getCatagory());
    }

    @Override
    public void bindProject(ViewHolder holder, PreviewProject previewProject) {
        holder.tv_title.setText(previewProject.title);
        holder.tv_right_top.setText(previewProject.getState());
        // Unlike the other binds, the subtitle here is read from the brief field directly rather
        // than through a getter.
        holder.tv_subtitle.setText(previewProject.brief);
        holder.img_pic.setImageURI(AppUtils.getImageUrl(false, previewProject.logo));
        holder.tv_foot.setText(previewProject.getIndustry());
    }

    @Override
    public void bindServe(ViewHolder holder, PreviewServe previewServe) {
        holder.tv_title.setText(previewServe.title);
        holder.tv_subtitle.setText(previewServe.getKind());
        holder.tv_foot.setText(previewServe.getIndustry());
        holder.tv_right_top.setText(previewServe.getCity());
        // Passes both logo and images to getImageUrl, whereas the product and project calls pass a
        // single source.
        holder.img_pic.setImageURI(AppUtils.getImageUrl(false, previewServe.logo, previewServe.images));
    }

    @Override
    public void bindData(ViewHolder holder, SdCommon sdCommon) {
        // Runs the typed bind first. Each typed bind writes only some views, so views it skips
        // keep what the recycled holder showed before: img_pic for a buy item, or tv_label for a
        // product. The two toggles below then decide which of those two views is visible.
        super.bindData(holder, sdCommon);
        // kind 1 shows the text label instead of the picture
        holder.img_pic.setVisibility(sdCommon.kind == 1 ? View.GONE : View.VISIBLE);
        holder.tv_label.setVisibility(sdCommon.kind == 1 ? View.VISIBLE : View.GONE);
    }

    protected UserSdAdapter() {
        super(null);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        // Wraps a row inflated from getLayoutId's layout; the holder looks up its views in its own
        // constructor.
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sd_users;
    }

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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
