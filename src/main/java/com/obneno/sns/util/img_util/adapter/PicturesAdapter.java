/*
 * Shows picked images as square cells whose look follows each image's upload state, and passes
 * cell and delete-button taps to the registered callbacks. onBindViewHolder calls bindPicture to
 * size the cell and set which views show for the image's state. It then attaches per-position
 * listeners that call back into dispatchClick and dispatchDelete. The list is kept by reference
 * and the item count is capped by maxCount, so setMaxCount must be called before any cell shows.
 */
package com.obneno.sns.util.img_util.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.obneno.sns.R;
import com.obneno.sns.util.DensityUtil;
import com.obneno.sns.util.img_util.image.PickedImage;

import java.util.List;

public class PicturesAdapter extends RecyclerView.Adapter<PictureViewHolder> {
    private Context context;    //上下文
    private LayoutInflater inflater;    //渲染工具
    /**
     * Kept by reference, so the caller's changes appear once the adapter is notified, and
     * positions index straight into it.
     */
    private List<PickedImage> pictures;
    private Resources resources;    //资源工具
    /**
     * Zero until setMaxCount runs, which makes getItemCount return 0.
     */
    private int maxCount;   //可显示图片的最大数目
    /**
     * Side length in px of each square cell; the progress padding, logo size and text sizes are
     * all derived from it.
     */
    private int pictureSize;    //item的宽高值

    /**
     * When null, the success caption stays hidden.
     */
    private String successText;
    /**
     * When null, the add cell shows only the logo, with no caption and no top margin.
     */
    private String addTitle;

    private AdapterItemClickCallback itemClickListener;
    private AdapterItemDeleteCallback itemDeleteListener;

    public PicturesAdapter(Context context, final List<PickedImage> pictures, int pictureSize) {
        this.context = context;
        this.pictures = pictures;
        this.inflater = LayoutInflater.from(context);
        this.resources = context.getResources();
        this.pictureSize = pictureSize;
    }

    /**
     * Called by ItemDeleteClickListener with the position captured at bind time; does nothing when
     * no delete callback is set.
     */
    void dispatchDelete(int pos, View view) {
        if ((itemDeleteListener != null)) itemDeleteListener.onItemDelete(pictures.get(pos), pos);
    }

    /**
     * Called by ItemClickListener with the position captured at bind time; does nothing when no
     * click callback is set.
     */
    final void dispatchClick(int pos, View view) {
        if ((itemClickListener != null)) itemClickListener.onItemClick(pictures.get(pos), pos);
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.img_util_item_picture, parent, false);
        return new PictureViewHolder(this, view);
    }

    public void setMaxCount(int max) {
        this.maxCount = max;
    }

    public void setItemClickListener(AdapterItemClickCallback listener) {
        this.itemClickListener = listener;
    }

    public void setItemDeleteListener(AdapterItemDeleteCallback listener) {
        this.itemDeleteListener = listener;
    }


    /**
     * 绑定上传过程中的视图
     *
     * @param picked 图片文件
     * @param holder 与之相关的视图持有者
     * @throws Exception Resource Not Found or System Error
     */
    private void bindPicture(PickedImage picked, PictureViewHolder holder) throws Exception {
        // Every state gets the same square root size; with pictureSize 200 the progress bar is
        // padded by 50 px on each side.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.pictureSize, this.pictureSize);
        holder.root.setLayoutParams(params);
        final int size = this.pictureSize / 4;
        holder.progress.setPadding(size, size, size, size);
        // Holders are recycled, so each branch sets the visibility of the views it relies on. A
        // null state makes this switch throw a NullPointerException, which onBindViewHolder
        // catches.
        switch (picked.getState()) {
            case TO_CHOOSE:
                holder.image.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.progress.setVisibility(View.GONE);
                holder.successTitle.setVisibility(View.GONE);
                holder.resultLayout.setVisibility(View.VISIBLE);
                holder.logo.setVisibility(View.VISIBLE);
                holder.errorText.setVisibility(View.GONE);
                // The logo is a third of the cell, for example 66 px when the cell is 200.
                final int logoSize = this.pictureSize / 3;
                if (this.addTitle != null) {
                    // Integer steps: 200 / 5 = 40, then * 3 = 120, then / 4 = 30 px.
                    int textSize = this.pictureSize / 5 * 3 / 4;
                    LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(logoSize, logoSize);
                    logoParams.setMargins(0, DensityUtil.dpToPx(context, 4f), 0, 0);
                    holder.logo.setLayoutParams(logoParams);
                    holder.addTitleView.setText(this.addTitle);
                    holder.addTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    holder.addTitleView.setVisibility(View.VISIBLE);
                } else {
                    LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(logoSize, logoSize);
                    holder.logo.setLayoutParams(logoParams);
                    holder.addTitleView.setVisibility(View.GONE);
                }
                // Sets the dashed background again, because a cell reused from FAILED still
                // carries the failure colour.
                holder.resultLayout.setBackgroundResource(R.drawable.img_util_bg_rect_dashed_grey_grey_full);
                break;
            case UPLOADING:
                holder.image.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.progress.setVisibility(View.VISIBLE);
                holder.successTitle.setVisibility(View.GONE);
                holder.resultLayout.setVisibility(View.GONE);
                // The thumbnail is loaded center-cropped with a cross-fade into the image view.
                Glide.with(this.context).load(picked.getUri()).centerCrop().crossFade().into(holder.image);
                break;
            case SUCCESS:
                holder.image.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.progress.setVisibility(View.GONE);
                holder.resultLayout.setVisibility(View.GONE);
                if (this.successText != null) {
                    holder.successTitle.setText(this.successText);
                    holder.successTitle.setVisibility(View.VISIBLE);
                } else
                    holder.successTitle.setVisibility(View.GONE);
                Glide.with(this.context).load(picked.getUri()).centerCrop().crossFade().into(holder.image);
                break;
            case FAILED:
                holder.image.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.progress.setVisibility(View.GONE);
                holder.successTitle.setVisibility(View.GONE);
                holder.resultLayout.setVisibility(View.VISIBLE);
                holder.logo.setVisibility(View.GONE);
                holder.addTitleView.setVisibility(View.GONE);
                holder.errorText.setVisibility(View.VISIBLE);
                int textSize = this.pictureSize / 5 * 3 / 4;
                holder.errorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                // Replaces the dashed background from TO_CHOOSE with a solid failure colour.
                holder.resultLayout.setBackgroundColor(resources.getColor(R.color.img_util_failed));
                Glide.with(this.context).load(picked.getUri()).centerCrop().crossFade().into(holder.image);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(PictureViewHolder holder, final int pos) {
        final PickedImage picked = pictures.get(pos);
        try {
            this.bindPicture(picked, holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("OnBind", "pos => " + pos + ", picture:[uri: " + picked.getUri() + ", type: " + picked.getState() + "], max => " + maxCount);
        // New listeners are made on every bind so they carry the current position, replacing those
        // from the holder's earlier use.
        holder.itemView.setOnClickListener(ItemClickListener.of(this, pos));
        holder.deleteButton.setOnClickListener(ItemDeleteClickListener.of(this, pos));
    }

    public void setSuccessText(String successText) {
        this.successText = successText;
    }

    public void setAddTitle(String addTitle) {
        this.addTitle = addTitle;
    }

    @Override
    public int getItemCount() {
        // Shows at most maxCount items: 7 pictures with a max of 5 give 5.
        return pictures.size() > maxCount ? maxCount : pictures.size();
    }
}
