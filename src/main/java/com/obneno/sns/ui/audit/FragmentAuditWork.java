/*
 * Lists the user's work records with their audit state, built on BaseListFragment. fetchItems
 * loads the jobs for the phone number stored in preferences, and mapToItems turns each Job into a
 * row map. getFromKeys and getToViewIds say which map key fills which row view. Tapping a row
 * opens UpdateJobActivity for that job, and tv_add is handed to the base class as the add button.
 */
package com.obneno.sns.ui.audit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.app.AppPreferences;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.model.Job;
import com.obneno.sns.model.Result;
import com.obneno.sns.ui.my.activity.UpdateJobActivity;
import com.obneno.sns.ui.my.fragment.BaseListFragment;
import com.obneno.sns.widget.ScrollableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentAuditWork
        extends BaseListFragment<Job> {

    @Bind(R.id.lv_jobs)
    ScrollableListView lv_jobs;
    @Bind(R.id.tv_add)
    TextView tv_add;

    private static HashMap jobToMap(Job j) {
        HashMap<String, Object> map = new HashMap<>();
        // ID is put in the map but is not among getFromKeys, so no row view shows it.
        map.put("ID", String.valueOf(j.id));
        map.put("COMPANY_NAME", String.valueOf(j.company_name));
        map.put("JOB", String.valueOf(j.job));
        // The dates are joined as start-end, with a null side printed as the text null.
        map.put("START_ATEND_AT", j.start_at + "-" + j.end_at);
        map.put("COMPANY_LOGO", j.company_logo);
        map.put("is_audit", j.is_audit);
        return map;
    }

    private static List extractJobs(Result result) {
        return (List) result.content;
    }

    public FragmentAuditWork() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_profile_job_or_edu_simple;
    }

    @Override
    public List<HashMap<String, String>> mapToItems(List<Job> list) {
        // A null list yields an empty list rather than null. The raw List cast lets rows built as
        // HashMap<String,Object> pass as the declared HashMap<String,String>.
        List<HashMap<String, String>> maps = (list == null) ? new ArrayList<>() : (List) Stream.of(list).map(FragmentAuditWork::jobToMap).collect(Collectors.toList());
        return maps;
    }

    @Override
    public void onItemClick(int position) {
        // The cast requires getItems() to hold Job objects rather than row maps, so position
        // indexes the fetched jobs directly.
        UpdateJobActivity.launch(getActivity(), (Job) getItems().get(position));
    }

    @Override
    public String[] getFromKeys() {
        // Keys line up by position with getToViewIds: company to tv_company, job title to tv_job,
        // dates to tv_time, logo to img_logo, audit flag to img_v.
        return new String[]{
                "COMPANY_NAME",
                "JOB",
                "START_ATEND_AT",
                "COMPANY_LOGO",
                "is_audit"
        };
    }

    @Override
    public int[] getToViewIds() {
        return new int[]{
                R.id.tv_company,
                R.id.tv_job,
                R.id.tv_time,
                R.id.img_logo,
                R.id.img_v

        };
    }

    @Override
    public View getAddButton() {
        return tv_add;
    }


    @Override
    public Observable<List<Job>> fetchItems() {
        String phone = AppPreferences.get(PrefKey.PHONE, "");
        return ApiFactory.getApi().findUserWork(phone, 0, Integer.MAX_VALUE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_fragment_audit_work, container, false);
        // Binding must come before the lines below, since lv_jobs is null until ButterKnife sets
        // it.
        ButterKnife.bind(this, inflate);
        //设置无数据时空白页面
        lv_jobs.setAdapter(getAdapter());
        lv_jobs.setEmptyView(inflate.findViewById(R.id.rl_empty));
        //设置绑定逻辑
        getAdapter().setViewBinder(new JobViewBinder(this));
        //设置点击事件
        lv_jobs.setOnItemClickListener(new JobItemClickListener(this));
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
