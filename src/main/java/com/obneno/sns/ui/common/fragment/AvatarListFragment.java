/*
 * Shows a horizontal row of avatars from a list of URL strings and reports the index of a tapped
 * avatar to an optional listener. show builds the fragment, puts the list in its arguments, and
 * replaces whatever the container holds. onCreateView reads that list back, builds the adapter and
 * fills it. A tap travels from the adapter's callback through dispatchAvatarClick to
 * onAvatarClick, which hands on only the position.
 */
package com.obneno.sns.ui.common.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.ui.common.adapter.AvatarListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AvatarListFragment extends RxFragment {
    private AvatarListAdapter adapter;
    /**
     * Optional and read at click time, so it can be set after show has returned.
     */
    private OnIndexClickListener listener;
    @Bind({R.id.rv_mates})
    RecyclerView rv_mates;

    private void onAvatarClick(int position, String url) {
        // With no listener set, a tap is simply dropped.
        if (listener != null) {
            listener.onClick(position);
        }
    }

    // Lets the item click callback reach the private handler.
    static void dispatchAvatarClick(AvatarListFragment fragment, int position, String url) {
        fragment.onAvatarClick(position, url);
    }

    /**
     * Appends to what the adapter already holds; onCreateView builds a new adapter just before
     * calling this, so the list ends up as exactly these URLs.
     */
    private void updateAdapter(List<String> urls) {
        this.adapter.addItems(urls);
        this.adapter.notifyDataSetChanged();
    }

    public void setListener(OnIndexClickListener listener) {
        this.listener = listener;
    }

    public static AvatarListFragment show(AppCompatActivity activity, int containerId, ArrayList<String> urlList) {
        AvatarListFragment fragment = new AvatarListFragment();
        Bundle args = new Bundle();
        // This key must match the one read in onCreateView.
        args.putStringArrayList("ARG_URL_ARRAY_LIST", urlList);
        fragment.setArguments(args);
        // replace removes any fragment already in the container; commit schedules the change
        // rather than running it at once.
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.replace(containerId, fragment);
        ft.commit();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friend_preview, container, false);
        ButterKnife.bind(this, view);
        // Relies on the arguments that show sets; a fragment created any other way has no
        // arguments bundle here.
        List<String> urlList = getArguments().getStringArrayList("ARG_URL_ARRAY_LIST");
        adapter = new AvatarListAdapter(getActivity());
        // The listener is built from this fragment so that taps can reach its private handler.
        adapter.setItemClickListener(AvatarListCallback.create(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // 0 is LinearLayoutManager.HORIZONTAL, so the avatars run in one row.
        linearLayoutManager.setOrientation(0);
        rv_mates.setLayoutManager(linearLayoutManager);
        rv_mates.setHasFixedSize(true);
        rv_mates.setAdapter(this.adapter);
        updateAdapter(urlList);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rv_mates after the view is destroyed.
        ButterKnife.unbind(this);
    }
}
