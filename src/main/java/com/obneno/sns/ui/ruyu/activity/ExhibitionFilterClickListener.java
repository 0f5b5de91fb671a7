/*
 * Click listener for the exhibition list screen that opens the city picker, passing the tapped
 * view to showCityPicker; it holds only the activity reference.
 */
package com.obneno.sns.ui.ruyu.activity;

import android.view.View;

final class ExhibitionFilterClickListener implements View.OnClickListener {
    private final ExhibitionListActivity activity;

    private ExhibitionFilterClickListener(ExhibitionListActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ExhibitionListActivity activity) {
        return new ExhibitionFilterClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.showCityPicker(view);
    }
}
