/*
 * Lists PreviewUser entries in item_preview_user rows showing avatar, name, job, a relation label
 * and a badge image. createViewHolder and bindData forward to newViewHolder and bindUser, which
 * fill the ButterKnife-bound holder fields for each row.
 */
package com.obneno.sns.ui.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.PreviewUser;
import com.obneno.sns.model.Relation;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.util.AppUtils;

public class PreviewUserAdapter extends BaseClickableRecyclerAdapter<PreviewUser, RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, PreviewUser data) {
        bindUser((ViewHolder) viewHolder, data);
    }

    public PreviewUserAdapter(Context context) {
        super(context);
    }

    public void bindUser(ViewHolder holder, PreviewUser user){
        // A missing avatar id clears the image, since rows are reused and would otherwise show an
        // earlier user's avatar.
        if(user.avatar_id != null) {
            holder.img_avatar.setImageURI(AppUtils.getImageUri(false, user.avatar_id));
        }else {
            holder.img_avatar.setImageURI(null);
        }
        holder.tv_name.setText(user.real_name);
        holder.tv_job.setText(user.job);
        // The relation value is shown as the name Relation.getName gives for it.
        holder.tv_relation.setText(Relation.getName(user.relation));

        // Only an is_audit of exactly 1 shows the badge; 0 or any other value clears the drawable,
        // so a reused row drops a badge left from its previous user.
        if(user.is_audit == 1){
            holder.img_v.setImageResource(R.drawable.img_v_user);
        }else {
            holder.img_v.setImageDrawable(null);
        }
    }

    public ViewHolder newViewHolder(View view){
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.img_avatar) SimpleDraweeView img_avatar;
        @Bind(R.id.tv_name) TextView tv_name;
        @Bind(R.id.tv_job) TextView tv_job;
        @Bind(R.id.tv_relation) TextView tv_relation;
        @Bind(R.id.img_v) ImageView img_v;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_preview_user;
    }
}
