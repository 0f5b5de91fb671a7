/*
 * Lets the user edit their profile. A base-info fragment fills the top container, and two rows
 * show the first job and the first education with their counts and open the full history lists.
 * onCreate starts three independent requests, whose results land in showCounts, bindJob and
 * bindEducation in whatever order they arrive. The submit menu item calls submitProfile, which
 * sends the fragment's current User through updateUser, and onSaveSuccess shows a toast and then
 * runs a delayed runnable.
 */
package com.obneno.sns.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Education;
import com.obneno.sns.model.Job;
import com.obneno.sns.model.Success;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.base.LayoutActivity;
import com.obneno.sns.ui.my.fragment.ProfileBaseEditFragment;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.ListUtils;

import java.util.List;

public class ProfileEditActivity extends LayoutActivity {

    @Bind(R.id.ll_container_base) LinearLayout ll_container;
    @Bind(R.id.ll_job) LinearLayout ll_job;
    @Bind(R.id.ll_edu) LinearLayout ll_edu;
    @Bind(R.id.tv_job_count) TextView tv_job_count;
    @Bind(R.id.tv_edu_count) TextView tv_edu_count;
    @Bind(R.id.tv_job) TextView tv_job;
    @Bind(R.id.tv_edu) TextView tv_edu;

    /**
     * Created lazily by getBaseFragment so onCreate and submitProfile share the same instance;
     * read it through that method, not directly.
     */
    private ProfileBaseEditFragment baseFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ProfileEditActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profile_edit;
    }

    @Override
    public boolean isHomeUpEnabled() {
        return true;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.base_profile));
        getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.ll_container_base, getBaseFragment())
                .commit();
        // Both rows open HistoryListActivity for the stored phone; the job list passes 1001 and
        // the education list passes 1002.
        ll_job.setOnClickListener(this::openJobHistory);
        ll_edu.setOnClickListener(this::openEducationHistory);
        subscribe2(api.findUser(Prefs.getPhoneUpper()),
                this::showCounts);
        subscribe2(api.findUserWork(null, 0, 1),
                this::bindJob);
        subscribe2(api.findUserSchool(null, 0, 1),
                this::bindEducation);
    }

    public ProfileBaseEditFragment getBaseFragment() {
        if (baseFragment == null) {
            baseFragment = ProfileBaseEditFragment.newInstance();
        }
        return baseFragment;
    }

    public void submitProfile() {
        // Nothing is sent while the fragment has no user yet, and in that case no progress dialog
        // is shown either.
        if (getBaseFragment().getUser() == null) {
            return;
        }
        showProgressWithMessage(true, "保存中...");
        User user = getBaseFragment().getUser();
        // Only gender, industry, description, birth, email, site and home city are sent, and the
        // first argument is null.
        subscribe2(api.updateUser(null,
                user.gender,
                user.industry,
                user.description,
                user.birth,
                user.email,
                user.site,
                user.home_city),
                this::onSaveSuccess);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Item id 1001 is what onOptionsItemSelected matches to call submitProfile; returning true
        // keeps the menu shown.
        menu.add(0, 1001, 0, R.string.submit)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == 1001) {
            submitProfile();
            result = true;
        } else result = super.onOptionsItemSelected(item);
        return result;
    }

    void onSaveSuccess(Success success) {
        // Hides the progress dialog that submitProfile opened, then runs the runnable built for
        // this activity after a 500 ms delay.
        showProgress(false);
        AppUtils.showToastSafely("保存成功");
        AppUtils.runDelayed(500, ProfileEditFinishRunnable.create(this));
    }

    void showCounts(User user) {
        // With a count_job of 3 the label reads "3 条", and count_school fills the education label
        // the same way.
        tv_job_count.setText(String.format("%s 条", user.count_job));
        tv_edu_count.setText(String.format("%s 条", user.count_school));
    }

    void bindEducation(List<Education> items) {
        // Only the first item is shown; when getOrNull gives null, the label keeps its layout
        // text.
        Education education = ListUtils.getOrNull(items, 0);
        if (education != null) tv_edu.setText(education.school_name);
    }

    void bindJob(List<Job> items) {
        Job job = ListUtils.getOrNull(items, 0);
        if (job != null) tv_job.setText(job.company_name);
    }

    void openEducationHistory(View view) {
        HistoryListActivity.start(this, Prefs.getPhoneUpper(), 1002, true);
    }

    void openJobHistory(View view) {
        HistoryListActivity.start(this, Prefs.getPhoneUpper(), 1001, true);
    }
}
