/*
 * Binds LocalContact entries to list rows that show an avatar, name, phone, an invite control and
 * a section letter. The adapter does not sort anything, so section headers only come out right
 * when the items are already grouped by firstLetter. getView reuses rows through the ViewHolder
 * stored in the view's tag, and the holder's contact field records which contact the row currently
 * shows. Tapping invite fetches a code through the API. The reply is stored on the contact, and it
 * is drawn into the row only if the row still shows that contact.
 */
package com.obneno.sns.ui.people.adapter;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.model.LocalContact;
import com.obneno.sns.ui.base.adapter.BaseListAdapter;
import com.obneno.sns.utils.ApiTransformer;
import com.obneno.sns.utils.ToastUtil;

public class ContactAdapter extends BaseListAdapter<LocalContact> implements SectionIndexer {

    public ContactAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_contact_list;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutId(), parent, false);
            ViewHolder viewHolder = createViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        LocalContact contact = getItem(position);
        // holder.contact is overwritten on every bind, which lets a pending invite reply tell
        // whether this row has since been recycled for another contact.
        holder.contact = contact;
        // The avatar comes from the system contacts URI with contactId appended; for example, id
        // 42 gives the contacts content URI followed by /42.
        Uri uri = getContactUri(contact.contactId);
        holder.img_avatar.setImageURI(uri);
        holder.tv_name.setText(contact.name);
        holder.tv_number.setText(contact.phone);

        // A contact that already has a code shows only the code row, and tapping it shares the
        // code. Otherwise only the invite button shows, and tapping it fetches a code. Each branch
        // hides the other view because a recycled row may still have it visible.
        if (contact.inviteCode != null) {
            // 已生成
            holder.tv_invite.setVisibility(View.GONE);
            holder.tv_invite_code.setVisibility(View.VISIBLE);
            holder.tv_invite_code.setText(String.format("邀请码: %s", contact.inviteCode));
            holder.tv_invite_code.setOnClickListener(view -> copyInviteCode(contact, view));
        } else {
            holder.tv_invite_code.setVisibility(View.GONE);
            holder.tv_invite.setVisibility(View.VISIBLE);
            holder.tv_invite.setText("邀请");
            holder.tv_invite.setOnClickListener(view -> fetchInviteContent(contact, holder, view));
        }

        // Show the catalog letter only on the first item of each section
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            holder.tv_catalog.setVisibility(View.VISIBLE);
            holder.tv_catalog.setText(contact.firstLetter);
        } else {
            holder.tv_catalog.setVisibility(View.GONE);
        }
        return convertView;
    }

    private Uri getContactUri(long contactId) {
        return ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
    }

    private static void copyInviteCode(LocalContact contact, View view) {
        ToastUtil.share(contact.inviteCode);
        ToastUtil.show("请选择分享邀请码的方式");
    }

    private static void fetchInviteContent(LocalContact contact, ViewHolder holder, View view) {
        ToastUtil.show("正在获取邀请码...");
        ApiTransformer
                .apply(ApiFactory.getApi().getInviteContent(contact.phone))
                .subscribe(content -> {
                    contact.inviteCode = content;
                    // While the request ran, the row may have been recycled for another contact.
                    // In that case its views are left alone and the code is only offered for
                    // sharing. The next getView for this contact still shows the code, because
                    // inviteCode is already set.
                    if (holder.contact == contact) {
                        showInvited(holder, content);
                    } else {
                        ToastUtil.show("请选择分享邀请码的方式");
                        ToastUtil.share(content);
                    }
                }, Throwable::printStackTrace);
    }

    private static void showInvited(ViewHolder holder, String code) {
        ToastUtil.show("请选择分享邀请码的方式");
        ToastUtil.share(code);
        holder.tv_invite.setVisibility(View.GONE);
        holder.tv_invite_code.setVisibility(View.VISIBLE);
        holder.tv_invite_code.setText("已邀请");
    }

    @Override
    public int getPositionForSection(int section) {
        // Scans linearly for the first item whose first letter's char code equals section, and
        // returns -1 when no item matches.
        for (int i = 0; i < getCount(); i++) {
            LocalContact contact = getItem(i);
            char firstChar = contact.firstLetter.charAt(0);
            if (section == firstChar) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section number is the char code of the first letter, so 'A' gives 65. A null item
        // gives -1.
        return getItem(position) != null ? getItem(position).firstLetter.charAt(0) : -1;
    }

    @Override
    public Object[] getSections() {
        // No section labels are offered; only the mapping between positions and sections is used,
        // by getView.
        return new Object[0];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    public static class ViewHolder {
        @Bind(R.id.img_avatar)
        SimpleDraweeView img_avatar;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_invite)
        TextView tv_invite;
        @Bind(R.id.tv_number)
        TextView tv_number;
        @Bind(R.id.tv_catalog)
        TextView tv_catalog;
        @Bind(R.id.tv_invite_code)
        TextView tv_invite_code;
        /**
         * The contact this row is currently bound to. getView sets it and fetchInviteContent
         * compares against it.
         */
        LocalContact contact;

        ViewHolder(View view) {
            super();
            ButterKnife.bind(this, view);
        }
    }
}
