package com.obneno.sns.ui.main;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obneno.sns.R;
import com.obneno.sns.ui.common.adapter.TabFragmentAdapter;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.ui.sd.common.action.FarmListFragment;

/**
 * The supply and demand tab: the offers and the needs of everyone, one list a page.
 */
public class FarmFragment extends RxFragment {
    FarmListFragment firstTabList;
    FarmListFragment secondTabList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_farm, container, false);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        firstTabList = FarmListFragment.newInstance(1, 1, null);
        secondTabList = FarmListFragment.newInstance(2, 0, null);
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
        adapter.addFragment(firstTabList, "供应");
        adapter.addFragment(secondTabList, "帮忙");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new FarmTabSelectedListener(this, viewPager));
        return view;
    }
}
