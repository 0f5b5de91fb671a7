/*
 * Shows a non-paged list of exhibitions filtered by industry and city. newInstance stores both
 * filters in the argument Bundle through the two initializers. readArguments reads them back under
 * the same keys, and loadPage passes them to api.findExhibitions. Once data is ready, onDataReady
 * attaches a click consumer that opens ExhibitionActivity for the tapped item, and setFilter swaps
 * both filters and restarts loading.
 */
package com.obneno.sns.ui.ruyu.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.obneno.sns.R;
import com.obneno.sns.model.Exhibition;
import com.obneno.sns.ui.adapter.compat.AdapterUtils;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.ui.fragment.FragmentBuilder;
import com.obneno.sns.ui.fragment.ListFragment;
import com.obneno.sns.ui.ruyu.activity.ExhibitionActivity;
import com.obneno.sns.ui.ruyu.adapter.ExhibitAdapter;
import com.obneno.sns.util.paging.SectionKind;

import java.util.List;

import rx.Observable;

public class ExhibitFragment extends ListFragment<Exhibition> {
    /**
     * putCity, putIndustry and readArguments share these keys, so changing one side alone makes
     * that filter read back as null.
     */
    private static final String ARG_CITY = "city";
    private static final String ARG_INDUSTRY = "industry";

    private String city;
    private String industry;

    public static ExhibitFragment newInstance(AppCompatActivity activity, int containerViewId, String industry, String city) {
        ExhibitFragment fragment = new FragmentBuilder()
                .configure(IndustryBundleInitializer.create(industry))
                .configure(CityBundleInitializer.create(city)).create(ExhibitFragment.class);
        // commit schedules the add rather than running it at once, so the returned fragment is not
        // yet attached when the caller receives it.
        activity.getSupportFragmentManager().beginTransaction().add(containerViewId, fragment).commit();
        return fragment;
    }

    void openExhibition(int position, Exhibition exhibition) {
        // Opens the detail screen using only the exhibition's id.
        ExhibitionActivity.start(getActivity(), exhibition.id);
    }

    static void putCity(String city, Bundle args) {
        args.putString(ARG_CITY, city);
    }

    static void putIndustry(String industry, Bundle args) {
        args.putString(ARG_INDUSTRY, industry);
    }

    @Override
    protected boolean isPagingEnabled() {
        return false;
    }

    @Override
    protected SectionKind getSourceType() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_timeline;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.rv_timeline;
    }

    @Override
    public int getRefreshLayoutId() {
        return R.id.srl_refresh;
    }

    @Override
    public int getEmptyViewId() {
        return R.id.emptyView;
    }

    @Override
    public Observable<List<Exhibition>> loadPage(int page, int pageSize) {
        // page and pageSize pass straight through, while the current industry and city fields,
        // including values set by setFilter, pick the results.
        return api.findExhibitions(industry, city, page, pageSize);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return createExhibitAdapter();
    }

    public BaseClickableRecyclerAdapter<Exhibition, ?> createExhibitAdapter() {
        return new ExhibitAdapter(getActivity());
    }

    @Override
    public void readArguments(Bundle bundle) {
        industry = bundle.getString(ARG_INDUSTRY);
        city = bundle.getString(ARG_CITY);
    }

    @Override
    public void onDataReady() {
        setHasOptionsMenu(true);
        AdapterUtils.setItemConsumer(getAdapter(), ExhibitClickCallback.create(this));
    }

    /**
     * Both fields are assigned before startPaging, so any load it triggers reads the new pair.
     */
    public void setFilter(String city, String industry) {
        this.city = city;
        this.industry = industry;
        startPaging();
    }

}
