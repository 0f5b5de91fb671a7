/*
 * Fills the base profile preview with the user's education records, drawn through
 * EducationAuditHolder, with comments and the more view turned off and a fixed empty-list text.
 * The data comes from api.findUserSchool for the id returned by getUserId.
 */
package com.obneno.sns.ui.audit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.obneno.sns.model.Education;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.my.adapter.EducationAuditHolder;
import com.obneno.sns.ui.my.fragment.BaseProfilePreviewFragment;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import java.util.List;

import rx.Observable;

/**
 * 教育预览
 */
public class EducationPreviewFragment extends BaseProfilePreviewFragment<Education> {

    @Override
    public int getTotalCount(User user) {
        // Reports zero for any user; the count is not derived from the fetched records.
        return 0;
    }

    @Override
    protected CommonAdapter<Education, ? extends CommonHolder<Education>> createAdapter() {
        return new CommonAdapter<>(getActivity(), EducationAuditHolder.class);
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected Observable<List<Education>> fetchPage(int page) {
        // The page argument is ignored. Every call passes 0 and Integer.MAX_VALUE, so repeated
        // calls make the same request for the whole list.
        return api.findUserSchool(getUserId(), 0, Integer.MAX_VALUE);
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
    protected String getEmptyText() {
        return "暂无教育经历";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden only after the base class has set up the view, which matches the empty openMore
        // below.
        getMoreView().setVisibility(View.GONE);
    }

    @Override
    protected void openMore() {
    }

    @Override
    protected void openComments() {
    }
}
