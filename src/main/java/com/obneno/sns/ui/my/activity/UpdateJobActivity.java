/*
 * Lets the user add or edit one work-history entry, then save or delete it through the api. When
 * launch passes in a Job, it is shown for editing; with none, an empty Job is created and the
 * screen adds a new entry. Edits flow into the shared job object through the listeners set up in
 * bindListeners and the setter methods. submit validates that object before sending it with
 * updateWork. After a save or delete, the screen sets RESULT_OK and closes after a one-second
 * delay.
 */
package com.obneno.sns.ui.my.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneno.sns.R;
import com.obneno.sns.model.CompanyItem;
import com.obneno.sns.model.Job;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.LayoutActivity;
import com.obneno.sns.ui.common.activity.CompanyChooseActivity;
import com.obneno.sns.ui.picker.YearMonthPicker;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.TextViewHelper;
import com.obneno.sns.widget.CountEditText;

public class UpdateJobActivity extends LayoutActivity {
    @Bind(R.id.tv_company) TextView tv_company;
    @Bind(R.id.tv_start_at) TextView tv_start_at;
    @Bind(R.id.tv_end_at) TextView tv_end_at;
    @Bind(R.id.et_job) EditText et_job;
    @Bind(R.id.btn_save) Button btn_save;
    @Bind(R.id.et_desc) CountEditText et_desc;

    /**
     * Model edited by the form and read by validate and submit; onCreate sets it before any
     * listener can touch it.
     */
    private Job job;

    /**
     * Pass null to add an entry. The caller gets the outcome in its onActivityResult with
     * AppUtils.defaultRequestCode.
     */
    public static void launch(Activity activity, @Nullable Job job) {
        Intent intent = new Intent(activity, UpdateJobActivity.class);
        intent.putExtra("PARAM_JOB", job);
        activity.startActivityForResult(intent, AppUtils.defaultRequestCode);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_profile_job_update;
    }

    @Override public boolean isHomeUpEnabled() {
        return true;
    }

    @Override public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The form is updated only for request code 1000 with RESULT_OK and a non-null company.
        // Every other result, including other request codes, falls through to the cancellation
        // toast.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            CompanyItem company = data.getParcelableExtra("company");
            if (company != null) {
                tv_company.setText(company.display_name);
                // Storing the id is what lets validate pass its company check.
                job.company_id = company.id;
                return;
            }
        }
        AppUtils.showToastSafely("选择取消");
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        job = getIntent().getParcelableExtra("PARAM_JOB");
        invalidateOptionsMenu();
        setTitle(getResources().getString(R.string.job_title));
        // Fields are filled before bindListeners runs, so the initial text does not pass through
        // the change callbacks.
        if (job != null) {
            bindJob(job);
        } else {
            job = new Job();
        }
        bindListeners();
    }

    void showEndDatePicker(View v) {
        YearMonthPicker.newInstance(this, true)
                       .setOnPickedListener(UpdateJobEndAtCallback.create(this))
                       .show3();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // The delete item is offered only when a Job was passed in, that is, when editing.
        if (getIntent().getParcelableExtra("PARAM_JOB") != null) {
            getMenuInflater().inflate(R.menu.menu_activity_edu_or_comp_update, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            new AlertDialog.Builder(UpdateJobActivity.this).setMessage("删除该工作经历？")
                                                           .setPositiveButton("确定",
                                                           UpdateJobDialogClick.create(this))
                                                           .setNegativeButton("取消", null)
                                                           .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void showStartDatePicker(View v) {
        YearMonthPicker.newInstance(this, false)
                       .setOnPickedListener(UpdateJobStartAtCallback.create(this))
                       .show3();
    }

    void chooseCompany(View v) {
        CompanyChooseActivity.start(this);
    }

    private void bindJob(Job job) {
        this.job = job;
        tv_company.setText(job.company_name);
        et_job.setText(job.job);
        tv_start_at.setText(job.start_at);
        tv_end_at.setText(job.end_at);
        et_desc.setText(job.description);
    }

    private void bindListeners() {
        tv_company.setOnClickListener(UpdateJobCompanyClick.create(this));
        TextViewHelper.of(et_job)
                      .addTextChangedListener(UpdateJobTitleCallback.create(this));
        TextViewHelper.of(et_desc.getEditText())
                      .addTextChangedListener(UpdateJobDescriptionCallback.create(this));
        tv_start_at.setOnClickListener(UpdateJobStartAtClick.create(this));
        tv_end_at.setOnClickListener(UpdateJobEndAtClick.create(this));
    }

    /**
     * Positive-button handler of the delete dialog. Save is disabled first so it can't be pressed
     * while removeWork for job.id is pending.
     */
    void deleteJob(DialogInterface dialog, int which) {
        btn_save.setEnabled(false);
        RxSchedulers.applySchedulers(api.removeWork(job.id))
                    .subscribe(UpdateJobDeleteConsumer.create(this),
                    UpdateJobErrorLog.getInstance());
    }

    /**
     * The date setters update both the label and the model, because the date labels have no text
     * watchers.
     */
    final void setEndAt(String text) {
        tv_end_at.setText(text);
        job.end_at = text;
    }

    /**
     * Disables save so a second tap can't resend, then closes through UpdateJobCloseRunnable after
     * 1000 ms. The toast is chosen by whether job.id is null.
     */
    void onSubmitSuccess(Success success) {
        AppUtils.showToastSafely(job.id == null ? "添加成功" : "修改成功");
        btn_save.setEnabled(false);
        setResult(RESULT_OK);
        AppUtils.runDelayed(1000L, UpdateJobCloseRunnable.create(this));
    }

    /**
     * 提交按钮
     */
    @OnClick(R.id.btn_save) public void submit() {
        if (validate()) {
            // A company_id of "-1" is replaced with the company name before sending, so the api
            // receives the name in the id slot.
            if (AppUtils.equalsSafe(job.company_id, "-1")) {
                job.company_id = job.company_name;
            }
            subscribeWithError(api.updateWork(job.id,
                    job.company_id,
                    job.job,
                    job.start_at,
                    job.end_at,
                    job.description),
                    UpdateJobSaveConsumer.create(this),
                    UpdateJobErrorReporter.getInstance());
        }
    }

    void onDeleteSuccess(Success result) {
        AppUtils.showToastSafely("成功");
        setResult(RESULT_OK);
        AppUtils.runDelayed(1000L, UpdateJobFinishRunnable.create(this));
    }

    final void setStartAt(String text) {
        tv_start_at.setText(text);
        job.start_at = text;
    }

    /**
     * Title and description only need the model updated, since their text watchers fire on each
     * edit of the field's text.
     */
    final void setDescription(String text) {
        job.description = text;
    }

    final void setJob(String text) {
        job.job = text;
    }

    /**
     * Checks company, title, start and end in that order and toasts only the first failure;
     * description is not required. When company_id is empty, the toast depends on the label. An
     * empty label gets the name-required message, and a label with text but no id gets the
     * choose-a-company message.
     */
    private synchronized boolean validate() {
        if (TextUtils.isEmpty(job.company_id)) {
            if (tv_company.length() == 0) {
                AppUtils.showToastSafely("公司名称不能为空");
            } else {
                AppUtils.showToastSafely("请选择公司");
            }
        } else if (TextUtils.isEmpty(job.job)) {
            AppUtils.showToastSafely("职务不能为空");
        } else if (TextUtils.isEmpty(job.start_at)) {
            AppUtils.showToastSafely("开始时间不能为空");
        } else if (TextUtils.isEmpty(job.end_at)) {
            AppUtils.showToastSafely("结束时间不能为空");
        } else {
            return true;
        }
        return false;
    }
}
