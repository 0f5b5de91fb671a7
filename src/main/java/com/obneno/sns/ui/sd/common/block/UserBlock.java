/*
 * Shows one user preview in a row: the relation label is always set, and the name, job, avatar,
 * badge and arrow depend on whether the user has a real name. initView binds the fields with
 * ButterKnife and sets a click handler on the whole row. A click opens the friend profile for
 * named users and shows a toast for anonymous ones.
 */
package com.obneno.sns.ui.sd.common.block;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.PreviewUser;
import com.obneno.sns.model.Relation;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.binding.BaseViewHolder;

public class UserBlock extends BaseViewHolder<PreviewUser> {

    @Bind(R.id.img_avatar)
    SimpleDraweeView img_avatar;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_job)
    TextView tv_job;
    @Bind(R.id.tv_relation)
    TextView tv_relation;
    @Bind(R.id.img_v)
    ImageView img_v;

    /**
     * Marked nullable because the bound layout may lack this view, so both branches of bindData
     * check for null before touching it.
     */
    @Nullable @Bind(R.id.img_right_arrow)
    ImageView img_right_arrow;

    public UserBlock(View rootView) {
        super(rootView);
    }

    @Override
    public void bindData(PreviewUser user) {
        // The relation text is written before the branch, so it shows for named and anonymous
        // users alike.
        tv_relation.setText(Relation.getName(user.relation));
        if(user.real_name != null) {
            tv_name.setText(user.real_name);
            tv_job.setText(user.job);
            tv_job.setVisibility(View.VISIBLE);
            img_avatar.setImageURI(AppUtils.getImageUri(false, user.avatar_id));
            // The badge shows only when is_audit equals 1; any other value hides it.
            img_v.setVisibility(user.is_audit == 1 ? View.VISIBLE : View.GONE);
            if(img_right_arrow != null) img_right_arrow.setVisibility(View.VISIBLE);
        } else {
            tv_name.setText("匿名");
            // The cast selects the Uri overload of setImageURI, since a bare null would be
            // ambiguous between overloads; passing null clears the avatar.
            img_avatar.setImageURI((Uri) null);
            tv_job.setVisibility(View.GONE);
            img_v.setVisibility(View.GONE);
            if(img_right_arrow != null) img_right_arrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(View rootView) {
        ButterKnife.bind(this, rootView);

        // getData() is read at click time, so the click acts on whichever user was bound last, not
        // the one bound when the listener was set.
        getRootView().setOnClickListener(v -> {
            if(getData().real_name != null) {
                FriendProfileActivity.start(getContext(), getData().user_id);
            } else {
                AppUtils.showToastSafely("匿名用户资料不能查看");
            }
        });
    }
}
