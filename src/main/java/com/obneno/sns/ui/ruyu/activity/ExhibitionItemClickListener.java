/*
 * Routes a dropdown item click on the exhibition list screen to onIndustrySelected, forwarding the
 * list captured at creation together with every click argument unchanged.
 */
package com.obneno.sns.ui.ruyu.activity;

import android.view.View;
import android.widget.AdapterView;

import com.norbevex.dropdownmenu.OnDropdownItemClickListener;

import java.util.List;

final class ExhibitionItemClickListener implements OnDropdownItemClickListener {
    private final ExhibitionListActivity activity;
    /**
     * Held by reference and never modified here; changes made to the list elsewhere are visible to
     * later clicks.
     */
    private final List list;

    private ExhibitionItemClickListener(ExhibitionListActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    public static OnDropdownItemClickListener create(ExhibitionListActivity activity, List list) {
        return new ExhibitionItemClickListener(activity, list);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        this.activity.onIndustrySelected(this.list, parent, view, position, id);
    }
}
