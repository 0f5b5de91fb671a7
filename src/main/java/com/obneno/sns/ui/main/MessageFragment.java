/*
 * Shows the conversation list inside a RecyclerView for IMMainActivity. attach places a new
 * instance into a container, and onCreateView wires the adapter, the row click and
 * pull-to-refresh. Each resume and each pull calls refreshConversations. This lists the
 * conversations on an io thread, turns them into IMContact rows with the manager's toContactList
 * and hands the list or the error to showConversations or showLoadError on the main thread.
 * Subscriptions go through the base class's addSubscription rather than a field of their own.
 */
package com.obneno.sns.ui.main;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbevex.commonadapter.library.adapter.CommonAdapter;
import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.conversation.ConversationManager;
import com.obneno.sns.model.IMContact;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.ui.im.activity.IMChatActivity;
import com.obneno.sns.ui.im.adapter.ConversationHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The conversations of IMMainActivity as a RecyclerView of ConversationHolder rows, newest first;
 * a tap opens the chat. Loads like ConversationFragment.
 */
public class MessageFragment extends RxFragment {
    private SwipeRefreshLayout refreshLayout;
    private CommonAdapter<IMContact, ConversationHolder> adapter;

    public static MessageFragment attach(FragmentActivity activity, int containerId) {
        MessageFragment fragment = new MessageFragment();
        // commit only schedules the transaction, so the returned fragment has no views yet;
        // refreshLayout and adapter stay null until onCreateView runs.
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simple_list, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonAdapter<>(getActivity(), ConversationHolder.class);
        // The clicked item is cast to IMContact, and its from value opens the chat with that peer.
        adapter.setOnItemClickListener((position, item) -> IMChatActivity.start(getActivity(), ((IMContact) item).from));
        recyclerView.setAdapter(adapter);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);
        // A pull calls the same refreshConversations as onResume; showConversations or
        // showLoadError then clears the spinner.
        refreshLayout.setOnRefreshListener(this::refreshConversations);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshConversations();
    }

    void refreshConversations() {
        ConversationManager manager = ConversationManager.getInstance();
        // Each call adds a fresh subscription, and an earlier one still running is not
        // unsubscribed here, so overlapping refreshes each deliver their own list in turn.
        addSubscription(manager.listConversations()
                .flatMap(manager::toContactList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showConversations, this::showLoadError));
    }

    void showConversations(List<IMContact> list) {
        // The list is replaced rather than merged: clear, then addAll, then notify, so that
        // repeated refreshes never duplicate rows.
        refreshLayout.setRefreshing(false);
        adapter.clear();
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
    }

    void showLoadError(Throwable throwable) {
        refreshLayout.setRefreshing(false);
        FlatHandler.handleError(throwable);
    }
}
