/*
 * Renders a project preview. ButterKnife binds the views in initView, and bindData sets the logo,
 * title, brief and a combined stage and industry line from PreviewProject.
 */
package com.obneno.sns.ui.sd.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.util.base.BaseBlock;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.PreviewProject;
import com.obneno.sns.model.Stage;

public class ProjectBlock extends BaseBlock<PreviewProject> {

    @Bind(R.id.img_logo)
    SimpleDraweeView img_logo;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.tv_brief)
    TextView tv_brief;

    @Bind(R.id.tv_stage_industry)
    TextView tv_stage_industry;

    public ProjectBlock(View rootView) {
        super(rootView);
    }

    @Override
    public void bindData(PreviewProject project) {
        // The single logo string is wrapped in a one-element array for ToastUtil.getImageUri.
        img_logo.setImageURI(ToastUtil.getImageUri(false, new String[]{project.logo}));
        tv_title.setText(project.title);
        tv_brief.setText(project.brief);
        // Stage and industry names are joined with a bar, for example "<stage> | <industry>".
        tv_stage_industry.setText(String.format("%s | %s", Stage.name(project.stage), Industry.name(project.industry)));
    }

    @Override
    public void initView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public int provideLayout() {
        return R.layout.include_preview_project;
    }

}
