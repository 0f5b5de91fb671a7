/*
 * Collects a description and submits it together with the target and source ids from the starting
 * intent. onCreate reads both ids and finishes when either one is empty. submit checks the text,
 * disables the button and sends the request. The outcome arrives at onSubmitSuccess, which closes
 * the screen with RESULT_OK after a delay, or at onSubmitError.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.widget.CountEditText;

import rx.Observable;

public class ProjectButt2Activity extends HomeUpToolbarActivity {

    /**
     * Intent extra keys shared with ProjectButt1Activity, which writes both ids under them.
     */
    public static String targetKey = "target";
    public static String sourceKey = "source";

    @Bind(R.id.et_description)
    CountEditText et_description;

    @Bind(R.id.btn_submit)
    Button btn_submit;

    private String targetId;
    private String sourceId;

    void onSubmitSuccess(Success success) {
        AppUtils.showToastSafely("提交成功");
        // Finishing waits 1000 ms so the success toast is seen before RESULT_OK returns to the
        // caller.
        AppUtils.runDelayed(1000L, this::finishWithResult);
    }

    void onSubmitError(Throwable throwable) {
        FlatHandler.handleError(throwable);
        // Re-enabling lets the user retry after a failed request.
        btn_submit.setEnabled(true);
    }

    /**
     * RESULT_OK is what makes ProjectButt1Activity close itself for request code 1002.
     */
    final void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_butt);
        ButterKnife.bind(this);
        setTitle("填写对接信息");
        targetId = getIntent().getStringExtra(targetKey);
        sourceId = getIntent().getStringExtra(sourceKey);
        if (TextUtils.isEmpty(targetId) || TextUtils.isEmpty(sourceId)) {
            AppUtils.showToastSafely("没有找到对应的项目");
            finish();
        }
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // An empty description stops here, before any request is sent or the button changes.
        if (et_description.getEditText().length() == 0) {
            AppUtils.showToastSafely("说明不能为空");
            return;
        }
        // The button stays disabled while the request runs, which blocks a second submission. Only
        // the error path turns it back on.
        btn_submit.setEnabled(false);
        String description = et_description.getEditText().getText().toString();
        Observable<Success> observable = api.updateProjectButt(targetId, sourceId, description);
        RxSchedulers.applySchedulers(observable).subscribe(this::onSubmitSuccess, this::onSubmitError);
    }
}
