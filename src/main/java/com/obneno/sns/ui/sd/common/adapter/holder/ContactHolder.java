/*
 * Binds one address-book row for ContactListAdapter: the avatar from the contact's uri, the name,
 * the phone number and the first-letter catalog heading.
 */
package com.obneno.sns.ui.sd.common.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.LocalContact;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

/**
 * 通讯录适配器 Holder
 */
@LayoutId(R.layout.item_contact_list)
public class ContactHolder extends CommonHolder<LocalContact> {
    @ViewId(R.id.img_avatar)
    public SimpleDraweeView img_avatar;
    @ViewId(R.id.tv_name)
    public TextView tv_name;
    @ViewId(R.id.tv_catalog)
    public TextView tv_catalog;
    @ViewId(R.id.tv_number)
    public TextView tv_number;
    /**
     * The field is a Button although its id is tv_invite, and bindData leaves it untouched.
     */
    @ViewId(R.id.tv_invite)
    public Button btn_invite;

    public ContactHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(LocalContact data) {
        img_avatar.setImageURI(data.uri);
        tv_name.setText(data.name);
        tv_number.setText(data.phone);
        // The same firstLetter drives ContactListAdapter's section lookups, so this heading
        // matches the section the row belongs to.
        tv_catalog.setText(data.firstLetter);
    }
}
