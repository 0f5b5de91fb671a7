/*
 * Binds a company preview into a list item: its name, an audit badge and an optional logo. A click
 * opens the company's page, or shows a toast when the id is the placeholder "-1".
 */
package com.obneno.sns.ui.sd.common.block;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.PreviewCompany;
import com.obneno.sns.ui.my.activity.CompanyActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.binding.BaseViewHolder;

public class CompanyBlock extends BaseViewHolder<PreviewCompany> {

    /**
     * Marked nullable because the item layout may lack this view, so bindData checks it before
     * setting the logo.
     */
    @Nullable
    @Bind(R.id.img_logo)
    SimpleDraweeView img_logo;

    @Bind(R.id.tv_company)
    TextView tv_company;
    @Bind(R.id.img_company_v)
    ImageView img_company_v;

    public CompanyBlock(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(PreviewCompany data) {
        tv_company.setText(data.company_name);
        // Only company_audit equal to 1 shows the verified badge; any other value, 0 included,
        // shows the unverified one.
        img_company_v.setImageResource(data.company_audit == 1 ? R.drawable.auth_v_icon : R.drawable.auth_v_no_icon);
        // A null company_logo passes a null Uri instead of parsing a missing string.
        if (img_logo != null) img_logo.setImageURI(
                data.company_logo == null ? null : Uri.parse(data.company_logo)
        );
        // The listener is set again on every bind, so it captures the data of the item now shown.
        getRootView().setOnClickListener(v -> {
            if ("-1".equals(data.company_id)) {
                AppUtils.showToastSafely("该单位暂未收集");
            } else {
                CompanyActivity.start(getContext(), data.company_id);
            }
        });
    }

}
