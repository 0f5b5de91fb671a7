/*
 * Supplies the job-history details to BaseProfilePreviewFragment: the total comes from the user's
 * count_job, rows use JobHolder, pages come from findUserWork for the current user, and the title
 * and empty-state texts are fixed Chinese labels. Both navigation hooks open HistoryListActivity
 * with code 1001. openComments starts it from this fragment with false, and openMore starts it
 * from the host activity with true.
 */
package com.obneno.sns.ui.my.fragment;

import com.obneno.sns.model.Job;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.my.activity.HistoryListActivity;
import com.obneno.sns.ui.my.adapter.JobHolder;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import java.util.List;

import rx.Observable;

public class WorkExperienceFragment extends BaseProfilePreviewFragment<Job> {

    @Override
    public int getTotalCount(User user) {
        return user.count_job;
    }

    @Override
    protected CommonAdapter<Job, ? extends CommonHolder<Job>> createAdapter() {
        return new CommonAdapter<>(getContext(), JobHolder.class);
    }

    @Override
    protected Observable<List<Job>> fetchPage(int page) {
        // The middle argument is always 0, so only the page number changes between requests.
        return api.findUserWork(getUserId(), 0, page);
    }

    @Override
    protected String getTitle() {
        return "工作经历";
    }

    @Override
    protected void openComments() {
        HistoryListActivity.startFromFragment(this, getUserId(), 1001, false);
    }

    @Override
    protected String getEmptyText() {
        return "暂无工作经历";
    }

    @Override
    protected boolean hasComment() {
        return false;
    }

    @Override
    protected String getCommentText() {
        return "编辑工作经历";
    }

    @Override
    protected void openMore() {
        HistoryListActivity.start(getActivity(), getUserId(), 1001, true);
    }

}
