/*
 * Screen where the user picks which document type to upload for one education record. It reads the
 * record id from the edu_id extra and closes itself with a toast if the id is empty. Each row
 * launches AuditInsertActivity with content 3 and a type code, and a RESULT_OK from that screen
 * closes this one too.
 */
package com.obneno.sns.ui.audit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.StringUtils;

public class AuditEducationActivity extends HomeUpToolbarActivity {

    private String eduId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_education);
        ButterKnife.bind(this);
        setTitle("选择教育经历认证类型");
        eduId = getIntent().getStringExtra("edu_id");
        if (StringUtils.isEmpty(eduId)) {
            AppUtils.showToastSafely("教育经历不存在");
            finish();
        }
    }

    /**
     * Only the result code is checked, so any child returning RESULT_OK closes this chooser, while
     * other codes leave it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                finish();
                break;
        }
    }

    @OnClick(R.id.ll_xueshengzheng)
    public void onXueShengZheng() {
        // For content 3 the type codes are 0 here, 2 in onBiYeZheng and 1 in onXueWeiZheng;
        // AuditInsertActivity picks its hint text by these values.
        AuditInsertActivity.start(this, eduId,3,0);
    }

    @OnClick(R.id.ll_biyezheng)
    public void onBiYeZheng() {
        AuditInsertActivity.start(this, eduId,3,2);
    }

    @OnClick(R.id.ll_xueweizheng)
    public void onXueWeiZheng() {
        AuditInsertActivity.start(this, eduId,3,1);
    }
}
