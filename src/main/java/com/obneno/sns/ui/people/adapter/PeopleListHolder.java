/*
 * Binds one IndexedFriend to an item_people_list row. It sets name, job, relation label, avatar, a
 * verified badge when is_audit equals 1, and the letter heading. This is the same row layout that
 * FriendAdapter fills by hand.
 */
package com.obneno.sns.ui.people.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.Relation;
import com.obneno.sns.util.AppUtils;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

@LayoutId(R.layout.item_people_list)
public class PeopleListHolder extends CommonHolder<IndexedFriend> {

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

    public PeopleListHolder(View itemView) {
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

        // The heading depends only on the item's isShowIndex flag, so whoever builds the list must
        // set it on the first entry of each letter.
        if (item.isShowIndex) {
            tv_catalog.setVisibility(View.VISIBLE);
            tv_catalog.setText(item.firstLetter);
        } else {
            tv_catalog.setVisibility(View.GONE);
        }
    }
}
