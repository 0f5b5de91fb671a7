/*
 * Fills the base profile preview with the user's job records, drawn through JobAuditHolder, with
 * comments and the more view turned off and a fixed empty-list text. The data comes from
 * api.findUserWork for the id returned by getUserId.
 */
package com.obneno.sns.ui.audit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.obneno.sns.model.Job;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.my.adapter.JobAuditHolder;
import com.obneno.sns.ui.my.fragment.BaseProfilePreviewFragment;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import java.util.List;

import rx.Observable;

/**
 * 工作经历预览
 */
public class WorkPreviewFragment extends BaseProfilePreviewFragment<Job> {

    @Override
    public int getTotalCount(User user) {
        // Returns zero whatever user is passed; nothing here counts the jobs.
        return 0;
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected CommonAdapter<Job, ? extends CommonHolder<Job>> createAdapter() {
        return new CommonAdapter<>(getActivity(), JobAuditHolder.class);
    }

    @Override
    protected String getEmptyText() {
        return "暂无工作经历";
    }

    @Override
    protected Observable<List<Job>> fetchPage(int page) {
        // Ignores the page number and always passes 0 and Integer.MAX_VALUE, so each call repeats
        // the same request for the full list.
        return api.findUserWork(getUserId(), 0, Integer.MAX_VALUE);
    }

    @Override
    protected boolean hasComment() {
        return false;
    }

    @Override
    protected String getCommentText() {
        return "";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden after the base class has set up the view, in line with the empty openMore below.
        getMoreView().setVisibility(View.GONE);
    }

    @Override
    protected void openMore() {
    }

    @Override
    protected void openComments() {
    }
}
