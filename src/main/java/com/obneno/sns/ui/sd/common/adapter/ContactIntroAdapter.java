/*
 * Shows device contacts as rows with avatar, name and phone, adding a letter header above the
 * first row of each initial. The header test pairs getSectionForPosition, which maps a row to the
 * character code of its firstLetter, with getPositionForSection, which scans for the first row
 * having that code; a row shows the header only when the two agree. Rows reuse recycled views
 * through a ViewHolder kept in the tag.
 */
package com.obneno.sns.ui.sd.common.adapter;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.LocalContact;

import java.util.List;

public class ContactIntroAdapter extends BaseAdapter implements SectionIndexer {
    private LayoutInflater inflater;


    private List<LocalContact> contacts;

    public ContactIntroAdapter(Context context, List<LocalContact> contacts) {
        this.inflater = LayoutInflater.from(context);
        this.contacts = contacts;
    }

    private Uri getContactUri(long contactId) {
        // The system contact URI built here is what getView hands to the drawee as the avatar
        // source.
        return ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
    }


    public int getLayoutId() {
        return R.layout.item_contact_list_intro;
    }

    public LocalContact getContact(int position) {
        return contacts.get(position);
    }

    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return getContact(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan from the top for the first contact whose firstLetter starts with the
        // character coded by section, e.g. section 66 finds the first 'B' contact; returns -1 when
        // none matches.
        for (int i = 0; i < this.getCount(); i++) {
            if (section == getContact(i).firstLetter.charAt(0)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the character code of firstLetter's first character; an empty firstLetter
        // throws.
        return getContact(position) != null ? getContact(position).firstLetter.charAt(0) : -1;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        //当没有找到可以复用的View时才调用getLayoutId()获取resId
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutId(), parent, false);
            //初始化viewHolder
            viewHolder = createViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LocalContact contact = getContact(position);
        Uri uri = getContactUri(contact.contactId);
        viewHolder.img_avatar.setImageURI(uri);
        viewHolder.tv_name.setText(contact.name);
        viewHolder.tv_number.setText(contact.phone);
        int index = position;

        /**
         * 判断该position是不是该分类的首个显示的位置
         */
        int section = getSectionForPosition(index);
        // With contacts A, A, B at positions 0 to 2, position 2 gets section 66 and finds 2, so
        // its header shows B; position 1 finds 0 and hides it. Contacts sharing an initial must be
        // adjacent, or later runs lose their header.
        if (position == getPositionForSection(section)) {
            viewHolder.tv_catalog.setVisibility(View.VISIBLE);
            viewHolder.tv_catalog.setText(contact.firstLetter);
        } else {
            viewHolder.tv_catalog.setVisibility(View.GONE);
        }

        return convertView;
    }

    public static class ViewHolder {
        @Bind(R.id.img_avatar)
        SimpleDraweeView img_avatar;

        @Bind(R.id.tv_name)
        TextView tv_name;

        @Bind(R.id.tv_number)
        TextView tv_number;

        @Bind(R.id.tv_catalog)
        TextView tv_catalog;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
