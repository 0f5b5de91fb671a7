/*
 * Lists a user's education entries as rows of item_profile_job_or_edu on top of BaseListFragment.
 * fetchItems loads the entries, and toMaps turns each Education into a map. getFieldNames and
 * getViewIds then pair those map keys with row views by position. The ViewBinder set in
 * onCreateView handles the time, logo and img_v views itself and leaves the others to
 * SimpleAdapter. A row tap opens UpdateEduActivity with that entry, and the add button opens it
 * with null.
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
import com.obneno.sns.model.Education;
import com.obneno.sns.model.Result;
import com.obneno.sns.ui.my.activity.UpdateEduActivity;
import com.obneno.sns.widget.ScrollableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class ProfileEduFragment extends BaseListFragment<Education> {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.lv_edu)
    ScrollableListView lv_edu;
    @Bind(R.id.tv_add)
    TextView tv_add;

    public static ProfileEduFragment newInstance(AppCompatActivity activity, int containerId,
                                                 String userId, boolean isSelf) {
        // Gives attach the new fragment together with the container id, user id and self flag.
        return attach(activity, containerId, new ProfileEduFragment(), userId, isSelf);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = inflater.inflate(R.layout.fragment_profile_edu, container, false);
        ButterKnife.bind(this, baseView);
        lv_edu.setAdapter(getAdapter());
        // rl_empty takes the list's place whenever the adapter has no rows.
        lv_edu.setEmptyView(baseView.findViewById(R.id.rl_empty));
        getAdapter().setViewBinder(new SimpleAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Object data, String textRepresentation) {
                // Returning false for any other id, such as tv_company and tv_job, lets
                // SimpleAdapter bind the value as text itself.
                switch (view.getId()) {
                    case R.id.tv_time:
                        ((TextView) view).setText((String.valueOf(textRepresentation)));
                        break;
                    case R.id.img_logo:
                        String url = (String) data;
                        SimpleDraweeView logo = (SimpleDraweeView) view;
                        // A null logo URL clears the image rather than parsing null.
                        logo.setImageURI(url == null ? null : Uri.parse(url));
                        logo.requestLayout();
                        break;
                    case R.id.img_v:
                        // data must be a Boolean; a missing is_audit value would fail on unboxing.
                        // That is why educationToMap always stores one.
                        view.setVisibility((Boolean) data ? View.VISIBLE : View.GONE);
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });
        lv_edu.setOnItemClickListener((parent, view, position, id) -> onItemClick(position));
        tv_add.setOnClickListener(this::onAddClick);
        return baseView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so all three bound fields are null once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public Observable<List<Education>> fetchItems() {
        // Loads the whole list in one request, with Integer.MAX_VALUE as the last argument. The
        // fragment makes no further page requests.
        return api.findUserSchool(getUserId(), 0, Integer.MAX_VALUE);
    }

    @Override
    public String[] getFieldNames() {
        return new String[]{"SCHOOL_NAME", "MAJORDEGREE", "START_ATEND_AT", "SCHOOL_LOGO", "is_audit"};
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
    public List<HashMap<String, String>> toMaps(List<Education> list) {
        // A null list gives an empty list, so the adapter shows no rows.
        if (list == null) return new ArrayList<>();
        // Raw cast, because the maps also hold a Boolean and so are not really String-to-String.
        return (List) Stream.of(list)
                .map(ProfileEduFragment::educationToMap)
                .collect(Collectors.toList());
    }

    @Override
    public void onItemClick(int position) {
        // Assumes the rows are in the same order as getItems, so a row's position indexes the
        // matching Education.
        UpdateEduActivity.start(getActivity(), (Education) getItems().get(position));
    }

    private static HashMap educationToMap(Education education) {
        HashMap map = new HashMap();
        map.put("SCHOOL_NAME", education.school_name);
        // Joins the major, a space and Education.degreeName of the degree into one line of text.
        map.put("MAJORDEGREE", education.major + " " + Education.degreeName(education.degree));
        // A start_at of 2010 and an end_at of 2014 give "2010-2014"; a null field prints as
        // "null".
        map.put("START_ATEND_AT", education.start_at + "-" + education.end_at);
        map.put("SCHOOL_LOGO", education.school_logo);
        // A Boolean, because the img_v binder casts it to Boolean.
        map.put("is_audit", "1".equals(education.is_audit));
        return map;
    }

    private static <T> List<T> contentList(Result result) {
        return ((List<T>) result.content);
    }

    private void onAddClick(View view) {
        // Passes null in place of an existing entry.
        UpdateEduActivity.start(getActivity(), null);
    }
}
