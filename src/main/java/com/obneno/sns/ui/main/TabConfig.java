package com.obneno.sns.ui.main;

import android.support.v4.app.Fragment;

import com.obneno.sns.R;

/**
 * The main screen's five tabs: home, supply and demand, the "+" place (covered by the add
 * button, so its tab is never selected), conversations and me.
 */
public final class TabConfig {
    private TabConfig() {
    }

    public static String[] getTitles() {
        return new String[]{"首页", "供需", "", "消息", "我的"};
    }

    public static int[] getIcons() {
        return new int[]{R.drawable.ic_tab_home, R.drawable.ic_tab_farm, R.drawable.ic_tab_add,
                R.drawable.ic_tab_message, R.drawable.ic_tab_my};
    }

    public static int[] getSelectedIcons() {
        return new int[]{R.drawable.ic_tab_home_selected, R.drawable.ic_tab_farm_selected,
                R.drawable.ic_tab_add_selected, R.drawable.ic_tab_message_selected,
                R.drawable.ic_tab_my_selected};
    }

    public static Class[] getFragments() {
        return new Class[]{MainFragment.class, FarmFragment.class, Fragment.class,
                ConversationFragment.class, MyFragment.class};
    }
}
