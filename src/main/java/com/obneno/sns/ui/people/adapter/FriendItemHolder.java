/*
 * Binds one Friend to a user row from item_user_list, whose views are named by the @ViewId fields.
 * bindData sets the avatar, name, job, distance, relation label and a badge that shows only when
 * is_audit is 1.
 */
package com.obneno.sns.ui.people.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.app.App;
import com.obneno.sns.model.Friend;
import com.obneno.sns.model.Relation;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

@LayoutId(R.layout.item_user_list)
public class FriendItemHolder extends CommonHolder<Friend> {

    @ViewId(R.id.img_avatar)
    SimpleDraweeView img_avatar;
    @ViewId(R.id.tv_name)
    TextView tv_name;
    @ViewId(R.id.tv_job)
    TextView tv_job;
    @ViewId(R.id.tv_time)
    TextView tv_time;

    @ViewId(R.id.tv_type)
    TextView tv_type;
    @ViewId(R.id.img_v)
    ImageView img_v;

    public FriendItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Friend item) {
        if (item.avatar_id != null) {
            // The avatar URL is the img_base_url string formatted with avatar_id. A null id clears
            // the image instead of building a URL.
            img_avatar.setImageURI(Uri.parse(String.format(App.getInstance().getResources().getString(R.string.img_base_url), item.avatar_id)));
        } else {
            img_avatar.setImageURI(null);
        }

        tv_name.setText(item.real_name);
        tv_job.setText(item.job);
        // Distance gets a "km" suffix, e.g. 3.2 becomes "3.2km".
        tv_time.setText(String.format("%skm", item.distance));
        tv_type.setText(Relation.getName(item.relation));

        if (item.is_audit == 1) {
            img_v.setVisibility(View.VISIBLE);
        } else {
            img_v.setVisibility(View.GONE);
        }
    }
}
