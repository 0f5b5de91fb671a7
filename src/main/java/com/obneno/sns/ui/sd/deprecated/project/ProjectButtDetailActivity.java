/*
 * Shows the detail of one project butt record. start puts a project id, a self id and a numeric
 * type into the Intent. onCreate reads them back and picks the API call through findProjectButt.
 * The request runs on a new thread, and its result reaches ProjectButtDetailIoAction on the main
 * thread, while errors go to FlatHandleErrorAction. showProjectButt fills the views from the
 * loaded ProjectButtIO: a shared SdCommon block inside rl_detail, the description, and the butt
 * date.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.ProjectButtIO;
import com.obneno.sns.model.SdCommon;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.sd.common.block.SdCommonBlock;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.binding.ViewHolderCreator;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProjectButtDetailActivity extends SwipeBackToolbarActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.img_logo)
    SimpleDraweeView img_logo;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_subtitle)
    TextView tv_subtitle;
    @Bind(R.id.tv_tags)
    TextView tv_tags;
    @Bind(R.id.ll_content)
    LinearLayout ll_content;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.rl_detail)
    RelativeLayout rl_detail;
    @Bind(R.id.tv_butt_date)
    TextView tv_butt_date;
    @Bind(R.id.tv_description)
    TextView tv_description;

    /**
     * The extra keys written here must match the ones onCreate reads. type must be 1001 or 1002,
     * because findProjectButt rejects any other value.
     */
    public static void start(Context context, String project_id, String self_id, int type) {
        Intent intent = new Intent(context, ProjectButtDetailActivity.class);
        intent.putExtra("project_id", project_id);
        intent.putExtra("self_id", self_id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sd_project_butt_detail);
        ButterKnife.bind(this);
        setTitle("项目对接");
        String projectId = getIntent().getStringExtra("project_id");
        String selfId = getIntent().getStringExtra("self_id");
        // A missing "type" extra reads as 0, and boxing into Integer means type is never null
        // here.
        Integer type = getIntent().getIntExtra("type", 0);
        // If hasNullParam reports a problem, onCreate returns after setting up the layout and
        // starts no request.
        if (hasNullParam(projectId, selfId, type)) {
            return;
        }
        // subscribeOn moves the API call off the main thread, and observeOn brings the result
        // back, so ProjectButtDetailIoAction can touch views. An unknown type throws from
        // findProjectButt before subscribe runs, so that exception never reaches
        // FlatHandleErrorAction.
        findProjectButt(type, projectId, selfId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ProjectButtDetailIoAction(this), FlatHandleErrorAction.getInstance());
    }

    /**
     * Chooses the endpoint by type code. The exception is thrown synchronously rather than
     * returned as an error Observable.
     */
    public Observable<ProjectButtIO> findProjectButt(int type, String projectId, String selfId) {
        // 1001: butt in, 1002: butt out
        if (type == 1001) {
            return api.findProjectButtInById(projectId, selfId);
        } else if (type == 1002) {
            return api.findProjectButtOutById(projectId, selfId);
        } else {
            throw new NoSuchElementException("不存在的项目类型");
        }
    }

    /**
     * The SdCommon part of the record is rendered by an SdCommonBlock view holder created on
     * rl_detail. The butt date is formatted by DateUtils with "-" as the separator and shown after
     * a fixed label.
     */
    public void showProjectButt(ProjectButtIO ioEntity) {
        SdCommon sdCommon = ioEntity.getSdCommon();
        ViewHolderCreator.create(SdCommonBlock.class, rl_detail).bind(sdCommon);
        tv_description.setText(ioEntity.description);
        tv_butt_date.setText(String.format("对接日期：%s", DateUtils.formatDate(ioEntity.butt_update_at, "-")));
    }
}
