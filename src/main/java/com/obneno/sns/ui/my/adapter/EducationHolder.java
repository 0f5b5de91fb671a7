/*
 * Renders one education entry on the profile page. It shows the logo, the school name looked up
 * from school_id through School.name, the major and degree, the study period, a verified badge, an
 * edit marker and a collapsible description. Tapping the card opens UniversityActivity for that
 * school.
 */
package com.obneno.sns.ui.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.Education;
import com.obneno.sns.model.School;
import com.obneno.sns.ui.my.activity.UniversityActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.widget.MoreButton;
import com.obneno.sns.widget.MoreTextView;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import static java.lang.String.format;

/**
 * 教育经历卡片
 */
@LayoutId(R.layout.item_profile_history)
public class EducationHolder extends CommonHolder<Education> {

    @ViewId(R.id.img_logo)
    SimpleDraweeView img_logo;

    @ViewId(R.id.tv_title)
    TextView tv_title;

    @ViewId(R.id.tv_subtitle)
    TextView tv_subtitle;

    @ViewId(R.id.btn_more)
    MoreButton btn_more;

    @ViewId(R.id.img_v)
    ImageView img_v;

    @ViewId(R.id.tv_desc)
    MoreTextView tv_desc;

    @ViewId(R.id.tv_time)
    TextView tv_time;

    @ViewId(R.id.edit)
    RelativeLayout edit;

    @ViewId(R.id.img_edit)
    ImageView img_edit;

    public EducationHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Education bean) {
        img_logo.setImageURI(AppUtils.parseUri(bean.school_logo));
        tv_title.setText(School.name(bean.school_id));
        tv_subtitle.setText(format("%s %s", bean.major, Education.degreeName(bean.degree)));

        // The leading "| " is part of the displayed text, e.g. start 2012 and end 2016 show "|
        // 2012-2016".
        tv_time.setText(format("| %s-%s",bean.start_at,bean.end_at));


        // The badge appears only when is_audit equals the string "1", and is_audit must be
        // non-null or equals throws. GONE frees the badge's space, while the edit icon uses
        // INVISIBLE so its space stays reserved either way.
        img_v.setVisibility(bean.is_audit.equals("1") ? View.VISIBLE : View.GONE);
        img_edit.setVisibility(bean.isEditable() ? View.VISIBLE : View.INVISIBLE);

        // Null or empty descriptions show the placeholder text; MoreButton is attached only after
        // the text is set.
        tv_desc.setText(TextUtils.isEmpty(bean.description) ? "暂无描述" : bean.description);
        btn_more.attachTo(tv_desc);

        getItemView().setOnClickListener(v ->
                        UniversityActivity.start(getItemView().getContext(), bean.school_id)
        );
    }
}
