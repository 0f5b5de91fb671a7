/*
 * Shows the news list from api.findTop3 with a "more" row. onViewCreated installs a fresh
 * Top3Adapter plus the item and "more" listeners. Each onResume fetches again, sending results
 * through Top3ListAction to updateList and failures to Top3ErrorAction.
 */
package com.obneno.sns.ui.ruyu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.model.News;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.ui.ruyu.activity.NewsContentActivity;
import com.obneno.sns.ui.ruyu.activity.NewsListActivity;
import com.obneno.sns.ui.ruyu.adapter.Top3Adapter;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.widget.ScrollableListView;

import java.util.List;

public class NewsTop3Fragment extends RxFragment {
    @Bind(R.id.lv_top3)
    ScrollableListView lv_top3;
    @Bind(R.id.rl_more)
    RelativeLayout rl_more;

    private Top3Adapter adapter;

    public static NewsTop3Fragment newInstance() {
        return new NewsTop3Fragment();
    }

    void openNewsList(View v) {
        NewsListActivity.start(getActivity());
    }

    void openNewsContent(AdapterView<?> parent, View view, int position, long id) {
        // position indexes adapter.items directly, so it must match the list the adapter was last
        // filled with.
        News news = adapter.items.get(position);
        NewsContentActivity.start(getActivity(), news.id, news.inid);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_top3, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated normally sets the adapter first, so this creates one only when that has
        // not run.
        if (adapter == null) {
            adapter = new Top3Adapter(getActivity());
        }
        // Runs on every resume, so returning to the screen fetches the list again.
        addSubscription(RxSchedulers.applySchedulers(api.findTop3())
                .subscribe(Top3ListAction.create(this), Top3ErrorAction.getInstance()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces any earlier adapter, so a recreated view stays empty until the next fetch
        // arrives.
        adapter = new Top3Adapter(getActivity());
        lv_top3.setAdapter(adapter);
        lv_top3.setOnItemClickListener(Top3ItemClickListener.create(this));
        rl_more.setOnClickListener(Top3MoreClickListener.create(this));
    }

    void updateList(List<News> items) {
        // Clearing first makes the new result replace the shown rows rather than extend them.
        adapter.clearItems();
        adapter.addItems(items);
        adapter.notifyDataSetChanged();
    }
}
