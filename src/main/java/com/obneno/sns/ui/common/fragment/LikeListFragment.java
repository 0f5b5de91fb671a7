/*
 * Shows the likes for a given kind and extra string in a list built on ListFragment, and opens the
 * liker's profile when a row is clicked. newInstance or showIn store kind and extra in the
 * fragment's arguments, and readArguments copies them into fields. loadPage passes them, with the
 * page position, to findFarmLikeById. onDataReady routes item clicks from the LikeListAdapter made
 * by createLikeAdapter to openProfile.
 */
package com.obneno.sns.ui.common.fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.obneno.sns.R;
import com.obneno.sns.model.Like;
import com.obneno.sns.ui.adapter.compat.AdapterUtils;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.ui.common.adapter.LikeListAdapter;
import com.obneno.sns.ui.fragment.ListFragment;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.util.paging.SectionKind;

import java.util.List;

import rx.Observable;

public class LikeListFragment extends ListFragment<Like> {

    // ================================== Constants ===================================

    private static final String KEY_KIND = "kind";
    /**
     * newInstance writes the extra string and readArguments reads it under this same constant, so
     * both sides must keep using it.
     */
    private static final String KEY_EXTRA = "";

    // ================================= Instance Fields ==================================

    private int kind;
    /**
     * Passed unchanged, together with kind, to findFarmLikeById for every page request.
     */
    private String extra;

    // ================================== Initializers ===================================

    public static LikeListFragment newInstance(int kind, String extra) {
        Bundle args = new Bundle();
        args.putInt(KEY_KIND, kind);
        args.putString(KEY_EXTRA, extra);

        LikeListFragment fragment = new LikeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses add rather than replace, so a fragment already in containerId stays in place. commit()
     * is asynchronous, so the returned fragment may not be attached yet.
     */
    public static LikeListFragment showIn(AppCompatActivity activity,
                                          @IdRes int containerId,
                                          int kind,
                                          String extra) {
        LikeListFragment fragment = newInstance(kind, extra);

        activity
                .getSupportFragmentManager()
                .beginTransaction()
                .add(containerId, fragment)
                .commit();

        return fragment;
    }

    // ===================================== Methods ======================================

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_simple_list;
    }

    @Override
    public Observable<List<Like>> loadPage(int pageIndex, int pageSize) {
        // pageIndex and pageSize are forwarded as given; kind and extra are the values
        // readArguments stored.
        return api.findFarmLikeById(kind, extra, pageIndex, pageSize);
    }

    // ============================== Arguments ===============================

    @Override
    public void readArguments(Bundle bundle) {
        this.kind = bundle.getInt(KEY_KIND);
        this.extra = bundle.getString(KEY_EXTRA);
    }

    // ================================= Adapter ==================================

    @Override
    public int getEmptyViewId() {
        return R.id.emptyView;
    }

    @Override
    public void onDataReady() {
        // Registers the click consumer on whatever adapter getAdapter returns, which is the
        // LikeListAdapter built by createLikeAdapter.
        AdapterUtils.<Like>setItemConsumer(getAdapter(), (index, item) -> openProfile(index, item));
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.recyclerView;
    }

    @Override
    public int getRefreshLayoutId() {
        return R.id.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return createLikeAdapter();
    }

    // ================================= Action ===================================

    private void openProfile(int index, Like item) {
        // Only the item's user_id is used to pick which profile to open.
        FriendProfileActivity.start(getActivity(), item.user_id);
    }

    // ================================= Configuration ===================================

    @Override
    protected boolean isPagingEnabled() {
        // Returns false to the base class's paging switch.
        return false;
    }

    @Override
    protected SectionKind getSourceType() {
        return null;
    }

    /**
     * createAdapter returns this adapter, so onDataReady sets its item consumer on a
     * LikeListAdapter.
     */
    public BaseClickableRecyclerAdapter<Like, ?> createLikeAdapter() {
        return new LikeListAdapter(getActivity());
    }
}
