/*
 * Shows a user preview row, treating a null real_name as an anonymous user. For a named user,
 * bindData fills the name, job, avatar and audit badge. For an anonymous user, it shows "匿名" and
 * hides or clears those views. Both branches set the job, badge and arrow visibility, so a reused
 * row does not keep the previous user's state. The click listener applies the same null test:
 * named users open their friend profile, and anonymous ones only get a toast.
 */
package com.obneno.sns.ui.sd.block;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.util.base.BaseBlock;
import com.obneno.sns.model.PreviewUser;
import com.obneno.sns.model.Relation;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;

/**
 * 用户信息展示逻辑
 */
public class UserBlock extends BaseBlock<PreviewUser> {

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
    @Bind(R.id.img_right_arrow)
    ImageView img_right_arrow;

    public UserBlock(View rootView) {
        super(rootView);
    }

    @Override
    public void bindData(PreviewUser preview) {
        // The relation label is set before the branch, so it shows for anonymous users too.
        tv_relation.setText(Relation.getName(preview.relation));
        if (preview.real_name != null) {
            tv_name.setText(preview.real_name);
            tv_job.setText(preview.job);
            tv_job.setVisibility(View.VISIBLE);
            img_avatar.setImageURI(Uri.parse(ToastUtil.getImageUrl(false, preview.avatar_id)));
            // The verified badge shows only when is_audit is exactly 1.
            img_v.setVisibility(preview.is_audit == 1 ? View.VISIBLE : View.GONE);
            if (img_right_arrow != null) img_right_arrow.setVisibility(View.VISIBLE);
        } else {
            tv_name.setText("匿名");
            tv_job.setVisibility(View.GONE);
            // The avatar is cleared so a reused row does not keep the previous user's picture. The
            // cast selects the Uri overload for the null argument.
            img_avatar.setImageURI((Uri) null);
            img_v.setVisibility(View.GONE);
            if (img_right_arrow != null) img_right_arrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        getRootView().setOnClickListener(v -> {
            // The test runs at click time on the currently bound data, matching the anonymous rule
            // in bindData.
            if (getData().real_name != null) {
                FriendProfileActivity.start(getContext(), getData().user_id);
            } else {
                ToastUtil.show("匿名用户资料不能查看");
            }
        });
    }

    @Override
    public int provideLayout() {
        return R.layout.include_preview_user;
    }
}
