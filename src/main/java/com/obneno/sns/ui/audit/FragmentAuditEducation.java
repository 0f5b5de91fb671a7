/*
 * Lists the user's education records with their audit state, built on BaseListFragment. fetchItems
 * loads the records for the phone number stored in preferences, and mapToItems turns each
 * Education into a row map. getFromKeys and getToViewIds say which map key fills which row view.
 * Tapping a row opens UpdateEduActivity for that record, and tv_add is handed to the base class as
 * the add button.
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
import com.obneno.sns.model.Education;
import com.obneno.sns.model.Result;
import com.obneno.sns.ui.my.activity.UpdateEduActivity;
import com.obneno.sns.ui.my.fragment.BaseListFragment;
import com.obneno.sns.widget.ScrollableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentAuditEducation
        extends BaseListFragment<Education> {

    @Bind(R.id.lv_edu)
    ScrollableListView lv_edu;
    @Bind(R.id.tv_add)
    TextView tv_add;

    private static HashMap educationToMap(Education e) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("SCHOOL_NAME", e.school_name);//学校名称
        // The major and the degree name are joined with a space, and start_at and end_at with a
        // hyphen; any null part prints as the text null.
        map.put("MAJORDEGREE", e.major + " " + Education.degreeName(e.degree));//专业和学历
        map.put("START_ATEND_AT", e.start_at + "-" + e.end_at);//入学毕业时间
        map.put("SCHOOL_LOGO", e.school_logo);//学校Logo
        map.put("is_audit", e.is_audit);//是否认证
        return map;
    }

    private static List extractEducations(Result result) {
        return (List) result.content;
    }

    public FragmentAuditEducation() {
        // Required empty public constructor
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_profile_job_or_edu_simple;
    }

    @Override
    public List<HashMap<String, String>> mapToItems(List<Education> list) {
        // A null list yields an empty list rather than null. The raw List cast lets rows built as
        // HashMap<String,Object> pass as the declared HashMap<String,String>.
        List<HashMap<String, String>> maps = (list == null) ? new ArrayList<>() : (List) Stream.of(list).map(FragmentAuditEducation::educationToMap).collect(Collectors.toList());
        return maps;
    }


    @Override
    public void onItemClick(int position) {
        // The cast requires getItems() to hold Education objects rather than row maps, so position
        // indexes the fetched records directly.
        UpdateEduActivity.start(getActivity(), (Education) getItems().get(position));
    }

    @Override
    public String[] getFromKeys() {
        // Keys line up by position with getToViewIds: name to tv_company, major and degree to
        // tv_job, dates to tv_time, logo to img_logo, audit flag to img_v.
        return new String[]{
                "SCHOOL_NAME",
                "MAJORDEGREE",
                "START_ATEND_AT",
                "SCHOOL_LOGO",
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
    public Observable<List<Education>> fetchItems() {
        String phone = AppPreferences.get(PrefKey.PHONE, "");
        return ApiFactory.getApi().findUserSchool(phone, 0, Integer.MAX_VALUE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_fragment_audit_education, container, false);
        // Binding must come before the lines below, since lv_edu is null until ButterKnife sets
        // it.
        ButterKnife.bind(this, inflate);
        //设置无数据时空白页面
        lv_edu.setAdapter(getAdapter());
        lv_edu.setEmptyView(inflate.findViewById(R.id.rl_empty));
        //设置绑定逻辑
        getAdapter().setViewBinder(new EducationViewBinder(this));
        //设置点击事件
        lv_edu.setOnItemClickListener(new EducationItemClickListener(this));
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
