/*
 * Runs the conversations tab. The views are built in onCreateView. The list is then loaded on
 * every resume, whenever the tab is shown again, when the user pulls to refresh and whenever an
 * IntValueEvent arrives on the event bus. refreshConversations lists the local conversations on an
 * io thread, maps them through ListMapper and delivers the outcome on the main thread to consumers
 * built around this fragment. showConversations then replaces the adapter's contents, and
 * showLoadError hands the failure to FlatHandler. One subscription is kept in refreshing, so that
 * there is at most one load in flight and it can be dropped when the views go away.
 */
package com.obneno.sns.ui.main;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.conversation.ConversationManager;
import com.obneno.sns.event.EventBus;
import com.obneno.sns.event.IntValueEvent;
import com.obneno.sns.model.IMContact;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.ui.im.activity.IMChatActivity;
import com.obneno.sns.ui.im.adapter.IMContactAdapter;
import com.squareup.otto.Subscribe;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The conversations tab: the local conversations, newest first, with the peers' names and
 * avatars; a tap opens the chat.
 */
public class ConversationFragment extends RxFragment {
    @Bind(R.id.lv_conversation)
    ListView lv_conversation;
    @Bind(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private IMContactAdapter adapter;
    private Subscription refreshing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversation, container, false);
        ButterKnife.bind(this, view);
        adapter = new IMContactAdapter(getActivity());
        lv_conversation.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(ConversationRefreshListener.create(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means bus events reach unread only
        // while the fragment is resumed.
        EventBus.getBus().register(this);
        refreshConversations();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getBus().unregister(this);
    }

    /** The tab host hides and shows its fragments, so showing the tab does not resume this one. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshConversations();
        }
    }

    @Subscribe
    public void unread(IntValueEvent event) {
        refreshConversations();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing comes before ButterKnife.unbind because unbind nulls refreshLayout, which
        // a late list delivered to showConversations would dereference.
        if (refreshing != null) {
            refreshing.unsubscribe();
            refreshing = null;
        }
        ButterKnife.unbind(this);
    }

    /** A newer refresh replaces one still running, whose older list would otherwise come last. */
    void refreshConversations() {
        if (refreshing != null) {
            refreshing.unsubscribe();
        }
        ConversationManager manager = ConversationManager.getInstance();
        // The query runs on an io thread and the result is observed on the main thread, because
        // showConversations and showLoadError touch views.
        refreshing = manager.listConversations()
                .flatMap(ListMapper.create(manager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConversationListConsumer.create(this), ConversationErrorConsumer.create(this));
    }

    void showConversations(List list) {
        // Both outcome handlers stop the spinner, so a pull-to-refresh ends whether the load
        // succeeds or fails.
        refreshLayout.setRefreshing(false);
        adapter.clearItems();
        adapter.addItems(list);
        adapter.notifyDataSetChanged();
    }

    void showLoadError(Throwable throwable) {
        refreshLayout.setRefreshing(false);
        FlatHandler.handleError(throwable);
    }

    @OnItemClick(R.id.lv_conversation)
    void onConversationClick(int position) {
        // The ListView position is used directly as the adapter index, and the item is assumed to
        // be an IMContact whose from identifies the chat peer.
        IMContact contact = (IMContact) adapter.getItem(position);
        IMChatActivity.start(getActivity(), contact.from);
    }
}
