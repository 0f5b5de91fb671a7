/*
 * Supplies the relation-comment section of a profile preview to BaseProfilePreviewFragment. The
 * count comes from count_user_comment and the items from findRelationComment. An int state decides
 * whether a comment button is shown and what it says. newInstance builds the fragment through the
 * base class and adds state to its arguments. onCreate reads state back, so the field stays 0
 * until onCreate has run.
 */
package com.obneno.sns.ui.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.obneno.sns.model.RelationComment;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.my.activity.HistoryListActivity;
import com.obneno.sns.ui.my.activity.UserCommentActivity;
import com.obneno.sns.ui.my.adapter.RelationCommentHolder;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import java.util.List;

import rx.Observable;

public class RelationCommentFragment extends BaseProfilePreviewFragment<RelationComment> {

    /**
     * Only 1 and 2 show a comment button. 0 and any other value give an empty comment text.
     */
    private int state;

    public static RelationCommentFragment newInstance(String userId, int originalCount, int dislikeCount, int state) {
        final RelationCommentFragment fragment = newInstance(RelationCommentFragment.class, userId, originalCount, dislikeCount);
        // This assumes the base newInstance has set an arguments Bundle; a null Bundle would throw
        // here.
        fragment.getArguments().putInt("state", state);
        return fragment;
    }

    @Override
    protected CommonAdapter<RelationComment, ? extends CommonHolder<RelationComment>> createAdapter() {
        return new CommonAdapter<>(getContext(), RelationCommentHolder.class);
    }

    @Override
    public int getTotalCount(User user) {
        return user.count_user_comment;
    }

    @Override
    protected Observable<List<RelationComment>> fetchPage(int page) {
        // As in EducationFragment, 0 goes in the page-index slot and page in the page-size slot of
        // the api call.
        return api.findRelationComment(getUserId(), 0, page);
    }

    @Override
    protected String getTitle() {
        return "人脉评价";
    }

    @Override
    protected void openComments() {
        // The same state is passed on to the comment list and, in openMore, to
        // UserCommentActivity, so both screens see the mode this fragment was created with.
        HistoryListActivity.startCommentList(this, getUserId(), state);
    }

    @Override
    protected String getEmptyText() {
        return "暂无评价";
    }

    /**
     * Example: state 2 returns true, and getCommentText gives the edit label. State 0 returns
     * false and an empty label.
     */
    @Override
    protected boolean hasComment() {
        switch (state) {
            case 1:
            case 2:
                return true;
        }
        return false;
    }

    @Override
    protected String getCommentText() {
        String result;
        switch (state) {
            case 0:
                result = "";
                break;
            case 1:
                result = "添加对 TA 的评价";
                break;
            case 2:
                result = "编辑对 TA 评价";
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    @Override
    protected void openMore() {
        UserCommentActivity.launch(getActivity(), getUserId(), state);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 when the key is missing, so a fragment not built by newInstance behaves
        // as state 0.
        state = getArguments().getInt("state");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
