/*
 * One shared click listener that needs no fragment instance, because it calls the static
 * RegJobFragment.onNameLockClick with the clicked view.
 */
package com.obneno.sns.ui.account;

import android.view.View;

final class RegJobStaticClickListener implements View.OnClickListener {
    private static final RegJobStaticClickListener INSTANCE = new RegJobStaticClickListener();

    private RegJobStaticClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        RegJobFragment.onNameLockClick(v);
    }
}
