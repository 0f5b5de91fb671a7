/*
 * Renders one work entry on the profile page in the same layout as the education card. It shows
 * the logo, company name, job title, work period, a verified badge, an edit marker and a
 * collapsible description. Tapping the card opens CompanyActivity for company_id.
 */
package com.obneno.sns.ui.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.Job;
import com.obneno.sns.ui.my.activity.CompanyActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.widget.MoreButton;
import com.obneno.sns.widget.MoreTextView;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import static java.lang.String.format;

/**
 * 工作经历
 */
@LayoutId(R.layout.item_profile_history)
public class JobHolder extends CommonHolder<Job> {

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

    @ViewId(R.id.img_edit)
    ImageView img_edit;

    public JobHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Job bean) {
        img_logo.setImageURI(AppUtils.parseUri(bean.company_logo));
        tv_title.setText(bean.company_name);
        // "| " is literal, so start 2015 and end 2018 display "| 2015-2018".
        tv_time.setText(format("| %s-%s",bean.start_at,bean.end_at));
        tv_subtitle.setText(bean.job);

        // The badge shows only for is_audit equal to "1", and a null is_audit makes equals throw.
        // The edit icon uses INVISIBLE rather than GONE so it keeps its space.
        img_v.setVisibility(bean.is_audit.equals("1") ? View.VISIBLE : View.GONE);
        img_edit.setVisibility(bean.isEditable()?View.VISIBLE:View.INVISIBLE);
        // Null or empty descriptions fall back to the placeholder before MoreButton is attached.
        tv_desc.setText(TextUtils.isEmpty(bean.description) ? "暂无描述" : bean.description);
        btn_more.attachTo(tv_desc);
        getItemView().setOnClickListener(v -> CompanyActivity.start(getItemView().getContext(), bean.company_id));
    }

}
