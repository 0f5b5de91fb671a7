package com.obneno.sns.ui.im.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.obneno.sns.R;
import com.obneno.sns.model.IMContact;
import com.obneno.sns.ui.base.adapter.BaseViewHolderAdapter;
import com.obneno.sns.util.DateUtils;

public class IMContactAdapter extends BaseViewHolderAdapter {
    public IMContactAdapter(Context context) {
        super(context);
    }

    @Override
    public Object createViewHolder(View convertView) {
        return newHolder(convertView);
    }

    public void bindContact(IMContactAdapter$ViewHolder holder, IMContact contact) {
        // A contact without an avatar clears the image that a reused row still shows.
        holder.img_avatar.setImageURI(contact.avatar != null ? Uri.parse(contact.avatar) : null);
        holder.tv_name.setText(contact.name);
        holder.tv_content.setText(contact.content);
        // A time of 0 hides the timestamp as INVISIBLE, so it still takes up space and the row
        // layout does not shift.
        holder.tv_time.setVisibility(contact.time == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.tv_time.setText(DateUtils.format(contact.time));
        // The badge sits at the top-end corner of the avatar and is re-attached on every bind.
        holder.badge.setBadgeCount(contact.unread);
        holder.badge.setGravity(Gravity.TOP | Gravity.END);
        holder.badge.setTargetView(holder.img_avatar);
    }

    /**
     * The casts hold only while every item is an IMContact and every holder comes from
     * createViewHolder.
     */
    @Override
    public void bindItem(Object holderObj, Object itemObj) {
        bindContact((IMContactAdapter$ViewHolder) holderObj, (IMContact) itemObj);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_im_contact;
    }

    public IMContactAdapter$ViewHolder newHolder(View convertView) {
        return new IMContactAdapter$ViewHolder(this, convertView);
    }
}
