/*
 * Edits one education record held in the education field and sends it to the API. start passes an
 * optional Education. onCreate copies it into the views when it is present, or else starts from an
 * empty Education. From then on, each picker, text callback and school result writes to both the
 * screen and that object. submit runs validate and then sends the fields with api.updateSchool,
 * and onSaveResult checks the returned code. The delete menu exists only when an Education was
 * passed in; confirming it calls api.removeSchool with the same id. Both success paths set
 * RESULT_OK and schedule a runnable after 1000 ms.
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
import com.obneno.sns.model.Education;
import com.obneno.sns.model.Result;
import com.obneno.sns.model.School;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.LayoutActivity;
import com.obneno.sns.ui.common.activity.SchoolChooseActivity;
import com.obneno.sns.ui.picker.DegreeDialog;
import com.obneno.sns.ui.picker.YearMonthPicker;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.TextViewHelper;
import com.obneno.sns.widget.CountEditText;

/**
 * 添加、修改或删除一条教育经历，与 {@link UpdateJobActivity} 同样的做法。
 */
public class UpdateEduActivity extends LayoutActivity {
    @Bind(R.id.tv_school) TextView tv_school;
    @Bind(R.id.et_major) EditText et_major;
    @Bind(R.id.tv_degree) TextView tv_degree;
    @Bind(R.id.tv_start_at) TextView tv_start_at;
    @Bind(R.id.tv_end_at) TextView tv_end_at;
    @Bind(R.id.btn_save) Button btn_save;
    @Bind(R.id.et_desc) CountEditText et_desc;

    /**
     * After onCreate this is never null. In add mode it is a new Education whose id is null, and
     * that null id is sent to updateSchool and also chooses the "添加成功" toast.
     */
    private Education education;

    /**
     * A null education opens the screen in add mode.
     */
    public static void start(Activity activity, @Nullable Education education) {
        Intent intent = new Intent(activity, UpdateEduActivity.class);
        // A null extra is stored as is; onCreate and onCreateOptionsMenu both read "PARAM_EDU" to
        // tell add mode from edit mode.
        intent.putExtra("PARAM_EDU", education);
        activity.startActivityForResult(intent, AppUtils.defaultRequestCode);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_profile_edu_update;
    }

    @Override public boolean isHomeUpEnabled() {
        return true;
    }

    @Override public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with RESULT_OK and a non-null School under "edu" updates the
        // record. The school's name is shown, and its id and name are stored. Every other case,
        // including other request codes, falls through to the "选择取消" toast.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            School school = data.getParcelableExtra("edu");
            if (school != null) {
                tv_school.setText(school.name);
                education.school_id = school.id;
                education.school_name = school.name;
                return;
            }
        }
        AppUtils.showToastSafely("选择取消");
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        education = getIntent().getParcelableExtra("PARAM_EDU");
        // In add mode the field is replaced by a new Education just below, so the delete menu is
        // keyed on the intent extra rather than on this field, which is never null afterwards.
        invalidateOptionsMenu();
        setTitle(getResources().getString(R.string.edu_title));
        if (education != null) {
            bindEducation(education);
        } else {
            education = new Education();
        }
        bindListeners();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Checking the intent extra and not education keeps the delete action out of add mode,
        // where education is a blank object with no id to delete.
        if (getIntent().getParcelableExtra("PARAM_EDU") != null) {
            getMenuInflater().inflate(R.menu.menu_activity_edu_or_comp_update, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            // The positive button goes through UpdateEduDialogClick, and the negative one only
            // closes the dialog.
            new AlertDialog.Builder(this).setMessage("删除该教育经历？")
                                         .setPositiveButton("确定", UpdateEduDialogClick.create(this))
                                         .setNegativeButton("取消", null)
                                         .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void bindEducation(Education education) {
        tv_school.setText(education.school_name);
        et_major.setText(education.major);
        // The degree is shown as its name from Education.degreeName while the raw degree value
        // stays in the model; setDegree keeps the same split.
        tv_degree.setText(Education.degreeName(education.degree));
        tv_start_at.setText(education.start_at);
        tv_end_at.setText(education.end_at);
        et_desc.setText(education.description);
    }

    private void bindListeners() {
        tv_school.setOnClickListener(UpdateEduSchoolClick.create(this));
        tv_degree.setOnClickListener(UpdateEduDegreeClick.create(this));
        tv_start_at.setOnClickListener(UpdateEduStartAtClick.create(this));
        tv_end_at.setOnClickListener(UpdateEduEndAtClick.create(this));
        // Major and description have no explicit save step: text-change callbacks built around
        // this activity update the record as the user types, through setMajor and setDescription.
        TextViewHelper.create(et_major).addTextChangedListener(UpdateEduMajorCallback.create(this));
        TextViewHelper.create(et_desc.getEditText()).addTextChangedListener(UpdateEduDescriptionCallback.create(this));
    }

    final void chooseSchool(View v) {
        SchoolChooseActivity.start(this);
    }

    final void pickStartDate(View v) {
        // The start and end pickers differ only in the boolean passed to newInstance and in which
        // callback receives the picked text.
        YearMonthPicker.newInstance(this, false)
                       .setOnPickedListener(UpdateEduStartAtCallback.create(this))
                       .show3();
    }

    final void pickEndDate(View v) {
        YearMonthPicker.newInstance(this, true)
                       .setOnPickedListener(UpdateEduEndAtCallback.create(this))
                       .show3();
    }

    final void pickDegree(View v) {
        DegreeDialog.showDegreePicker(this, UpdateEduDegreeCallback.create(this));
    }

    final void setStartAt(String text) {
        tv_start_at.setText(text);
        // The same string is displayed and stored, so the text the user picked is exactly what
        // submit sends as start_at.
        education.start_at = text;
    }

    final void setEndAt(String text) {
        tv_end_at.setText(text);
        education.end_at = text;
    }

    final void setDegree(String degree) {
        tv_degree.setText(Education.degreeName(degree));
        education.degree = degree;
    }

    final void setMajor(String text) {
        // Only the model is updated here, because the EditText already shows what the user typed.
        education.major = text;
    }

    final void setDescription(String text) {
        education.description = text;
    }

    final void deleteEducation(DialogInterface dialog, int which) {
        // The save button is disabled before the delete request, so a save cannot be sent while
        // the delete is in flight; nothing here enables it again.
        btn_save.setEnabled(false);
        RxSchedulers.applySchedulers(api.removeSchool(education.id))
                    .subscribe(UpdateEduDeleteConsumer.create(this), UpdateEduErrorLog.getInstance());
    }

    final void onDeleteResult(Success result) {
        AppUtils.showToastSafely("成功");
        setResult(RESULT_OK);
        // RESULT_OK is set before the delayed runnable, so the caller sees success once the screen
        // closes 1000 ms later.
        AppUtils.runDelayed(1000L, UpdateEduFinishRunnable.create(this));
    }

    /**
     * The envelope is not checked by the API call, so the code decides here.
     */
    final void onSaveResult(Result result) {
        // Both 200 and 201 count as success. For example, a result with code 201 and a null
        // education.id shows "添加成功", disables saving and sets RESULT_OK; a code such as 400 just
        // shows result.msg and leaves the form editable.
        if (result.code == 200 || result.code == 201) {
            AppUtils.showToastSafely(education.id == null ? "添加成功" : "修改成功");
            // Disabling save during the 1000 ms delay stops a second tap from sending the same
            // record again before the screen closes.
            btn_save.setEnabled(false);
            setResult(RESULT_OK);
            AppUtils.runDelayed(1000L, UpdateEduCloseRunnable.create(this));
        } else {
            AppUtils.showToastSafely(result.msg);
        }
    }

    /**
     * 提交按钮
     */
    @OnClick(R.id.btn_save) public void submit() {
        // Nothing reaches the API unless validate passes; a failed check only shows its toast.
        if (validate()) {
            subscribeWithError(api.updateSchool(education.id,
                    education.school_id,
                    education.major,
                    education.degree,
                    education.start_at,
                    education.end_at,
                    education.description),
                    UpdateEduSaveConsumer.create(this),
                    UpdateEduErrorLog.getInstance());
        }
    }

    private boolean validate() {
        // The checks run in a fixed order and only the first empty field is reported. For example,
        // a school and an empty major show "专业不能为空" and return false. The description is never
        // checked, so it may be empty.
        if (TextUtils.isEmpty(education.school_id)) {
            AppUtils.showToastSafely("请选择学校");
        } else if (TextUtils.isEmpty(education.major)) {
            AppUtils.showToastSafely("专业不能为空");
        } else if (TextUtils.isEmpty(education.degree)) {
            AppUtils.showToastSafely("请选择学历");
        } else if (TextUtils.isEmpty(education.start_at)) {
            AppUtils.showToastSafely("开始时间不能为空");
        } else if (TextUtils.isEmpty(education.end_at)) {
            AppUtils.showToastSafely("结束时间不能为空");
        } else {
            return true;
        }
        return false;
    }
}
