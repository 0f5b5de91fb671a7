/*
 * Photo upload step of the audit flow. start passes a record id, a content code and a type code;
 * onCreate validates them, shows a hint chosen by that pair and attaches a single-choice image
 * picker to ll_container. submit sends the first picked photo's PIC_ID through one of three api
 * calls chosen by the content code. The result actions call back into the matching submit-result
 * method, which shows a toast and, on code 200, finishes the screen after one second.
 */
package com.obneno.sns.ui.audit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.api.ImageUploader;
import com.obneno.sns.model.Result;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.StringUtils;
import com.obneno.sns.util.img_util.ImagePickerFragment;
import com.obneno.sns.util.img_util.image.PickedImage;

import java.util.List;

public class AuditInsertActivity extends HomeUpToolbarActivity {

    @Bind(R.id.ll_container)
    LinearLayout ll_container;

    private ImagePickerFragment imageSelector;
    @Bind(R.id.tv_desc)
    TextView tv_desc;

    /**
     * Id of the work or education record; it is sent with content 2 and 3, while content 1 sends
     * only the photo id.
     */
    private String workOrEduId;

    /**
     * Content code 1, 2 or 3, choosing both the hint group in onCreate and the api call in submit;
     * -1 means the extra was missing.
     */
    private int auditContent;

    /**
     * Type code within a content: 0 or 1 for content 2, 0 to 2 for content 3; it is sent with the
     * work and education submissions.
     */
    private int auditType;

    public static void start(Activity activity, String id,
                              int auditContent, int auditType) {
        Intent intent = new Intent(activity, AuditInsertActivity.class);
        intent.putExtra("WORK_OR_EDU_ID", id);
        intent.putExtra("audit_content", auditContent);
        intent.putExtra("AUDIT_TYPE", auditType);
        // Starting for a result lets the choosing screen finish itself once this one returns
        // RESULT_OK.
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_insert);
        ButterKnife.bind(this);
        setTitle("上传照片");

        workOrEduId = getIntent().getStringExtra("WORK_OR_EDU_ID");
        // The -1 defaults mark a missing extra; each check below finishes and returns before the
        // hint or the picker is set up.
        auditContent = getIntent().getIntExtra("audit_content", -1);
        auditType = getIntent().getIntExtra("AUDIT_TYPE", -1);

        if (StringUtils.isEmpty(workOrEduId)) {
            AppUtils.showToastSafely("所选经历不存在");
            finish();
            return;
        }

        if (auditContent == -1) {
            AppUtils.showToastSafely("内容不存在");
            finish();
            return;
        }

        if (auditType == -1) {
            AppUtils.showToastSafely("类型不存在");
            finish();
            return;
        }

        // A content or type without a matching branch leaves tv_desc unchanged; for example,
        // content 3 with type 2 selects audit_hint_biyezheng.
        if (auditContent == 1) {
            tv_desc.setText(getResources().getString(R.string.audit_hint_id_card));
        } else if (auditContent == 2) {
            switch (auditType) {
                case 0:
                    //名片
                    tv_desc.setText(getResources().getString(R.string.audit_hint_mingpian));
                    break;
                case 1:
                    //工作牌
                    tv_desc.setText(getResources().getString(R.string.audit_hint_gongzuopai));
                    break;
            }
        } else if (auditContent == 3) {
            switch (auditType) {
                case 0:
                    //学生证
                    tv_desc.setText(getResources().getString(R.string.audit_hint_xueshengzheng));
                    break;
                case 1:
                    //学位证
                    tv_desc.setText(getResources().getString(R.string.audit_hint_xueweizheng));
                    break;
                case 2:
                    //毕业证
                    tv_desc.setText(getResources().getString(R.string.audit_hint_biyezheng));
                    break;
            }
        }
        imageSelector = ImagePickerFragment.newInstance(R.id.ll_container, this,
                new ImageUploader(), 126);

        // With single choice the selection holds at most one photo, so submit reading only the
        // first one covers the whole selection.
        imageSelector.setSingleChoice();
    }

    public void submit(View view) {
        List<PickedImage> images=imageSelector.getSelectedPhotos();
        // With no photo picked, submit returns without a request or a toast.
        if(images==null||images.size()<=0)
            return;
        // The cast expects the PIC_ID extra to be a String; any other type throws
        // ClassCastException.
        String pic_id=(String)images.get(0).extras.get("PIC_ID");
        // A content code outside 1 to 3 sends nothing, since onCreate rejects only -1.
        switch (auditContent) {
            case 1:
                //身份证
                RxSchedulers.applySchedulers(api.auditUpdateUser(pic_id))
                        .subscribe(AuditInsertResultAction.create(this), AuditErrorLogAction.getInstance());
                break;
            case 2:
                //工作经历
                RxSchedulers.applySchedulers(api.auditUpdateWork(workOrEduId,auditType,pic_id))
                        .subscribe(AuditWorkResultAction.create(this), AuditErrorLogAction2.getInstance());
                break;
            case 3:
                //教育经历
                RxSchedulers.applySchedulers(api.auditUpdateSchool(workOrEduId,auditType,pic_id))
                        .subscribe(AuditEduResultAction.create(this), AuditErrorLogAction3.getInstance());
                break;
        }
    }

    /**
     * Success means result.code 200; finishing is delayed 1000 ms so the toast is seen. No
     * RESULT_OK is set here, so the caller receives the default canceled result.
     */
    final void onUserSubmitResult(Result result){
        if (result.code == 200) {
            AppUtils.showToastSafely("提交成功，请等待审核");
            AppUtils.runDelayed(1000, FinishActivityRunnable3.create(this));

        } else {
            AppUtils.showToastSafely("提交发生错误 " + result.code);
        }
    }

    void onEduSubmitResult(Result result) {
        if (result.code == 200) {
            AppUtils.showToastSafely("提交成功，请等待审核");
            // RESULT_OK, set before the delayed finish, makes AuditEducationActivity close too, so
            // the user goes back past the chooser.
            setResult(Activity.RESULT_OK);
            AppUtils.runDelayed(1000, FinishActivityRunnable2.create(this));

        } else {
            AppUtils.showToastSafely("提交发生错误 " + result.code);
        }
    }

    void onWorkSubmitResult(Result result) {
        if (result.code == 200) {
            AppUtils.showToastSafely("提交成功，请等待审核");
            // RESULT_OK lets AuditWorkActivity close as well once this screen finishes.
            setResult(Activity.RESULT_OK);
            AppUtils.runDelayed(1000, FinishActivityRunnable.create(this));

        } else {
            AppUtils.showToastSafely("提交发生错误 " + result.code);
        }
    }
}
