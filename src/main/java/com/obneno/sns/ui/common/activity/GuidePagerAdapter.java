/*
 * Supplies the guide pager's three fixed pages, each a LayoutFragment built from one welcome
 * layout; as a FragmentStatePagerAdapter it may drop off-screen fragments and call getItem again
 * to rebuild them.
 */
package com.obneno.sns.ui.common.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.obneno.sns.R;
import com.obneno.sns.ui.common.fragment.LayoutFragment;

class GuidePagerAdapter extends FragmentStatePagerAdapter {
    final GuideActivity activity;

    public GuidePagerAdapter(GuideActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem; a count above 3 would hand the pager null fragments.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Positions 0, 1 and 2 map to welcome_fragment01, 02 and 03; any other position leaves the
        // result null.
        switch (position) {
            case 0:
                fragment = LayoutFragment.newInstance(R.layout.welcome_fragment01);
                break;
            case 1:
                fragment = LayoutFragment.newInstance(R.layout.welcome_fragment02);
                break;
            case 2:
                fragment = LayoutFragment.newInstance(R.layout.welcome_fragment03);
                break;
        }
        return fragment;
    }
}
