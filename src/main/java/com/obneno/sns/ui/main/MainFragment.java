/*
 * Shows the home tab. onCreateView inflates the layout, binds views, and adds a news fragment and
 * an exhibit preview fragment as child fragments in two containers. Four category entries open
 * SdKindActivity with kinds 1 to 4, and the other two entries open the company list and search.
 * The options menu is turned on when the view is created and turned off again by perform.
 */
package com.obneno.sns.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneno.sns.R;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.ui.common.PerformCallback;
import com.obneno.sns.ui.common.activity.SearchActivity;
import com.obneno.sns.ui.common.activity.SearchType;
import com.obneno.sns.ui.ruyu.fragment.ExhibitPreviewFragment;
import com.obneno.sns.ui.ruyu.fragment.NewsTop3Fragment;
import com.obneno.sns.ui.sd.activity.SdKindActivity;

public class MainFragment extends RxFragment implements PerformCallback {
    @Bind(R.id.ll_container)
    LinearLayout ll_container;

    @Override
    public void perform() {
        // Called through PerformCallback; turning off the options menu stops onCreateOptionsMenu
        // from adding this fragment's items.
        setHasOptionsMenu(false);
    }

    @OnClick(R.id.ll_buy)
    public void onBuy() {
        SdKindActivity.start(getActivity(), 1);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_ruyu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_main, container, false);
        ButterKnife.bind(this, view);
        // Clears whatever the layout placed in ll_container before the child fragment is put into
        // it.
        ll_container.removeAllViews();
        getChildFragmentManager().beginTransaction().replace(R.id.ll_container, NewsTop3Fragment.newInstance())
                .replace(R.id.ll_container2, ExhibitPreviewFragment.newInstance()).commit();
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound field; onCreateView binds again when the view is recreated.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.ll_firm)
    public void onFirm() {
        CompanyListActivity.start(getActivity());
    }

    @OnClick(R.id.ll_goods)
    public void onGoods() {
        SdKindActivity.start(getActivity(), 2);
    }

    @OnClick(R.id.ll_project)
    public void onProject() {
        SdKindActivity.start(getActivity(), 3);
    }

    @OnClick(R.id.et_search)
    public void onSearch() {
        SearchActivity.start(getActivity(), SearchType.SD);
    }

    @OnClick(R.id.ll_serve)
    public void onServe() {
        SdKindActivity.start(getActivity(), 4);
    }
}
