/*
 * Abstract fragment showing a short preview list for one user, with a title, a total count, an
 * optional comment row and a "more" row. onCreate reads the arguments set by newInstance.
 * onViewCreated attaches the lazily created adapter, fetches up to maxCount items through
 * fetchPage into renderList, and shows currentCount. When a launched activity returns RESULT_OK,
 * the user is fetched again, the count is recomputed with getTotalCount and the list is refetched.
 * Subclasses supply the data, texts and navigation.
 */
package com.obneno.sns.ui.my.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.util.AppUtils;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import java.util.List;

import rx.Observable;

public abstract class BaseProfilePreviewFragment<Data> extends RxFragment {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_count)
    TextView tv_count;
    @Bind(R.id.tv_comment)
    TextView tv_comment;
    @Bind(R.id.tv_empty)
    TextView tv_empty;
    @Bind(R.id.img_arrow)
    ImageView img_arrow;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ll_more)
    LinearLayout ll_more;
    @Bind(R.id.ll_comment)
    LinearLayout ll_comment;

    private String userId;
    /**
     * maxCount is the limit passed to every fetchPage call. currentCount is the total shown until
     * a user reload replaces it.
     */
    private int maxCount;
    private int currentCount;

    private CommonAdapter<Data, ? extends CommonHolder<Data>> adapter;

    protected abstract CommonAdapter<Data, ? extends CommonHolder<Data>> createAdapter();

    /**
     * Creates the adapter on first use and reuses it afterwards, so renderList and the
     * RecyclerView share one instance.
     */
    public CommonAdapter<Data, ? extends CommonHolder<Data>> getAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
        }
        return adapter;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns null outside the span between onCreateView and onDestroyView, because the field is
     * bound only then.
     */
    public View getMoreView() {
        return ll_more;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code reloads, as long as the result is RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            runTask(api.findUser(getUserId()), this::onUserLoaded);
        }
    }

    /**
     * If AppUtils.newInstance returns null, no arguments are set and null is returned through the
     * unchecked cast.
     */
    public static <T extends BaseProfilePreviewFragment> T newInstance(Class<T> clazz, String userId, int maxCount, int currentCount) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putInt("maxCount", maxCount);
        args.putInt("currentCount", currentCount);
        BaseProfilePreviewFragment instance = AppUtils.newInstance(clazz);
        if (null != instance) {
            instance.setArguments(args);
        }
        return (T) instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (null != args) {
            userId = args.getString("userId");
            maxCount = args.getInt("maxCount");
            // A missing maxCount also reads as 0, which then becomes the fetch limit.
            currentCount = args.getInt("currentCount", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_history_list, container, false);
        ButterKnife.bind(this, root);
        // The listener is attached right after binding, so ll_more is never null here.
        ll_more.setOnClickListener(this::onMoreClicked);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Keeps the list from taking part in nested scrolling with its parent. OVER_SCROLL_NEVER
        // removes the overscroll glow.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter is attached before the fetch starts, so renderList only has to replace its
        // contents.
        recyclerView.setAdapter(getAdapter());
        runTask(fetchPage(maxCount), this::renderList);
        updateCount(currentCount);
        tv_title.setText(getTitle());
    }

    void renderList(List<Data> list) {
        // An empty list hides the arrow and count and shows getEmptyText. The comment row below is
        // decided by hasComment alone, whatever the list size.
        if (list.size() == 0) { // 显示为空文字
            img_arrow.setVisibility(View.GONE);
            tv_count.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
            tv_empty.setText(getEmptyText());
        } else { // 显示查看更多
            img_arrow.setVisibility(View.VISIBLE);
            tv_count.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        }
        if (hasComment()) {
            ll_comment.setVisibility(View.VISIBLE);
            tv_comment.setText(getCommentText());
            // The listener is set again on every render, replacing the previous one.
            ll_comment.setOnClickListener(this::onCommentClicked);
        } else {
            ll_comment.setVisibility(View.GONE);
        }
        // Clears and refills the adapter, then notifies it, so a reload never appends duplicates.
        getAdapter().clear();
        getAdapter().addAll(list);
        getAdapter().notifyDataSetChanged();
    }

    void onMoreClicked(View view) {
        openMore();
    }

    void onCommentClicked(View view) {
        openComments();
    }

    private void updateCount(int totalCount) {
        // Example: 12 renders as "共 12 条".
        tv_count.setText(String.format("共 %s 条", totalCount));
    }

    /**
     * Runs after a successful activity result. It refreshes the count from the reloaded user, then
     * fetches the first maxCount items again.
     */
    void onUserLoaded(User user) {
        updateCount(getTotalCount(user));
        runTask(fetchPage(maxCount), this::renderList);
    }

    public abstract int getTotalCount(User user);

    protected abstract String getTitle();

    protected abstract Observable<List<Data>> fetchPage(int limit);

    protected abstract void openMore();

    protected abstract void openComments();

    protected abstract String getEmptyText();

    protected abstract boolean hasComment();

    protected abstract String getCommentText();
}
