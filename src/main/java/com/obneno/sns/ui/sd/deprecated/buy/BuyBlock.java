/*
 * Fills one purchase-request row from a PreviewBuy: a logo chosen by kind, the budget, the
 * quantity with its unit, the category and city names, and the title.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.model.Catagory;
import com.obneno.sns.model.City;
import com.obneno.sns.model.PreviewBuy;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.binding.BaseViewHolder;

public class BuyBlock extends BaseViewHolder<PreviewBuy> {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_catagory)
    TextView tv_catagory;
    @Bind(R.id.tv_budget)
    TextView tv_budget;
    @Bind(R.id.img_logo)
    ImageView img_logo;
    @Bind(R.id.tv_budget_num)
    TextView tv_budget_num;

    public BuyBlock(View rootView) {
        super(rootView);
    }

    @Override
    protected void bindData(PreviewBuy buy) {
        // kind 0 selects the personal icon; every other value selects the enterprise icon.
        img_logo.setImageURI(AppUtils.resourceUri(
                buy.kind == 0 ? R.drawable.ic_sd_personal_100px : R.drawable.ic_sd_enterprise_100px));
        tv_budget.setText(String.format("￥%s", buy.budget));
        // Quantity and unit are joined with no space, so num 10 and unit "kg" give "10kg" after
        // the label.
        tv_budget_num.setText(String.format("采购量 %s%s", buy.num, buy.unit));
        // Both codes are turned into display names before joining, e.g. a category name and a city
        // name become "name | name".
        tv_catagory.setText(String.format("%s | %s", Catagory.name(buy.catagory), City.name(buy.city)));
        tv_title.setText(buy.title);
    }

    @Override
    protected void initView(View rootView) {
        // Fills the annotated fields that bindData dereferences.
        ButterKnife.bind(this, rootView);
    }
}
