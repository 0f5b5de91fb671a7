/*
 * Adapts a list of IndexedFriend entries into people-list rows and lets a fast-scroll index map
 * letters to rows. Position 0 is a header of four shortcut entries when showHeader is set, and a
 * spacer otherwise; every later position shows one person. The header's listeners call back into
 * the adapter, which saves the clicked view's Context in clickedContext.
 * openContactsAfterPermission, reached later from the permission dialog, then uses that saved
 * Context to open the contacts screen.
 */
package com.obneno.sns.ui.people.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.obneno.sns.R;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Relation;
import com.obneno.sns.ui.adapter.compat.BaseListAdapter;
import com.obneno.sns.ui.common.DialogHelper;
import com.obneno.sns.ui.people.activity.ContactsListActivity;
import com.obneno.sns.ui.people.activity.DiscoverMainActivity;
import com.obneno.sns.ui.people.activity.PeopleSearchActivity;
import com.obneno.sns.ui.tags.TagListActivity;
import com.obneno.sns.util.AppUtils;

public class FriendAdapter extends BaseListAdapter<IndexedFriend> implements SectionIndexer {

    private boolean showIndex;
    private boolean showHeader;
    /**
     * Context of the last header click. openContactsAfterPermission reads it, so onContactsClick
     * must have set it before the dialog is confirmed.
     */
    private Context clickedContext;

    void onContactsClick(View view) {
        clickedContext = view.getContext();
        // Once the permission flag is stored, the contacts screen opens at once. Otherwise a
        // prompt dialog is shown with PermissionConfirmListener and LocalFeatureNotice as its
        // callbacks.
        if (Prefs.getBoolean(PrefKey.READ_CONTACT_PERMISSION, false)) {
            ContactsListActivity.start(clickedContext);
        } else {
            DialogHelper.showMessageWithCancel(clickedContext.getString(R.string.prompt_read_contacts),
                    PermissionConfirmListener.create(this),
                    LocalFeatureNotice.getInstance());
        }
    }

    final void onSearchClick(View view) {
        clickedContext = view.getContext();
        PeopleSearchActivity.start(clickedContext);
    }

    @Override
    public long getItemId(int position) {
        // The id is the entry's id string read as hexadecimal, e.g. "1a" gives 26. Text that is
        // not hex throws NumberFormatException.
        return Long.parseLong(items.get(position).id, 16);
    }

    static void showLocalFeatureTip() {
        AppUtils.showToastSafely("抱歉，本功能依赖于本地通讯录识别");
    }

    @Override
    public int getPositionForSection(int section) {
        // Returns the first row whose firstLetter starts with the char code in section, e.g.
        // section 66 ('B') finds the first "B…" row. It returns -1 when no row matches.
        for (int i = 0; i < getCount(); i++) {
            if (section == getItem(i).firstLetter.charAt(0)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // A row's section is the char code of the first character of its firstLetter. A null item
        // gives -1.
        return getItem(position) != null ? getItem(position).firstLetter.charAt(0) : -1;
    }

    @Override
    public Object[] getSections() {
        // No section labels are supplied. Only the letter-to-position mapping above is used.
        return new Object[0];
    }

    final void onDiscoverClick(View view) {
        clickedContext = view.getContext();
        DiscoverMainActivity.start(clickedContext);
    }

    /**
     * Clears the skip flag and stores the permission as granted before opening the screen. As a
     * result, the next contacts click takes the direct path in onContactsClick.
     */
    final void openContactsAfterPermission() {
        Prefs.putBoolean(PrefKey.SKIP_MATCH_CONTACT, false);
        Prefs.putBoolean(PrefKey.READ_CONTACT_PERMISSION, true);
        ContactsListActivity.start(clickedContext);
    }

    final void onTagsClick(View view) {
        clickedContext = view.getContext();
        TagListActivity.start(clickedContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        // A new view is inflated on every call, so the header listeners and the person holder are
        // built anew each time.
        if (position == 0 && showHeader) {
            view = inflater.inflate(R.layout.item_people_header, parent, false);
            view.findViewById(R.id.ll_tags).setOnClickListener(TagsClickListener.create(this));
            view.findViewById(R.id.ll_discover).setOnClickListener(DiscoverClickListener.create(this));
            view.findViewById(R.id.ll_friend_search).setOnClickListener(SearchClickListener.create(this));
            view.findViewById(R.id.ll_contact).setOnClickListener(ContactsClickListener.create(this));
        } else if (position == 0) {
            view = inflater.inflate(R.layout.include_line_space, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_people_list, parent, false);

            IndexedFriend item = getItem(position);
            FriendAdapter$ViewHolder holder = new FriendAdapter$ViewHolder(view);
            holder.tv_name.setText(item.real_name);
            holder.tv_job.setText(item.job);
            holder.tv_type.setText(Relation.getName(item.relation));

            if (item.is_audit == 1) {
                holder.img_v.setVisibility(View.VISIBLE);
            } else {
                holder.img_v.setVisibility(View.GONE);
            }
            holder.img_avatar.setImageURI(AppUtils.getImageUri(false, item.avatar_id));

            // The letter heading appears only on the first row of its letter. E.g. with rows 3 and
            // 4 both under "M", getPositionForSection returns 3, so only row 3 shows "M".
            // showIndex must also be set.
            int catalog = getSectionForPosition(position);

            if (position == getPositionForSection(catalog) && showIndex) {
                holder.tv_catalog.setVisibility(View.VISIBLE);
                holder.tv_catalog.setText(item.firstLetter);
            } else {
                holder.tv_catalog.setVisibility(View.GONE);
            }
        }

        return view;
    }

    @SuppressWarnings("ConstantConditions")
    protected FriendAdapter() {
        super(null);
    }
}
