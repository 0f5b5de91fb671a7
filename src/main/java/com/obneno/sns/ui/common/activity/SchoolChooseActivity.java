/*
 * Lets the user find a school in the local database and return it to the caller. onCreate fills
 * the shared input layout with a title and hint and connects a divided list with an
 * EduItemAdapter. Text changes and clicks go to callback objects built from this activity.
 * searchSchools fills the list from a name match on School rows, or with one placeholder row.
 * onSchoolPicked returns a real school under the edu extra with RESULT_OK.
 */
package com.obneno.sns.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.model.School;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.common.adapter.EduItemAdapter;
import com.obneno.sns.util.RawDataImporter;
import com.obneno.sns.util.TextViewHelper;
import com.obneno.sns.widget.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class SchoolChooseActivity extends HomeUpToolbarActivity {
    @Bind(R.id.et_input)
    AppCompatEditText et_edu;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_title)
    TextView tv_title;

    void onSchoolPicked(int position, School it) {
        // The placeholder row from searchSchools has the no_result text as its name, so tapping it
        // does nothing.
        if (!it.name.equals(getString(R.string.no_result))) {
            Intent intent = new Intent();
            intent.putExtra("edu", it);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    void searchSchools(EduItemAdapter adapter, String it) {
        if (it.length() >= 2) {
            // The text is wrapped in % signs so LIKE matches it anywhere in a name: "大学" becomes
            // "%大学%".
            List<School> schools = RawDataImporter.queryWhere(School.class,
                                                             "name like ?", "%" + it + "%");
            // Null or empty results become one placeholder row, so the list still changes and no
            // rows from the previous search remain.
            if (schools == null || schools.size() == 0) {
                schools = new ArrayList<School>();
                schools.add(new School(getString(R.string.no_result), getString(R.string.no_result)));
            }
            adapter.clearItems();
            adapter.addItems(schools);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Accepts an Activity or a support Fragment and uses request code 1001; any other object
     * starts nothing.
     */
    public static void start(Object target) {
        if (target instanceof Activity) {
            Activity activity = (Activity)target;
            Intent intent = new Intent(activity, SchoolChooseActivity.class);
            ((Activity) target).startActivityForResult(intent, 1001);
        }
        if (target instanceof Fragment) {
            Fragment fragment = (Fragment) target;
            Intent intent = new Intent(fragment.getActivity(), SchoolChooseActivity.class);
            fragment.startActivityForResult(intent, 1001);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_choose);
        ButterKnife.bind(this);
        setTitle("选择学校");
        tv_title.setText("学校名称");
        et_edu.setHint("请填写学校名称, 并在下方点击选择");
        EduItemAdapter adapter = new EduItemAdapter(this);
        recyclerView.addItemDecoration(new ListDividerDecoration(ContextCompat.getDrawable(this, R.drawable.divider)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        final EduItemAdapter edutempAdapter = adapter;
        TextViewHelper.from(et_edu).addTextChangedListener(SchoolChooseCallback.create(this, edutempAdapter));
        adapter.setItemClickListener(SchoolItemListener.create(this));
    }
}
