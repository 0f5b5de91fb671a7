/*
 * Shows up to three previews of a user's profile (work experience, education and relation
 * comments) as child fragments placed into containers of this fragment's layout in one
 * transaction. Each child is created on first request and then reused, so later requests keep the
 * first arguments. If showPreviews runs before the view exists, it stores a runnable that repeats
 * the same call, and onViewCreated replays it once.
 */
package com.obneno.sns.ui.people.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.ui.my.fragment.EducationFragment;
import com.obneno.sns.ui.my.fragment.RelationCommentFragment;
import com.obneno.sns.ui.my.fragment.WorkExperienceFragment;

public class HistoryPreviewFragment extends RxFragment {

    private WorkExperienceFragment jobFragment;
    private EducationFragment eduFragment;
    private RelationCommentFragment commentFragment;
    /**
     * Holds the deferred showPreviews call; a second early call overwrites the first, so only the
     * latest is replayed.
     */
    private Runnable pendingPreviews;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_history_preview, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (pendingPreviews != null) {
            // It is cleared after running so that a later view creation does not add the same
            // previews again.
            pendingPreviews.run();
            pendingPreviews = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The child is built only once: userId, showSize and commentSize from later calls are ignored
     * while the cached instance exists.
     */
    public RelationCommentFragment getCommentFragment(String userId, int showSize, int commentSize) {
        if (commentFragment == null) {
            commentFragment = RelationCommentFragment.newInstance(userId, 10, showSize, commentSize);
        }

        return commentFragment;
    }

    public WorkExperienceFragment getJobFragment(String userId, int showSize) {
        if (jobFragment == null) {
            jobFragment = WorkExperienceFragment.newInstance(WorkExperienceFragment.class, userId, 1, showSize);
        }

        return jobFragment;
    }

    public EducationFragment getEduFragment(String userId, int showSize) {
        if (eduFragment == null) {
            eduFragment = EducationFragment.newInstance(EducationFragment.class, userId, 1, showSize);
        }

        return eduFragment;
    }

    public void showPreviews(String userId, int jobSize, int eduSize, int showCommentSize, int commentSize, int privacy) {
        // The user may arrive before the pager has attached this page: the previews wait for its view.
        if (getView() == null) {
            pendingPreviews = () -> showPreviews(userId, jobSize, eduSize, showCommentSize, commentSize, privacy);
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The work and education previews are added only when privacy equals 1; the comment
        // preview is replaced in every case.
        if (privacy == 1) {
            ft.replace(R.id.jobContainer, getJobFragment(userId, jobSize));
            ft.replace(R.id.eduContainer, getEduFragment(userId, eduSize));
        }

        ft.replace(R.id.commentContainer, getCommentFragment(userId, showCommentSize, commentSize));
        ft.commit();
    }
}
