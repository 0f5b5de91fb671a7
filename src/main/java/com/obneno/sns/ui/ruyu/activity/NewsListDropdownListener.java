/*
 * Turns item clicks from a dropdown menu into calls on NewsListActivity.onIndustryItemSelected.
 * Each call passes the list fixed at creation together with the click's parent, view, position and
 * id.
 */
package com.obneno.sns.ui.ruyu.activity;

import android.view.View;
import android.widget.AdapterView;

import com.norbevex.dropdownmenu.OnDropdownItemClickListener;

import java.util.List;

final class NewsListDropdownListener implements OnDropdownItemClickListener {
    private final NewsListActivity activity;
    private final List list;

    private NewsListDropdownListener(NewsListActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    public static OnDropdownItemClickListener create(NewsListActivity activity, List list) {
        return new NewsListDropdownListener(activity, list);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position is passed on unchanged, and the activity resolves it against the list.
        activity.onIndustryItemSelected(this.list, parent, view, position, id);
    }
}
