/*
 * Binds one IndexedFriend to an item_people_intro_list row: name, job, relation label, avatar, a
 * badge shown only when is_audit is 1, and an optional letter heading. Unlike PeopleListHolder, it
 * exposes a public btn_invite that bindData never touches.
 */
package com.obneno.sns.ui.people.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.Relation;
import com.obneno.sns.util.AppUtils;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

@LayoutId(R.layout.item_people_intro_list)
public class PeopleIntroHolder extends CommonHolder<IndexedFriend> {

    @ViewId(R.id.img_avatar)
    SimpleDraweeView img_avatar;
    @ViewId(R.id.tv_catalog)
    TextView tv_catalog;
    @ViewId(R.id.tv_name)
    TextView tv_name;
    @ViewId(R.id.tv_job)
    TextView tv_job;
    @ViewId(R.id.tv_type)
    TextView tv_type;
    @ViewId(R.id.img_v)
    ImageView img_v;

    @ViewId(R.id.btn_invite)
    public Button btn_invite;

    public PeopleIntroHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(IndexedFriend item) {
        tv_name.setText(item.real_name);
        tv_job.setText(item.job);
        tv_type.setText(Relation.getName(item.relation));
        if (item.is_audit == 1) {
            img_v.setVisibility(View.VISIBLE);
        } else {
            img_v.setVisibility(View.GONE);
        }

        img_avatar.setImageURI(AppUtils.getImageUri(false, item.avatar_id));

        // The heading follows the item's precomputed isShowIndex flag instead of scanning the list
        // as FriendAdapter does.
        if (item.isShowIndex) {
            tv_catalog.setVisibility(View.VISIBLE);
            tv_catalog.setText(item.firstLetter);
        } else {
            tv_catalog.setVisibility(View.GONE);
        }
    }
}
