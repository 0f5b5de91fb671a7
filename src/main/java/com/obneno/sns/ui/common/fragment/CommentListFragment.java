/*
 * Shows the comments for a given kind and extra string in a list built on ListFragment, and lets
 * the user open a commenter's profile or delete a comment. Callers create the fragment with
 * newInstance or showIn, which store kind and extra in its arguments. readArguments copies them
 * back into fields, and both loadPage and deleteComment use them. onDataReady hooks bindItem into
 * the adapter so each row gets avatar and delete handlers. A confirmed delete calls removeComment
 * and, on success, reloads the whole list through startPaging.
 */
package com.obneno.sns.ui.common.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.model.Comment;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.common.DialogHelper;
import com.obneno.sns.ui.fragment.ListFragment;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.ui.sd.common.adapter.holder.CommentHolder;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.paging.SectionKind;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;

import java.util.List;

import rx.Observable;

public class CommentListFragment extends ListFragment<Comment> {

    // ================================== Constants ===================================

    private static final String KEY_KIND = "kind";
    /**
     * newInstance writes the extra string and readArguments reads it under this same constant, so
     * both sides must keep using it.
     */
    private static final String KEY_EXTRA = "";

    // ================================= Instance Fields ==================================

    private int kind;
    /**
     * Sent unchanged with kind to findFarmComments, but only kind (with the comment id) goes to
     * removeComment.
     */
    private String extra;

    // ================================== Initializers ===================================

    public static CommentListFragment newInstance(int kind, String extra) {
        // Values go into the arguments Bundle rather than straight into fields, so readArguments
        // can restore them when the fragment is recreated from its arguments.
        Bundle args = new Bundle();
        args.putInt(KEY_KIND, kind);
        args.putString(KEY_EXTRA, extra);

        CommentListFragment fragment = new CommentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses add rather than replace, so a fragment already in containerId stays in place. commit()
     * is asynchronous, so the returned fragment may not be attached yet.
     */
    public static CommentListFragment showIn(AppCompatActivity activity,
                                             @IdRes int containerId,
                                             int kind,
                                             String extra) {
        CommentListFragment fragment = newInstance(kind, extra);

        activity
                .getSupportFragmentManager()
                .beginTransaction()
                .add(containerId, fragment)
                .commit();

        return fragment;
    }

    // ===================================== Methods ======================================

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_simple_list;
    }

    /**
     * Forwards pageIndex and pageSize unchanged; kind and extra are the values readArguments
     * stored from the arguments.
     */
    @Override
    public Observable<List<Comment>> loadPage(int pageIndex, int pageSize) {
        return api.findFarmComments(kind, extra, pageIndex, pageSize);
    }

    // ============================== Arguments ===============================

    @Override
    public void readArguments(Bundle bundle) {
        this.kind = bundle.getInt(KEY_KIND);
        this.extra = bundle.getString(KEY_EXTRA);
    }

    // ================================ Adapter ==================================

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
        return createCommentAdapter();
    }

    @Override
    public int getEmptyViewId() {
        return R.id.emptyView;
    }

    /**
     * Relies on getAdapter returning the CommonAdapter built by createCommentAdapter, because the
     * bind listener is set on that exact type.
     */
    @Override
    public void onDataReady() {
        CommonAdapter<Comment, CommentHolder> adapter = AppUtils.cast(getAdapter());
        adapter.setOnBindListener((index, item, holder) -> bindItem(index, item, holder));
    }

    // =============================== Action ===================================

    private void bindItem(int index, Comment item, CommentHolder holder) {
        // Listeners are set again on every bind, so a recycled holder drops the handlers of its
        // previous item and acts on the current one.
        holder.img_avatar.setOnClickListener(view -> openProfile(item, view));
        holder.tv_delete.setOnClickListener(view -> confirmDelete(item, view));
    }

    /**
     * The comment is only removed from the dialog's confirm callback. getContext() is cast to
     * Activity, so this must run while the fragment is attached to an activity.
     */
    private void confirmDelete(Comment item, View view) {
        DialogHelper.showConfirmDialog(((Activity) getContext()), "", () -> deleteComment(item));
    }

    private void deleteComment(Comment item) {
        // applySchedulers wraps the removeComment call before subscribing. Success goes to
        // onDeleteSuccess; any error goes to FlatHandler.handleError, and the list is left as it
        // is.
        RxSchedulers.applySchedulers(api.removeComment(kind, item.id))
                .subscribe(result -> onDeleteSuccess(result), throwable -> FlatHandler.handleError(throwable));
    }

    private void onDeleteSuccess(Success result) {
        AppUtils.showToastSafely("");
        // Reloads the whole list instead of removing one row, so the shown comments match the
        // server after the delete.
        startPaging();
    }

    final void openProfile(Comment head, View view) {
        // Uses the comment's user_id to open that user's profile from the hosting activity.
        FriendProfileActivity.start(getActivity(), head.user_id);
    }

    // =============================== Configuration ===================================

    @Override
    protected boolean isPagingEnabled() {
        // Returns false to the base class's paging switch.
        return false;
    }

    @Override
    protected SectionKind getSourceType() {
        return null;
    }

    /**
     * createAdapter returns this adapter, and onDataReady casts back to this same CommonAdapter
     * and CommentHolder type.
     */
    public CommonAdapter<Comment, CommentHolder> createCommentAdapter() {
        return new CommonAdapter<>(getActivity(), CommentHolder.class);
    }
}
