/*
 * Binds an education record into the editable profile card: circular school logo, school name, and
 * a line of major plus study period. Tapping the card opens UpdateEduActivity with the same
 * Education object.
 */
package com.obneno.sns.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.obneno.sns.R;
import com.obneno.sns.model.Education;
import com.obneno.sns.ui.my.activity.UpdateEduActivity;
import com.obneno.sns.util.AppUtils;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import static java.lang.String.format;

/**
 * 个人空间-教育经历-编辑卡片
 */
@LayoutId(R.layout.item_profile_history_edit)
public class EducationEditHolder extends CommonHolder<Education> {

    @ViewId(R.id.img_logo)
    CircularImageView img_logo;

    @ViewId(R.id.tv_title)
    TextView tv_title;

    @ViewId(R.id.tv_description)
    TextView tv_description;

    public EducationEditHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Education bean) {
        // The context is captured once for image loading and reused by the click listener, which
        // casts it to Activity, so the holder must be inflated from an Activity context.
        Context context = getItemView().getContext();
        AppUtils.loadCircleImage(context, img_logo, bean.school_logo);
        tv_title.setText(bean.school_name);
        tv_description.setText(format("%s %s-%s", bean.major, bean.start_at, bean.end_at));

        getItemView().setOnClickListener(view -> {
            UpdateEduActivity.start((Activity) context, bean);
        });
    }
}
