/*
 * Shows the list of friend requests and lets the user accept or reject each one. ListFragment
 * drives loading through loadPage, which fetches entries from api.findFriendLog; once data is
 * ready, onDataReady wires row taps and the two row buttons to openMates, agreeRequest and
 * refuseRequest through small listener classes. Agree and refuse both send api.addFriend with a
 * different code and, on success, call startPaging to reload the list and show a toast; errors go
 * to FlatHandler.handleError.
 */
package com.obneno.sns.ui.im.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.obneno.sns.R;
import com.obneno.sns.model.FriendRequest;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.adapter.compat.AdapterUtils;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.ui.fragment.ListFragment;
import com.obneno.sns.ui.common.fragment.FriendListType;
import com.obneno.sns.ui.im.adapter.RequestAdapter;
import com.obneno.sns.ui.my.activity.MatesActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.paging.SectionKind;

import java.util.List;

import rx.Observable;

public class RequestListFragment extends ListFragment<FriendRequest> {
    @Bind(R.id.rv_requests) RecyclerView rv_requests;
    @Bind(R.id.srl_refresh) SwipeRefreshLayout srl_refresh;

    public static RequestListFragment addTo(AppCompatActivity activity, int id) {
        RequestListFragment fragment = new RequestListFragment();
        // commit() is asynchronous, so the returned fragment may not be attached yet when this
        // method returns.
        activity.getSupportFragmentManager().beginTransaction().add(id, fragment).commit();
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_request;
    }

    @Override
    public Observable<List<FriendRequest>> loadPage(int page, int pageSize) {
        return api.findFriendLog(page, pageSize);
    }

    @Override
    public void readArguments(Bundle bundle) {
        // nothing to do
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.rv_requests;
    }

    @Override
    public int getRefreshLayoutId() {
        return R.id.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return newAdapter();
    }

    @Override
    public int getEmptyViewId() {
        return R.id.emptyView;
    }

    @Override
    public void onDataReady() {
        // Handlers are attached here, after the data arrives; each call creates fresh listener
        // objects bound to this fragment.
        AdapterUtils.setItemConsumer(getAdapter(), RequestItemClickListener.create(this));
        AdapterUtils.addClickHandler(getAdapter(), R.id.btn_agree, AgreeClickListener.create(this));
        AdapterUtils.addClickHandler(getAdapter(), R.id.btn_disagree, DisagreeClickListener.create(this));
    }

    @Override
    protected boolean isPagingEnabled() {
        return false;
    }

    @Override
    protected SectionKind getSourceType() {
        return null;
    }

    public BaseClickableRecyclerAdapter<FriendRequest, ?> newAdapter() {
        return new RequestAdapter(getActivity());
    }

    /*package*/ final void openMates(int position, FriendRequest requester) {
        // Only requesters whose type is the string "4" open MatesActivity; any other type makes
        // the row tap do nothing.
        if (requester.type.equals("4")) {
            MatesActivity.start(getActivity(), requester.id, FriendListType.COMMON);
        }
    }

    /*package*/ final void agreeRequest(int position, FriendRequest request) {
        // The request id is sent with code 3; the shared schedulers are applied before
        // subscribing, and success reloads the list through onAgreed.
        RxSchedulers.applySchedulers(api.addFriend(request.id, 3, null))
                .subscribe(AgreeSuccessCallback.create(this), AgreeErrorCallback.create());
    }

    /*package*/ void refuseRequest(int position, FriendRequest request) {
        // Same call as agreeRequest but with code 4, reported through the refuse callbacks.
        RxSchedulers.applySchedulers(api.addFriend(request.id, 4, null))
                .subscribe(RefuseSuccessCallback.create(this), RefuseErrorCallback.create());
    }

    final void onAgreed(Success success) {
        // startPaging reloads the list so it shows the request's new state; the toast reads
        // "agreed".
        startPaging();
        AppUtils.showToastSafely("已同意");
    }

    void onRefused(Success success) {
        // Same reload as onAgreed; the toast reads "refused".
        startPaging();
        AppUtils.showToastSafely("已拒绝");
    }
}
