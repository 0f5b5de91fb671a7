/*
 * Lists a user's work entries the same way ProfileEduFragment lists education, and also places
 * that fragment under the job list. fetchItems loads the jobs, and toMaps turns each Job into a
 * map. getFieldNames and getViewIds pair those keys with views in item_profile_job_or_edu by
 * position. The ViewBinder set in onCreateView handles the time, logo and img_v views. One factory
 * attaches the fragment to an activity container, while the other only prepares its arguments.
 * Each view creation also attaches a ProfileEduFragment to ll_container_edu with the same user and
 * self flag.
 */
package com.obneno.sns.ui.my.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.Job;
import com.obneno.sns.model.Result;
import com.obneno.sns.ui.my.activity.UpdateJobActivity;
import com.obneno.sns.widget.ScrollableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class ProfileJobFragment extends BaseListFragment<Job> {
    @Bind(R.id.lv_jobs)
    ScrollableListView lv_jobs;
    @Bind(R.id.tv_add)
    TextView tv_add;
    @Bind(R.id.tv_title)
    TextView tv_title;

    public static ProfileJobFragment newInstance(AppCompatActivity activity, int containerId,
                                                 String userId, boolean isSelf) {
        // Attaches straight to the given container, as ProfileEduFragment.newInstance does.
        return attach(activity, containerId, new ProfileJobFragment(), userId, isSelf);
    }

    public static ProfileJobFragment newInstance(String userId, boolean isSelf) {
        // Only sets the user id and self flag through withArguments; the caller has to add the
        // fragment itself.
        return withArguments(new ProfileJobFragment(), userId, isSelf);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = inflater.inflate(R.layout.fragment_profile_job, container, false);
        ButterKnife.bind(this, baseView);
        lv_jobs.setAdapter(getAdapter());
        lv_jobs.setEmptyView(baseView.findViewById(R.id.rl_empty));
        getAdapter().setViewBinder(new SimpleAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Object data, String textRepresentation) {
                // Same dispatch as the education binder: other ids return false and are bound as
                // plain text by SimpleAdapter.
                switch (view.getId()) {
                    case R.id.tv_time:
                        ((TextView) view).setText((String.valueOf(textRepresentation)));
                        break;
                    case R.id.img_logo:
                        String url = (String) data;
                        SimpleDraweeView logo = (SimpleDraweeView) view;
                        // Unlike the education binder, no requestLayout follows the image change.
                        logo.setImageURI(url == null ? null : Uri.parse(url));
                        break;
                    case R.id.img_v:
                        // data must be a Boolean, which jobToMap guarantees for is_audit.
                        view.setVisibility((Boolean) data ? View.VISIBLE : View.GONE);
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });
        this.lv_jobs.setOnItemClickListener((parent, view, position, id) -> onItemClick(position));
        tv_add.setOnClickListener(this::onAddClick);
        // Runs on every view creation. The host activity must be an AppCompatActivity, or the
        // cast throws.
        ProfileEduFragment.newInstance((AppCompatActivity) getActivity(), R.id.ll_container_edu, getUserId(), isSelf());
        return baseView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public Observable<List<Job>> fetchItems() {
        // Loads every job in one request, with Integer.MAX_VALUE as the last argument.
        return api.findUserWork(getUserId(), 0, Integer.MAX_VALUE);
    }

    @Override
    public String[] getFieldNames() {
        return new String[]{"COMPANY_NAME", "JOB", "START_ATEND_AT", "COMPANY_LOGO", "is_audit"};
    }

    @Override
    public int[] getViewIds() {
        return new int[]{R.id.tv_company, R.id.tv_job, R.id.tv_time, R.id.img_logo, R.id.img_v};
    }

    @Override
    public View getAddButton() {
        return tv_add;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_profile_job_or_edu;
    }

    @Override
    public List<HashMap<String, String>> toMaps(List<Job> list) {
        // A null list gives an empty list, so rl_empty is shown.
        if (list == null) return new ArrayList<>();
        return (List) Stream.of(list)
                .map(ProfileJobFragment::jobToMap)
                .collect(Collectors.toList());
    }

    @Override
    public void onItemClick(int position) {
        // The row position indexes getItems, so both must be in the same order.
        UpdateJobActivity.launch(getActivity(), (Job) getItems().get(position));
    }

    private static HashMap jobToMap(Job job) {
        HashMap map = new HashMap();
        // ID is not listed in getFieldNames, so no row view shows it.
        map.put("ID", String.valueOf(job.id));
        map.put("COMPANY_NAME", String.valueOf(job.company_name));
        map.put("JOB", String.valueOf(job.job));
        // A start_at of 2015 and an end_at of 2018 give "2015-2018".
        map.put("START_ATEND_AT", job.start_at + "-" + job.end_at);
        map.put("COMPANY_LOGO", job.company_logo);
        // A Boolean, because the img_v binder casts it to Boolean.
        map.put("is_audit", "1".equals(job.is_audit));
        return map;
    }

    private static <T> List<T> contentList(Result result) {
        return ((List<T>) result.content);
    }

    private void onAddClick(View view) {
        // Opens the editor with null in place of an existing job.
        UpdateJobActivity.launch(getActivity(), null);
    }

}
