/*
 * Shows one purchase-request preview. ButterKnife binds the views in initView against the layout
 * that provideLayout names. bindData then fills the title, a category and city line, the budget
 * and a kind icon from a PreviewBuy.
 */
package com.obneno.sns.ui.sd.block;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.util.base.BaseBlock;
import com.obneno.sns.model.Catagory;
import com.obneno.sns.model.City;
import com.obneno.sns.model.PreviewBuy;

public class BuyBlock extends BaseBlock<PreviewBuy> {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_catagory)
    TextView tv_catagory;
    @Bind(R.id.tv_budget)
    TextView tv_budget;
    @Bind(R.id.img_logo)
    ImageView img_logo;

    public BuyBlock(View rootView) {
        super(rootView);
    }

    @Override
    protected void bindData(PreviewBuy data) {
        // A kind of 0 picks the personal icon; any other value, such as 1, picks the enterprise
        // one.
        img_logo.setImageURI(ToastUtil.getResourceUri(data.kind == 0 ? R.drawable.ic_sd_personal_100px : R.drawable.ic_sd_enterprise_100px));
        tv_budget.setText(String.format("￥%s", data.budget));
        // Category and city names share one line split by a bar, for example "<category> |
        // <city>".
        tv_catagory.setText(String.format("%s | %s", Catagory.name(data.catagory), City.name(data.city)));
        tv_title.setText(data.title);
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected int provideLayout() {
        return R.layout.include_preview_buy_view;
    }
}
