/*
 * Holds a gallery row's image view, found once by its id so each bind skips the lookup.
 */
package com.obneno.sns.ui.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.obneno.sns.R;

public class GalleryViewHolder extends RecyclerView.ViewHolder {
    ImageView image;

    public GalleryViewHolder(View v) {
        super(v);
        image = (ImageView) v.findViewById(R.id.image);
    }
}
