/*
 * Lists the users who responded to a need or an offer, grouped in an expandable list. The two
 * start methods put either a need id or an offer id in the intent. onCreate reads both ids, picks
 * the title, wires the adapter and the click and refresh listeners, then calls partner.before().
 * Resume and pull-to-refresh both go through hideDelayedView. Whichever id is set decides which
 * API call loadUsers makes and which order screen a tapped child opens.
 */
package com.obneno.sns.ui.sd.need;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.model.ButtUser;
import com.obneno.sns.model.ButtUserGroup;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.sd.common.adapter.ButtUserAdapter;
import com.obneno.sns.ui.sd.offer.OfferOrderActivity;
import com.norbevex.sugar.Partner;

import java.util.List;

public class ButtUserActivity extends SwipeBackToolbarActivity {

    @Bind(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.expandable_listview)
    ExpandableListView expandableListView;

    /**
     * Created in onCreate; updateGroups and onChildClick dereference it, so they cannot run before
     * then.
     */
    private ButtUserAdapter adapter;

    private String needId;
    private String offerId;
    private Partner partner = Partner.build();

    /**
     * Sets only "needId", so onCreate, loadUsers and onChildClick all take the need branch.
     */
    public static void startByNeed(Context context, String needId) {
        Intent i = new Intent(context, ButtUserActivity.class);
        i.putExtra("needId", needId);
        context.startActivity(i);
    }

    /**
     * The id checks elsewhere are separate ifs, not else-if, so an intent carrying both extras
     * would run both branches; in onCreate the offer title would then win because it is set last.
     */
    public static void startByOffer(Context context, String offerId) {
        Intent i = new Intent(context, ButtUserActivity.class);
        i.putExtra("offerId", offerId);
        context.startActivity(i);
    }

    void updateGroups(List<ButtUserGroup> userGroup) {
        adapter.setGroups(userGroup);
    }

    /**
     * Looks up the tapped user by group and child position and opens the order screen for that
     * user's trade_id with true as the last argument. The need or offer variant is chosen by which
     * id is set. Returns false in every case.
     */
    boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        ButtUser user = adapter.getUserAt(groupPosition, childPosition);
        if (needId != null) {
            NeedOrderActivity.startTrade(this, user.trade_id, true);
        }
        if (offerId != null) {
            OfferOrderActivity.startByTradeId(this, user.trade_id, true);
        }
        return false;
    }

    private void hideDelayedView() {
        partner.after(ButtUserCall.create(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_butt_user);
        ButterKnife.bind(this);

        needId = getIntent().getStringExtra("needId");
        offerId = getIntent().getStringExtra("offerId");
        if (needId != null) {
            setTitle("来帮忙的人");
        }
        if (offerId != null) {
            setTitle("来预约的人");
        }

        adapter = new ButtUserAdapter(this);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnChildClickListener(ButtUserChildClickListener.create(this));

        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mRefreshLayout.setOnRefreshListener(ButtUserRefreshListener.create(this));

        // Runs after the adapter and listeners are in place. Because onCreate precedes onResume,
        // this call comes before the first partner.after from hideDelayedView.
        partner.before();
    }

    final void onRefresh() {
        // Clears the refresh spinner at once, then takes the same path onResume uses.
        mRefreshLayout.setRefreshing(false);
        hideDelayedView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideDelayedView();
    }

    final void loadUsers() {
        if (offerId != null) {
            // Offer results go to a loader callback and need results to an updater callback, each
            // built around this activity.
            subscribe2(api.findOfferButtUser(offerId), ButtUserListLoader.create(this));
        }
        if (needId != null) {
            subscribe2(api.findNeedButtUser(needId), ButtUserListUpdater.create(this));
        }
    }
}
