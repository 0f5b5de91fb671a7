/*
 * Binds a work record into the editable profile card: circular company logo, company name and work
 * period. Tapping the card calls UpdateJobActivity.launch with the same Job.
 */
package com.obneno.sns.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.obneno.sns.R;
import com.obneno.sns.model.Job;
import com.obneno.sns.ui.my.activity.UpdateJobActivity;
import com.obneno.sns.util.AppUtils;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import static java.lang.String.format;

/**
 * 工作经历-编辑卡片
 */
@LayoutId(R.layout.item_profile_history_edit)
public class JobEditHolder extends CommonHolder<Job> {
    @ViewId(R.id.img_logo)
    CircularImageView img_logo;
    @ViewId(R.id.tv_title)
    TextView tv_title;
    @ViewId(R.id.tv_description)
    TextView tv_description;

    public JobEditHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Job bean) {
        // Captured once for image loading and for the click listener, which casts it to Activity,
        // so the holder needs an Activity context.
        Context context = getItemView().getContext();
        AppUtils.loadCircleImage(context, img_logo, bean.company_logo);
        tv_title.setText(bean.company_name);
        // Only the period is shown, e.g. "2015-2018"; this card has no job title.
        tv_description.setText(format("%s-%s", bean.start_at,bean.end_at));
        getItemView().setOnClickListener(view -> {
            UpdateJobActivity.launch((Activity) context,bean);
        });
    }
}
