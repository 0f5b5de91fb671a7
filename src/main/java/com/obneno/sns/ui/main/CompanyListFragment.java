/*
 * Shows a list of companies in a RecyclerView, either every company or the results of a keyword
 * search, chosen by an int "type" stored in the fragment's argument Bundle. readArguments copies
 * that type into pageType, and loadPage uses pageType to pick which API call supplies each page.
 * setKeyword sets the search text, swaps in a fresh adapter and restarts loading. A tapped row
 * opens CompanyActivity for that company's id.
 */
package com.obneno.sns.ui.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.obneno.sns.R;
import com.obneno.sns.model.Company;
import com.obneno.sns.model.CompanyItem;
import com.obneno.sns.ui.adapter.compat.AdapterUtils;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.ui.fragment.FragmentBuilder;
import com.obneno.sns.ui.fragment.ListFragment;
import com.obneno.sns.ui.my.activity.CompanyActivity;
import com.obneno.sns.util.paging.SectionKind;

import java.util.List;

import rx.Observable;

public class CompanyListFragment extends ListFragment<CompanyItem> {

    private int pageType;
    private String keyword;

    /**
     * Only sets the type argument and does not attach the fragment, so the caller must add it to a
     * container itself.
     */
    public static CompanyListFragment createWithType(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        CompanyListFragment fragment = new CompanyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses FragmentBuilder to store the same "type" argument, then adds the fragment to the given
     * container; commit schedules the transaction rather than running it at once.
     */
    public static CompanyListFragment newInstance(AppCompatActivity activity, int containerId, int type) {
        CompanyListFragment fragment = new FragmentBuilder()
                .configure(args -> putType(type, args))
                .create(CompanyListFragment.class);

        activity
                .getSupportFragmentManager()
                .beginTransaction()
                .add(containerId, fragment)
                .commit();

        return fragment;
    }

    private static void putType(int type, Bundle args) {
        args.putInt("type", type);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_simple_list;
    }

    @Override
    public Observable<List<CompanyItem>> loadPage(int page, int pageSize) {
        // 1001 lists all companies, 1002 searches by the current keyword
        if (pageType == 1001) {
            return api.findCompany(page, pageSize);
        } else if (pageType == 1002) {
            // A null or empty keyword yields an empty Observable, so a search with no text
            // completes with no items and never calls the API.
            if (TextUtils.isEmpty(keyword)) {
                return Observable.empty();
            }
            return api.searchCompany(keyword, page, pageSize, true);
        }

        return null;
    }

    @Override
    public void readArguments(Bundle args) {
        // With no "type" in the arguments, the fragment falls back to 1001 and lists all
        // companies.
        this.pageType = args.getInt("type", 1001);
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.recyclerView;
    }

    /**
     * The keyword is stored before the adapter is rebuilt and startPaging runs, so the load that
     * follows queries this keyword. The new adapter starts without the previous search's rows.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        setAdapter2(createAdapter2());
        startPaging();
    }

    @Override
    public int getRefreshLayoutId() {
        return R.id.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return createAdapter2();
    }

    /**
     * Shared by createAdapter for the first adapter and by setKeyword for each new search, so both
     * get the same adapter type.
     */
    public BaseClickableRecyclerAdapter<CompanyItem, ?> createAdapter2() {
        return new CompanyItemAdapter(getActivity());
    }

    @Override
    public int getEmptyViewId() {
        return R.id.emptyView;
    }

    @Override
    public void onDataReady() {
        AdapterUtils.setItemConsumer(getAdapter(), this::openCompany);
    }

    /**
     * Receives the row clicks wired up in onDataReady; the position is ignored and only the item's
     * id is passed to CompanyActivity.
     */
    private void openCompany(int position, CompanyItem item) {
        CompanyActivity.start(getActivity(), item.id);
    }

    @Override
    protected boolean isPagingEnabled() {
        return false;
    }

    @Override
    protected SectionKind getSourceType() {
        return null;
    }
}
