/*
 * Shows a non-paged news list for one media id. newInstance puts the id into the argument Bundle
 * through MediaIdBundleInitializer, and readArguments restores it into mediaId. loadPage then
 * passes it to api.findNews. Once data is ready, onDataReady attaches a click consumer that opens
 * NewsContentActivity for the tapped item.
 */
package com.obneno.sns.ui.ruyu.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.obneno.sns.R;
import com.obneno.sns.model.News;
import com.obneno.sns.ui.adapter.compat.AdapterUtils;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.ui.fragment.FragmentBuilder;
import com.obneno.sns.ui.fragment.ListFragment;
import com.obneno.sns.ui.ruyu.activity.NewsContentActivity;
import com.obneno.sns.ui.ruyu.adapter.TimelineAdapter;
import com.obneno.sns.util.paging.SectionKind;

import java.util.List;

import rx.Observable;

public class NewsFragment extends ListFragment<News> {
    /**
     * putMediaId and readArguments both use this key; if the two ever differ, mediaId reads back
     * as null.
     */
    private static final String ARG_MEDIA_ID = "media_id";

    String mediaId;

    public static NewsFragment newInstance(AppCompatActivity activity, int containerViewId, String mediaId) {
        NewsFragment fragment = new FragmentBuilder().configure(MediaIdBundleInitializer.create(mediaId)).create(NewsFragment.class);
        // commit only schedules the add, so the fragment is returned before it is attached.
        activity.getSupportFragmentManager().beginTransaction().add(containerViewId, fragment).commit();
        return fragment;
    }

    void openNews(int position, News news) {
        // Passes both the id and the inid of the item; the list position plays no part.
        NewsContentActivity.start(getActivity(), news.id, news.inid);
    }

    static void putMediaId(String mediaId, Bundle args) {
        args.putString(ARG_MEDIA_ID, mediaId);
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
    public Observable<List<News>> loadPage(int page, int pageSize) {
        // mediaId comes from the arguments, and page and pageSize pass through unchanged.
        return api.findNews(mediaId, page, pageSize);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return createNewsAdapter();
    }

    public BaseClickableRecyclerAdapter<News, ?> createNewsAdapter() {
        return new TimelineAdapter(getActivity());
    }

    @Override
    public void readArguments(Bundle bundle) {
        // A missing key leaves mediaId null, and that null is then passed to findNews as is.
        mediaId = bundle.getString(ARG_MEDIA_ID);
    }

    @Override
    public void onDataReady() {
        setHasOptionsMenu(true);
        AdapterUtils.setItemConsumer(getAdapter(), NewsClickCallback.create(this));
    }
}
