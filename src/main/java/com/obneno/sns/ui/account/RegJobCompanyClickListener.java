/*
 * Click listener that passes the clicked view to RegJobFragment.onCompanyClick; create captures
 * the fragment so callers get a plain View.OnClickListener instead of this concrete type.
 */
package com.obneno.sns.ui.account;

import android.view.View;

final class RegJobCompanyClickListener implements View.OnClickListener {
    private final RegJobFragment fragment;

    private RegJobCompanyClickListener(RegJobFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RegJobFragment fragment) {
        return new RegJobCompanyClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onCompanyClick(v);
    }
}
