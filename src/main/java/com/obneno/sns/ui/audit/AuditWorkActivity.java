/*
 * Chooser for the document type of one work record. The id arrives in the edu_id extra, and the
 * screen closes with a toast when it is empty. Each row opens AuditInsertActivity with content 2
 * and type 0 or 1, and a RESULT_OK returned from there finishes this screen as well.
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

public class AuditWorkActivity extends HomeUpToolbarActivity {

    private String eduId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_work);
        ButterKnife.bind(this);
        setTitle("选择工作经历认证类型");
        // The work record id is read under the same extra key the education chooser uses.
        eduId = getIntent().getStringExtra("edu_id");
        if (StringUtils.isEmpty(eduId)) {
            AppUtils.showToastSafely("工作经历不存在");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                finish();
                break;
        }
    }

    @OnClick(R.id.ll_mingpian)
    public void onMingPian() {
        AuditInsertActivity.start(this, eduId,2,0);
    }

    @OnClick(R.id.ll_gongzuopai)
    public void onGongZuoPai() {
        AuditInsertActivity.start(this, eduId,2,1);
    }
}
