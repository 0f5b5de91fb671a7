/*
 * Backs a two-level expandable list: each ButtUserGroup is a header row with its name, its count
 * and an open or closed chevron, and each ButtUser inside is a child row with avatar, name, a time
 * line, relation name and an audit marker. setGroups swaps in the data and triggers a redraw; the
 * list view then pulls counts, ids and rows from the getters, all of which index into the same
 * groups list. Rows reuse recycled views through a holder kept in the view's tag.
 */
package com.obneno.sns.ui.sd.common.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.ButtUser;
import com.obneno.sns.model.ButtUserGroup;
import com.obneno.sns.model.Relation;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 对接人adapter
 */
public class ButtUserAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    /**
     * Held by reference, not copied; it starts empty so nothing shows before setGroups, and
     * passing null later fails at getGroupCount.
     */
    private List<ButtUserGroup> groups;

    public ButtUserAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        groups = new ArrayList<>();
    }

    public ButtUser getUserAt(int groupPosition, int childPosition) {
        return groups.get(groupPosition).users.get(childPosition);
    }

    public ButtUserGroup getGroupAt(int position) {
        return groups.get(position);
    }

    public void setGroups(List<ButtUserGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getUserAt(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child id is the hash of trade_id; since hasStableIds returns true, users whose trade_id
        // hashes collide share an id, and a null trade_id throws.
        return getGroupAt(groupPosition).users.get(childPosition).trade_id.hashCode();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_user_list, parent, false);
            //初始化holder
            holder = new ChildViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        ButtUser u = getUserAt(groupPosition, childPosition);
        Uri uri = AppUtils.getTagImageUri(false, u.avatar_id);
        holder.img_avatar.setImageURI(uri);
        holder.tv_name.setText(u.real_name);
        // Cleared first because a recycled row may still show the previous user's time; when both
        // times are zero the line stays empty.
        holder.tv_job.setText("");
        if (u.participated_at != 0)
            holder.tv_job.setText(String.format("报名时间：%s", DateUtils.formatDate(u.participated_at)));
        // Checked after participated_at, so when both are nonzero the booked_at text wins because
        // it is set last.
        if (u.booked_at != 0)
            holder.tv_job.setText(String.format("预约时间：%s", DateUtils.formatDate(u.booked_at)));
        holder.tv_type.setText(Relation.getName(u.relation));
        // Only is_audit equal to 1 shows the marker; any other value hides it with GONE so it
        // takes no space.
        holder.img_v.setVisibility(u.is_audit == 1 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reports the group's count field, while getChildView reads users by index up to it, so
        // users must hold at least count entries.
        return groups.get(groupPosition).count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupAt(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group id is the hash of the group name, so names must be non-null, and two groups with
        // the same name get the same id.
        return groups.get(groupPosition).name.hashCode();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_butt_user_group, parent, false);
            //初始化holder
            holder = new GroupViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tv_group_name.setText(groups.get(groupPosition).name);
        // Shows the child count followed by a tab and a fixed suffix character; the number is the
        // group's count field.
        holder.tv_group_sum.setText(String.format("%s\t\u4eba", getChildrenCount(groupPosition)));
        // Both branches set the image because a recycled header still carries the chevron of the
        // group it showed before.
        if (!isExpanded) {
            holder.img_mark.setImageResource(R.drawable.ic_chevron_right_grey600_24dp);
        } else {
            holder.img_mark.setImageResource(R.drawable.ic_chevron_down_grey600_24dp);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class ChildViewHolder {
        @Bind(R.id.img_avatar)
        SimpleDraweeView img_avatar;

        @Bind(R.id.tv_name)
        TextView tv_name;

        @Bind(R.id.tv_job)
        TextView tv_job;

        @Bind(R.id.tv_type)
        TextView tv_type;

        @Bind(R.id.img_v)
        ImageView img_v;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class GroupViewHolder {
        @Bind(R.id.img_mark)
        ImageView img_mark;

        @Bind(R.id.tv_group_name)
        TextView tv_group_name;

        @Bind(R.id.tv_group_sum)
        TextView tv_group_sum;

        @Bind(R.id.RelativeLayout1)
        RelativeLayout RelativeLayout1;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
