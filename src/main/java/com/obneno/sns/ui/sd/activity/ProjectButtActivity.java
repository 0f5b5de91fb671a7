/*
 * A screen that links a target, whose id comes in through the launching intent, to one of the
 * user's projects with a written note. onCreate shows an empty spinner at once, then fills it with
 * the user's projects, each SdCommon record mapped to a DropdownItem. submit sends the update only
 * when a project id and a non-empty description are present, and disables the button while the
 * request runs. On success it shows a confirmation and closes the screen after one second.
 */
package com.obneno.sns.ui.sd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.model.SdCommon;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.activity.BaseActivity;
import com.obneno.sns.util.ApiTransformer;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.widget.CountEditText;

import java.util.ArrayList;
import java.util.List;

public class ProjectButtActivity extends BaseActivity {
    /**
     * start and getTargetId share this key, so the target id travels only through the intent;
     * getStringExtra returns null if the screen was started without it.
     */
    private static String TARGET_KEY = "target";
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.et_description)
    CountEditText et_description;
    @Bind(R.id.sp_project)
    Spinner sp_project;

    /**
     * submit refuses to send while this is null or empty.
     */
    String projectId;

    public static void start(Context context, String target) {
        Intent intent = new Intent(context, ProjectButtActivity.class);
        intent.putExtra(TARGET_KEY, target);
        context.startActivity(intent);
    }

    public String getTargetId() {
        return getIntent().getStringExtra(TARGET_KEY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_butt);
        ButterKnife.bind(this);

        // The adapter starts empty so it can be attached to the spinner at once; refreshAdapter
        // later replaces its contents with the fetched projects.
        ArrayAdapter<DropdownItem> adapter = new ArrayAdapter<>(this, R.layout.item_dropdown_1line, new ArrayList<>());
        sp_project.setAdapter(adapter);

        // A failed request is only printed, which leaves the spinner empty and projectId unset.
        ApiTransformer.transform(SdApi.findProjectByUser(null, 0, Integer.MAX_VALUE))
                .map(ProjectButtActivity::mapToItems)
                .subscribe(list -> refreshAdapter(adapter, list), Throwable::printStackTrace);

        // The listener receives the same adapter instance that refreshAdapter fills.
        sp_project.setOnItemSelectedListener(new ProjectSpinnerListener(this, adapter));
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // TextUtils.isEmpty treats null and "" alike, so this branch catches both an unset id and
        // a blank one.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtil.show("项目 ID 不能为空");
        } else if (et_description.getEditText().length() == 0){
            ToastUtil.show("说明不能为空");
        } else {
            // Disabled before the request so repeated taps send no duplicates. It is re-enabled on
            // completion or on error.
            btn_submit.setEnabled(false);
            String description = et_description.getEditText().getText().toString();
            ApiTransformer.transform(SdApi.updateProjectButt(getTargetId(), projectId, description))
                    .subscribe(this::onSubmitSuccess, e -> {
                        e.printStackTrace();
                        ToastUtil.show("提交失败");
                        enableSubmit();
                    }, this::enableSubmit);
        }
    }

    /**
     * The response body is not inspected; any emitted value counts as success.
     */
    private void onSubmitSuccess(Success response) {
        ToastUtil.show("提交成功");
        // close the screen shortly after the confirmation
        ToastUtil.runDelayed(1000L, () -> finish());
    }

    final void enableSubmit() {
        btn_submit.setEnabled(true);
    }

    /**
     * The adapter is cleared before the new items are added, so a repeated load replaces the
     * entries rather than duplicating them.
     */
    static void refreshAdapter(final ArrayAdapter adapter, List list) {
        adapter.clear();
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps the order of the server list, using each record's id as the key and its title as the
     * label; an empty list leaves the spinner empty.
     */
    private static List<DropdownItem> mapToItems(List<SdCommon> data) {
        return Stream.of(data).map(ProjectButtActivity::toDropdownItem).collect(Collectors.toList());
    }

    private static DropdownItem toDropdownItem(SdCommon response) {
        return new DropdownItem(response.id, response.title);
    }

}
