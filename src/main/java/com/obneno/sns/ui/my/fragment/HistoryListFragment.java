/*
 * Lists one kind of profile history for a user, chosen by an int type. newInstance hands the type,
 * user id and friend mode to FragmentBuilder through three setter objects, and those call the
 * static put methods here. readArguments reads the values back under the same keys. loadPage and
 * createAdapter each switch on type to pick the api call and the holder class. Both throw
 * IllegalStateException for any value outside 1001 to 1003, so the arguments must be read before
 * either is called.
 */
package com.obneno.sns.ui.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obneno.sns.R;
import com.obneno.sns.model.History;
import com.obneno.sns.ui.fragment.FragmentBuilder;
import com.obneno.sns.ui.fragment.ListFragment;
import com.obneno.sns.ui.my.adapter.EducationEditHolder;
import com.obneno.sns.ui.my.adapter.EducationHolder;
import com.obneno.sns.ui.my.adapter.JobEditHolder;
import com.obneno.sns.ui.my.adapter.JobHolder;
import com.obneno.sns.ui.my.adapter.RelationCommentHolder;
import com.obneno.sns.util.DensityUtil;
import com.obneno.sns.util.paging.SectionKind;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;

import java.util.List;

import rx.Observable;

/**
 * 简单列表（这里用来显示工作经历 1001、教育经历 1002、人脉评价 1003）
 */
public class HistoryListFragment extends ListFragment<History> {

    /**
     * Filled by readArguments. If it is still null, getUserId reloads it from the arguments.
     */
    private String userId;
    /**
     * Set to -1 when the argument is missing, and both switches reject that value.
     */
    private int type;
    private boolean friendMode;

    /**
     * Each setter writes under its own key, so the order they are configured in does not change
     * the resulting Bundle.
     */
    public static HistoryListFragment newInstance(final String userId, final int type, boolean friendMode) {
        return new FragmentBuilder()
                .configure(TypeArgumentSetter.create(type))
                .configure(UserIdArgumentSetter.create(userId))
                .configure(FriendModeArgumentSetter.create(friendMode))
                .create(HistoryListFragment.class);
    }

    /**
     * The keys written by these three methods (type, userId and mode) must match the ones read in
     * readArguments.
     */
    static void putType(final int type, final Bundle bundle) {
        bundle.putInt("type", type);
    }

    static void putUserId(final String userId, final Bundle bundle) {
        bundle.putString("userId", userId);
    }

    static void putFriendMode(final boolean friendMode, final Bundle bundle) {
        bundle.putBoolean("mode", friendMode);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_simple_list;
    }

    @Override
    public Observable<? extends List<? extends History>> loadPage(final int pageIndex, final int pageSize) {
        Observable<? extends List<? extends History>> source;
        // Example: type 1001 calls findUserWork with the same page index and page size that
        // ListFragment passed in.
        switch (type) {
            case 1003: {
                source = api.findRelationComment(getUserId(), pageIndex, pageSize);
                break;
            }
            case 1001: {
                source = api.findUserWork(getUserId(), pageIndex, pageSize);
                break;
            }
            case 1002: {
                source = api.findUserSchool(getUserId(), pageIndex, pageSize);
                break;
            }
            default: {
                throw new IllegalStateException("错误的履历类型值: " + type);
            }
        }
        return source;
    }

    @Override
    public void readArguments(final Bundle bundle) {
        userId = bundle.getString("userId");
        type = bundle.getInt("type", -1);
        friendMode = bundle.getBoolean("mode", false);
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
    public int getRecyclerViewId() {
        return R.id.recyclerView;
    }

    @Override
    public int getRefreshLayoutId() {
        return R.id.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        CommonAdapter adapter;
        // Only work and education react to friendMode, switching to the edit holders. Relation
        // comments use the same holder in both modes.
        switch (type) {
            case 1003: {
                adapter = new CommonAdapter<>(getActivity(), RelationCommentHolder.class);
                break;
            }
            case 1001: {
                adapter = friendMode ? new CommonAdapter<>(getActivity(), JobEditHolder.class)
                        : new CommonAdapter<>(getActivity(), JobHolder.class);
                break;
            }
            case 1002: {
                adapter = friendMode ? new CommonAdapter<>(getActivity(), EducationEditHolder.class)
                        : new CommonAdapter<>(getActivity(), EducationHolder.class);
                break;
            }
            default: {
                throw new IllegalStateException("错误的履历类型值: " + type);
            }
        }
        return adapter;
    }

    @Override
    public int getEmptyViewId() {
        return R.id.emptyView;
    }

    /**
     * Nothing happens when data arrives, and no item click listener is set on this list.
     */
    @Override
    public void onDataReady() {

    }

    /**
     * When the field is null, this reads userId from the arguments bundle and caches it in the
     * field for later calls.
     */
    private String getUserId() {
        if (userId == null) {
            userId = getArguments().getString("userId");
        }
        return userId;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With clipping turned off, the 12dp top padding scrolls away with the items instead of
        // staying as a fixed gap above the list content.
        getRecyclerView().setClipToPadding(false);
        getRecyclerView().setPadding(0, DensityUtil.dpToPx(getContext(),12.0F), 0, 0);
    }
}
