/*
 * Holds the views of one picture cell, looked up by id once when the holder is created, plus the
 * adapter that created it.
 */
package com.obneno.sns.util.img_util.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obneno.sns.R;

class PictureViewHolder extends RecyclerView.ViewHolder {
    <T extends View> T find(int id) {
        return (T) itemView.findViewById(id);
    }

    final PicturesAdapter adapter;

    ImageView image = find(R.id.img_picture);
    ProgressBar progress = find(R.id.pb_progress);
    RelativeLayout root = find(R.id.rl_root);
    ImageView deleteButton = find(R.id.img_delete);
    TextView successTitle = find(R.id.tv_success_title);
    LinearLayout resultLayout = find(R.id.ll_result);
    ImageView logo = find(R.id.img_logo);
    TextView addTitleView = find(R.id.tv_add_title);
    TextView errorText = find(R.id.tv_error);

    public PictureViewHolder(PicturesAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
