/*
 * Renders a company preview from PreviewCompany. ButterKnife binds the views in initView. bindData
 * then sets the name, the audit badge, the logo when the layout has one, and a click handler that
 * opens the company.
 */
package com.obneno.sns.ui.sd.block;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.util.base.BaseBlock;
import com.obneno.sns.model.PreviewCompany;
import com.obneno.sns.ui.my.activity.CompanyActivity;

public class CompanyBlock extends BaseBlock<PreviewCompany> {

    @Bind(R.id.tv_company)
    TextView tv_company;
    @Bind(R.id.img_company_v)
    ImageView img_company_v;
    @Nullable
    @Bind(R.id.img_logo)
    SimpleDraweeView img_logo;

    public CompanyBlock(View rootView) {
        super(rootView);
    }

    @Override
    protected void bindData(PreviewCompany data) {

        tv_company.setText(data.company_name);
        // Only a company_audit of 1 shows the audited badge; 0 or any other value shows the
        // unaudited one.
        img_company_v.setImageResource(data.company_audit == 1 ? R.drawable.auth_v_icon : R.drawable.auth_v_no_icon);

        if (img_logo != null) {
            img_logo.setImageURI(ToastUtil.getImageUri(false, new String[]{data.company_logo}));
        }

        // The lambda captures this call's data and replaces any earlier listener, so a reused row
        // opens the company it now shows.
        getRootView().setOnClickListener(v -> {
            // A company_id of "-1" only shows a toast; any other id, null included, goes to
            // CompanyActivity.
            if ("-1".equals(data.company_id)) {
                ToastUtil.show("该单位暂未收集");
            } else {
                CompanyActivity.start(getContext(), data.company_id);
            }
        });
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected int provideLayout() {
        return R.layout.include_preview_company_view;
    }
}
