/*
 * Item-click listener for the top-news list. It passes all four click arguments unchanged to
 * NewsTop3Fragment.openNewsContent, which uses only the position to pick the item.
 */
package com.obneno.sns.ui.ruyu.fragment;

import android.view.View;
import android.widget.AdapterView;

final class Top3ItemClickListener implements AdapterView.OnItemClickListener {
    private final NewsTop3Fragment fragment;

    private Top3ItemClickListener(NewsTop3Fragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterView.OnItemClickListener create(NewsTop3Fragment fragment) {
        return new Top3ItemClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        fragment.openNewsContent(parent, view, position, id);
    }
}
