/*
 * A fragment that shows the likes and comments of one piece of content, identified by contentType
 * and contentId. After the view is created it starts one api request for comments and one for
 * likes. Their results fill the comment adapter and an AvatarListFragment placed in ll_like. The
 * "more" links and avatar taps open SocialListActivity or a liker's profile. The views are bound
 * in onCreateView and unbound in onDestroyView, so the loads and show methods need a live view.
 */
package com.obneno.sns.ui.common.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.model.Comment;
import com.obneno.sns.model.Like;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.ui.common.activity.SocialListActivity;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.ui.ruyu.adapter.CommentAdapter;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.widget.ScrollableListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 显示社交内容的模块, 包括喜欢列表和评论列表
 */
public class SocialContent extends RxFragment {

    private CommentAdapter commentAdapter;

    private int contentType;
    private String contentId;

    @Bind(R.id.ll_like)
    LinearLayout ll_like;
    @Bind(R.id.lv_comments)
    ScrollableListView lv_comments;
    @Bind(R.id.tv_like)
    TextView tv_like;
    @Bind(R.id.tv_comment)
    TextView tv_comment;
    @Bind(R.id.tv_more_likes)
    TextView tv_more_likes;
    @Bind(R.id.tv_more_comments)
    TextView tv_more_comments;

    /**
     * SocialListActivity gets 1002 here and 1001 from openCommentList, along with the same content
     * type and id.
     */
    void openLikeList(View view) {
        SocialListActivity.start(getActivity(), 1002, contentType, contentId);
    }

    /**
     * index is looked up in likeUserIds, so it must be a position that the avatar list and the id
     * list share.
     */
    void openLikerProfile(ArrayList<String> likeUserIds, int index) {
        FriendProfileActivity.start(getActivity(), likeUserIds.get(index));
    }

    /**
     * Both lists grow by one entry per like, so the i-th avatar URL and the i-th user id come from
     * the same like. The avatar URL is built from the img_base_url format with the avatar id.
     */
    void collectLikerInfo(ArrayList<String> likeUserIds, ArrayList<String> likeUserAvatars, Like like) {
        likeUserIds.add(like.user_id);
        likeUserAvatars.add(getString(R.string.img_base_url, like.avatar_id));
    }

    void showLikes(final List<Like> likes) {
        final ArrayList<String> likeUserIds = new ArrayList<>();
        final ArrayList<String> likeUserAvatars = new ArrayList<>();

        Stream.of(likes).forEach(SocialContentLikeConsumer.create(this, likeUserIds, likeUserAvatars));

        // The old views are removed before a new AvatarListFragment is placed, so a reload does
        // not stack avatar lists. With zero likes the container is hidden.
        ll_like.removeAllViews();
        ll_like.setVisibility(likes.size() == 0 ? View.GONE : View.VISIBLE);
        AvatarListFragment fragment = AvatarListFragment.show(((AppCompatActivity) getActivity()), R.id.ll_like, likeUserAvatars);
        tv_like.setText(getString(R.string.like_people_with_count, likes.size()));

        // The click listener gets the id list built above, so a tap on avatar i opens the profile
        // of likeUserIds[i].
        fragment.setListener(SocialContentIndexClickListener.create(this, likeUserIds));
    }

    void openCommentList(View view) {
        SocialListActivity.start(getActivity(), 1001, contentType, contentId);
    }

    /**
     * The items are cleared before adding, so each load replaces the list instead of appending.
     * The count shown is the size of this batch.
     */
    void showComments(final List<Comment> comments) {
        commentAdapter.clearItems();
        commentAdapter.addItems(comments);
        commentAdapter.notifyDataSetChanged();
        tv_comment.setText(getString(R.string.comment_with_count, comments.size()));
    }

    public void loadComments() {
        // The count label is reset to 0 until the request answers. Success goes to
        // SocialContentRefreshAction and failure to SocialContentErrorAction.
        tv_comment.setText(getString(R.string.comment_with_count, 0));
        addSubscription(RxSchedulers.applySchedulers(fetchComments())
                .subscribe(SocialContentRefreshAction.create(this), SocialContentErrorAction.getInstance()));
    }

    public void loadLikes() {
        tv_like.setText(getString(R.string.like_people_with_count, 0));
        addSubscription(RxSchedulers.applySchedulers(fetchLikes())
                .subscribe(SocialContentListAction.create(this), SocialFooterErrorAction.getInstance()));
    }

    /**
     * Both fetches use the same contentType and contentId, so these fields must be set before
     * onViewCreated starts the loads.
     */
    public Observable<List<Like>> fetchLikes() {
        return api.findLike(contentType, contentId);
    }

    public Observable<List<Comment>> fetchComments() {
        return api.findComment(contentType, contentId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_content, container, false);
        ButterKnife.bind(this, view);

        // The adapter is created here, before onViewCreated, because showComments writes into it
        // as soon as the first result arrives.
        commentAdapter = new CommentAdapter(getActivity());
        lv_comments.setAdapter(commentAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the parent's teardown and nulls the bound view fields, so a request that
        // answers later finds no views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The loads start only after onCreateView has bound the views and built the adapter that
        // their results are written into.
        loadComments();
        loadLikes();
        tv_more_comments.setOnClickListener(SocialContentActionClickListener.create(this));
        tv_more_likes.setOnClickListener(SocialContentClickListener.create(this));
    }
}
