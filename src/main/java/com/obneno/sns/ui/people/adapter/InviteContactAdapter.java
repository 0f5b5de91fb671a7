/*
 * Lists LocalContact entries from the address book, each with a letter heading and an invite
 * action. getView reuses row views through the holder stored in each view's tag. A row shows
 * either the contact's invite code, which is shared when tapped, or an invite button. The button
 * requests invite content for the phone number, with the reply going to InviteResultAction and
 * failures to ErrorAction. markInvited records a finished invite on the item and updates the tint
 * of a row still showing it.
 */
package com.obneno.sns.ui.people.adapter;

import android.content.ContentUris;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.obneno.sns.R;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.model.LocalContact;
import com.obneno.sns.ui.adapter.compat.BaseListAdapter;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;

/**
 * 邀请的适配器
 */
public class InviteContactAdapter extends BaseListAdapter<LocalContact> implements SectionIndexer {

    public InviteContactAdapter(Context context) {
        super(context);
    }

    /**
     * Builds the contact's URI in the system Contacts provider, e.g. id 42 appends "/42" to
     * Contacts.CONTENT_URI. getView loads the avatar from this URI.
     */
    private Uri buildContactUri(long contactId) {
        return ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
    }

    static void copyInviteCode(LocalContact item, View view) {
        // Shares the stored code through the system share flow, then shows a toast asking the user
        // to choose how to share.
        AppUtils.shareText(item.inviteCode);
        AppUtils.showToastSafely("请选择分享邀请码的方式");
    }

    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            // Same letter scan as FriendAdapter: it returns the first row whose firstLetter starts
            // with the char code in section, or -1.
            if (section == getItem(i).firstLetter.charAt(0)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return getItem(position) != null ? getItem(position).firstLetter.charAt(0) : -1;
    }

    static void sendInvite(LocalContact item, InviteContactAdapter$ViewHolder holder, int clickedColor, View v) {
        // Requests invite content for the contact's phone on the threads that RxSchedulers
        // applies. The item, holder and clicked colour go to InviteResultAction for the reply.
        RxSchedulers.applySchedulers(ApiFactory.getApi().getInviteContent(item.phone))
                .subscribe(InviteResultAction.create(item, holder, clickedColor),
                        ErrorAction.instance());
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public InviteContactAdapter$ViewHolder createViewHolder(View view) {
        return new InviteContactAdapter$ViewHolder(view);
    }

    public int getItemLayout() {
        return R.layout.item_contact_list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        // A new view gets a fresh holder stored as its tag, while a recycled convertView brings
        // back its old holder. Every field below must therefore be reset for the current item.
        if (convertView == null) {
            view = inflater.inflate(getItemLayout(), parent, false);
            view.setTag(createViewHolder(view));
        } else {
            view = convertView;
        }

        InviteContactAdapter$ViewHolder holder = (InviteContactAdapter$ViewHolder) view.getTag();

        LocalContact item = getItem(position);

        // Contact ids map to provider URIs, so the avatar comes from the address book rather than
        // a server.
        Uri uri = buildContactUri(item.contactId);
        holder.img_avatar.setImageURI(uri);
        holder.tv_name.setText(item.name);
        holder.tv_number.setText(item.phone);

        int primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
        int clickedColor = ContextCompat.getColor(context, R.color.md_blue_grey_300);
        // The tint follows isClicked on every bind, so a recycled row never keeps another
        // contact's clicked tint.
        holder.tv_invite.setBackgroundTintList(ColorStateList.valueOf(item.isClicked ? clickedColor : primaryColor));
        // Tagging the button with its item lets markInvited check that this holder still shows the
        // same contact before tinting it.
        holder.tv_invite.setTag(item);

        // Both visibilities are set in each branch because a recycled row may arrive from the
        // other branch.
        if (item.inviteCode != null) {
            holder.tv_invite.setVisibility(View.GONE);
            holder.tv_invite_code.setVisibility(View.VISIBLE);
            holder.tv_invite_code.setText(String.format("邀请码: %s", item.inviteCode));
            holder.tv_invite_code.setOnClickListener(InviteClickListener.create(item));
        } else {
            holder.tv_invite_code.setVisibility(View.GONE);
            holder.tv_invite.setVisibility(View.VISIBLE);
            holder.tv_invite.setText("邀请");
            holder.tv_invite.setOnClickListener(InviteHolderClickListener.create(item, holder, clickedColor));
        }

        int catalog = getSectionForPosition(position);

        // The heading shows only on the first row of each letter, e.g. rows 5 and 6 under "L" show
        // it only at row 5.
        if (position == getPositionForSection(catalog)) {
            holder.tv_catalog.setVisibility(View.VISIBLE);
            holder.tv_catalog.setText(item.firstLetter);
        } else {
            holder.tv_catalog.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Sets isClicked so later binds keep the clicked tint. The holder is tinted now, if it still
     * shows this item, because the row is not rebound.
     */
    static void markInvited(LocalContact item, InviteContactAdapter$ViewHolder holder, int clickedColor, String inviteCode) {
        // The code is shared with the same prompt that copyInviteCode uses.
        AppUtils.showToastSafely("请选择分享邀请码的方式");
        AppUtils.shareText(inviteCode);

        item.isClicked = true;
        if (holder.tv_invite.getTag() == item) {
            holder.tv_invite.setBackgroundTintList(ColorStateList.valueOf(clickedColor));
        }
    }
}
