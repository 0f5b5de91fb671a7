/*
 * A list item holder that shows one PreviewProject as a logo, a title, a brief and a combined
 * stage and industry line. initView binds the annotated view fields from the item view, and
 * bindData then fills them from the model, so initView has to run before bindData or the fields
 * are still null.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.PreviewProject;
import com.obneno.sns.model.Stage;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.binding.BaseViewHolder;

public class ProjectBlock extends BaseViewHolder<PreviewProject> {

    @Bind(R.id.img_logo)
    SimpleDraweeView img_logo;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_brief)
    TextView tv_brief;
    @Bind(R.id.tv_stage_industry)
    TextView tv_stage_industry;

    public ProjectBlock(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(PreviewProject data) {
        // The single logo string is wrapped in a one-element array because this helper takes an
        // array.
        Uri imageUri = AppUtils.getTagImageUri(false, new String[]{data.logo});
        img_logo.setImageURI(imageUri);
        tv_title.setText(data.title);
        tv_brief.setText(data.brief);
        // Stage and industry codes are turned into display names and joined with a bar; for
        // example, names A and B give "A | B".
        tv_stage_industry.setText(String.format("%s | %s", Stage.name(data.stage), Industry.name(data.industry)));
    }

    @Override
    public void initView(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
