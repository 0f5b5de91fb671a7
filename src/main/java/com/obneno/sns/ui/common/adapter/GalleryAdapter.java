/*
 * Binds a list of image URL strings into item_gallery rows, each loaded by Glide as a cross-faded,
 * center-cropped image.
 */
package com.obneno.sns.ui.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obneno.sns.R;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.util.AppUtils;

public class GalleryAdapter extends BaseClickableRecyclerAdapter<String, RecyclerView.ViewHolder> {

    public GalleryAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, String data) {
        loadImage((GalleryViewHolder)viewHolder ,data);
    }

    /**
     * Each load starts from Glide.with on the adapter's context, and the URL passes through
     * AppUtils.getImageUri before it is loaded.
     */
    public void loadImage(GalleryViewHolder holder, String url){
        Glide.with(getContext()).load(AppUtils.getImageUri(false, url)).crossFade().centerCrop().into(holder.image);
    }

    public GalleryViewHolder newViewHolder(View view){
        return new GalleryViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gallery;
    }

}
