/*
 * Shows the circles screen: a header with counts named twice, industry and nearby, above a paged,
 * pull-to-refresh list of nearby people. onCreate builds the adapter and the header, attaches
 * listeners and requests the location. refreshNearby reads the last saved city code and geo from
 * Prefs, reloads the header counts and asks the paged loader to refresh. The loader is built
 * lazily the first time it is requested, and it keeps using the adapter, list and refresh layout
 * it was given then.
 */
package com.obneno.sns.ui.people.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.DiscoverCount;
import com.obneno.sns.model.Friend;
import com.obneno.sns.model.Location;
import com.obneno.sns.ui.base.DelayedViewHost;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.common.fragment.FriendListType;
import com.obneno.sns.ui.my.activity.MatesActivity;
import com.obneno.sns.ui.people.adapter.FriendItemHolder;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.paging.PagedListBuilder;
import com.obneno.sns.util.paging.PagedListLoader;
import com.norbevex.commonadapter.library.adapter.CommonListAdapter;

import rx.Observable;

public class DiscoverMainActivity extends HomeUpToolbarActivity implements DelayedViewHost {

    /**
     * Assigned in onCreate and passed to the loader builder, so the loader must be built after
     * onCreate, or it captures null.
     */
    private CommonListAdapter<Friend, FriendItemHolder> nearbyAdapter;
    /**
     * Built on the first getNearbyLoader call and reused afterwards, with auto-load and caching
     * turned off.
     */
    private PagedListLoader<Friend> listController;

    @Bind(R.id.lv_near_by)
    ListView lv_near_by;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;

    /**
     * Header labels, found in onCreate and written by showCounts.
     */
    private TextView twiceCountView;
    private TextView industryCountView;
    private TextView nearbyCountView;

    private String geo;
    private String cityCode;

    /**
     * Page source for the nearby list. It reads geo and cityCode, which refreshNearby sets
     * before it triggers a refresh.
     */
    Observable fetchNearby(int page, int pageSize) {
        return api.findNearBy(geo, cityCode, page, pageSize);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, DiscoverMainActivity.class));
    }

    void openIndustryMates(View view) {
        MatesActivity.start(this, null, FriendListType.INDUSTRY);
    }

    void onItemClick(AdapterView parent, View view, int position, long id) {
        // position 0 is the header view
        if (position != 0) {
            // A ListView with a header wraps its adapter, so getItem(position) already allows for
            // the header and no index shift is needed.
            Friend friend = (Friend) parent.getAdapter().getItem(position);
            FriendProfileActivity.start(this, friend.id);
        }
    }

    void onLocationReady(Location location) {
        // The city code and geo come from Prefs inside refreshNearby, not from the location passed
        // in here.
        refreshNearby();
    }

    /**
     * Counts load on their own subscription, separate from the list refresh. Results go to
     * DiscoverCountConsumer and errors go to FlatErrorAction.
     */
    private void loadRelationCount(String cityCode, String geo) {
        RxSchedulers.applySchedulers(api.countRelation(cityCode, geo))
                .subscribe(DiscoverCountConsumer.create(this), FlatErrorAction.getInstance());
    }

    void onLoadError(Throwable throwable) {
        // Even after a failure, refreshNearby still runs, using whatever city code and geo Prefs
        // holds, or empty strings if none are saved.
        FlatHandler.handleError(throwable);
        refreshNearby();
    }

    void openTwiceMates(View view) {
        MatesActivity.start(this, null, FriendListType.TWICE);
    }

    static void showNoMoreData() {
        AppUtils.showToastSafely("没有更多数据了");
    }

    /**
     * %s prints each count as text; for example, a count_nearby of 12 shows 附近的人 (12), and a null
     * count shows "null". The header views must already be set.
     */
    public void showCounts(DiscoverCount discoverCount) {
        twiceCountView.setText(String.format("%s位人脉", discoverCount.count_twice));
        industryCountView.setText(String.format("%s位人脉", discoverCount.count_industry));
        nearbyCountView.setText(String.format("附近的人 (%s)", discoverCount.count_nearby));
    }

    @Override
    public int getDelayedViewId() {
        return R.id.srl_refresh;
    }

    public void refreshNearby() {
        // A missing preference becomes an empty string, not null.
        String cityCode = Prefs.getString(PrefKey.LAST_CITY_CODE, "");
        String geo = Prefs.getString(PrefKey.LAST_GEO, "");
        loadRelationCount(cityCode, geo);
        dismissPopup();
        // The fields are assigned before onRefresh so the page source reads the new values.
        // loadRelationCount above receives the same values directly.
        this.cityCode = cityCode;
        this.geo = geo;
        getNearbyLoader().onRefresh();
    }

    public PagedListLoader<Friend> getNearbyLoader() {
        // Lazy construction means the first caller decides when the builder captures
        // nearbyAdapter, lv_near_by and srl_refresh.
        if (listController == null) {
            listController = new PagedListBuilder<Friend>()
                    .setAutoLoad(false)
                    .setCacheEnabled(false)
                    .setCallback(DiscoverRefreshCallback.getInstance())
                    .setAdapter(nearbyAdapter)
                    .setListView(lv_near_by)
                    .setSource(DiscoverCountProvider.create(this))
                    .setRefreshLayout(srl_refresh)
                    .build();
        }
        return listController;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_discover);
        ButterKnife.bind(this);
        setTitle("圈子");
        // Created before the location request, so any later path that builds the loader gets a
        // non-null adapter.
        nearbyAdapter = new CommonListAdapter<>(this, FriendItemHolder.class);
        RxSchedulers.applySchedulers(api.getLocation())
                .subscribe(LocationSelectAction.create(this), DiscoverErrorAction.create(this));
        srl_refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        lv_near_by.setOnItemClickListener(DiscoverItemClickListener.create(this));
        // Inflated with the list as parent but not attached (false), so its layout params come
        // from the ListView. addHeaderView then puts it at position 0, which onItemClick skips.
        View header = getLayoutInflater().inflate(R.layout.item_discover_header, lv_near_by, false);
        header.findViewById(R.id.ll_twice).setOnClickListener(DiscoverRetryClickListener.create(this));
        header.findViewById(R.id.ll_industry).setOnClickListener(DiscoverClickListener.create(this));
        twiceCountView = (TextView) header.findViewById(R.id.tv_twice);
        industryCountView = (TextView) header.findViewById(R.id.tv_industry);
        nearbyCountView = (TextView) header.findViewById(R.id.tv_near_by);
        lv_near_by.addHeaderView(header);
    }
}
