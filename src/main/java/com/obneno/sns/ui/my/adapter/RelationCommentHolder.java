/*
 * Fills one list row from a RelationComment. It loads the avatar from avatar_id and shows the
 * name, the job after a "| " prefix, the description and the relation text. The description is
 * handed to the more button. Tapping the avatar gets a profile click listener for user_id.
 */
package com.obneno.sns.ui.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.RelationComment;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.widget.MoreButton;
import com.obneno.sns.widget.MoreTextView;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

@LayoutId(R.layout.item_relation_comment)
public class RelationCommentHolder extends CommonHolder<RelationComment> {

    @ViewId(R.id.img_avatar)
    SimpleDraweeView img_avatar;
    @ViewId(R.id.tv_title)
    TextView tv_title;
    @ViewId(R.id.tv_job)
    TextView tv_job;
    @ViewId(R.id.tv_desc)
    MoreTextView tv_desc;
    @ViewId(R.id.tv_subtitle)
    TextView tv_subtitle;
    @ViewId(R.id.img_v)
    ImageView img_v;
    @ViewId(R.id.btn_more)
    MoreButton btn_more;

    public RelationCommentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(RelationComment item) {
        img_avatar.setImageURI(AppUtils.getImageUri(false, item.avatar_id));
        tv_title.setText(item.real_name);
        // An is_audit of exactly 1 shows the badge. INVISIBLE, rather than GONE, keeps the badge's
        // space, so the title row lays out the same either way.
        img_v.setVisibility(item.is_audit == 1 ? View.VISIBLE : View.INVISIBLE);
        tv_job.setText(String.format("| %s", item.job));
        tv_desc.setText(item.description);
        tv_subtitle.setText(item.relation);
        btn_more.bindTextView(tv_desc);
        AppUtils.setProfileClickListener(img_avatar, item.user_id);
    }
}
