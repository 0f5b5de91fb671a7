/*
 * Supplies the education section of a profile preview to BaseProfilePreviewFragment. The total
 * comes from user.count_school and the items from api.findUserSchool. Both openComments and
 * openMore start HistoryListActivity with type 1002, which is the value HistoryListFragment maps
 * to findUserSchool and to the education holders.
 */
package com.obneno.sns.ui.my.fragment;

import com.obneno.sns.model.Education;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.my.activity.HistoryListActivity;
import com.obneno.sns.ui.my.adapter.EducationHolder;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import java.util.List;

import rx.Observable;

public class EducationFragment extends BaseProfilePreviewFragment<Education> {

    @Override
    protected CommonAdapter<Education, ? extends CommonHolder<Education>> createAdapter() {
        return new CommonAdapter<>(getActivity(), EducationHolder.class);
    }

    @Override
    public int getTotalCount(User user) {
        return user.count_school;
    }

    @Override
    protected Observable<List<Education>> fetchPage(int page) {
        // Compared with HistoryListFragment's call, 0 fills the page-index slot and page fills the
        // page-size slot.
        return api.findUserSchool(getUserId(), 0, page);
    }

    @Override
    protected String getTitle() {
        return "教育经历";
    }

    /**
     * This opens from the fragment with false as the last argument, while openMore opens from the
     * activity with true.
     */
    @Override
    protected void openComments() {
        HistoryListActivity.startFromFragment(this, getUserId(), 1002, false);
    }

    @Override
    protected String getEmptyText() {
        return "暂无教育经历";
    }

    @Override
    protected boolean hasComment() {
        return false;
    }

    @Override
    protected String getCommentText() {
        return "编辑教育经历";
    }

    @Override
    protected void openMore() {
        HistoryListActivity.start(getActivity(), getUserId(), 1002, true);
    }
}
