/*
 * Renders one search-result row. bindData converts the SdCommon record into a preview object
 * through SdPreviewHelper and passes it to the bindPreview overload that matches its runtime
 * class; that overload fills the logo, title, subtitle and tags views. bindData then sets the
 * shared type label, its background color and the update date. Last, it installs a click listener
 * that opens the detail screen chosen by the record's kind. All of these methods write into the
 * view fields that ButterKnife fills in initView.
 */
package com.obneno.sns.ui.sd.block;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.util.DateUtil;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.util.base.BaseBlock;
import com.obneno.sns.model.Catagory;
import com.obneno.sns.model.ISdPreview;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.PreviewBuy;
import com.obneno.sns.model.PreviewProduct;
import com.obneno.sns.model.PreviewProject;
import com.obneno.sns.model.PreviewServe;
import com.obneno.sns.model.SdCommon;
import com.obneno.sns.ui.sd.SdPreviewHelper;
import com.obneno.sns.ui.sd.activity.BuyViewActivity;
import com.obneno.sns.ui.sd.activity.ProductViewActivity;
import com.obneno.sns.ui.sd.activity.ProjectViewActivity;
import com.obneno.sns.ui.sd.activity.ServeViewActivity;

/**
 * 搜索结果里每条结果的视图逻辑
 */
public class SdCommonBlock extends BaseBlock<SdCommon> {

    @Bind(R.id.img_logo)
    SimpleDraweeView img_logo;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_subtitle)
    TextView tv_subtitle;
    @Bind(R.id.tv_tags)
    TextView tv_tags;
    @Bind(R.id.ll_content)
    LinearLayout ll_content;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.rl_detail)
    RelativeLayout rl_detail;

    public SdCommonBlock(View rootView) {
        super(rootView);
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected int provideLayout() {
        return R.layout.item_sd_result;
    }

    @Override
    protected void bindData(SdCommon data) {
        // If toPreview returns null or an object that none of the four checks match, no
        // bindPreview runs. The logo, title, subtitle and tags then keep whatever they last
        // showed.
        ISdPreview preview = SdPreviewHelper.toPreview(data);
        if (preview instanceof PreviewProduct) bindPreview((PreviewProduct) preview);
        if (preview instanceof PreviewProject) bindPreview((PreviewProject) preview);
        if (preview instanceof PreviewServe) bindPreview((PreviewServe) preview);
        if (preview instanceof PreviewBuy) bindPreview((PreviewBuy) preview);

        // The two getter results are joined with no separator, so "A" and "B" give "AB".
        tv_type.setText(String.format("%s%s", data.getType(), data.getKind()));
        // A type of 1 gets the opaque 0xFFEDC277 background, and any other type gets 0xFFA6DD91.
        tv_type.setBackgroundColor(data.type == 1 ? 0xFFEDC277 : 0xFFA6DD91);
        tv_date.setText(DateUtil.format(data.update_at));
        // The lambda captures this call's data, so each bind replaces the listener with one for
        // the new record.
        getRootView().setOnClickListener(view -> {
            // Kinds 1 to 4 open the buy, product, project and serve screens in that order. Any
            // other kind makes the click do nothing.
            switch (data.kind) {
                case 1:
                    BuyViewActivity.start(getContext(), data.id, false);
                    break;
                case 2:
                    ProductViewActivity.start(getContext(), data.id, false);
                    break;
                case 3:
                    ProjectViewActivity.start(getContext(), data.id, false);
                    break;
                case 4:
                    ServeViewActivity.start(getContext(), data.id, false);
                    break;
            }
        });
    }

    public void bindPreview(PreviewBuy preview) {
        // A preview kind of 0 shows the personal icon, and any other kind shows the enterprise
        // icon.
        img_logo.setImageURI(ToastUtil.getResourceUri(preview.kind == 0 ? R.drawable.ic_sd_personal_100px : R.drawable.ic_sd_enterprise_100px));
        tv_title.setText(preview.title);
        // With num 5, unit "kg" and budget 300, this shows "5kg/￥300".
        tv_subtitle.setText(String.format("%s%s/￥%s", preview.num, preview.unit, preview.budget));
        tv_tags.setText(Catagory.name(preview.catagory));
        // Visibility is set again because the serve binding hides tv_tags, and the same row can
        // later show another kind.
        tv_tags.setVisibility(View.VISIBLE);
    }

    public void bindPreview(PreviewProduct preview) {
        // Only the single imgs string is passed, wrapped in a one-element array.
        img_logo.setImageURI(ToastUtil.getImageUri(false, new String[]{preview.imgs}));
        tv_title.setText(String.format("%s", preview.title));
        // An is_new of 1 shows "全新" and any other value shows "二手", followed by two spaces and the
        // brand.
        tv_subtitle.setText(String.format("%s  %s", preview.is_new == 1 ? "全新" : "二手", preview.brand));
        tv_tags.setVisibility(View.VISIBLE);
        // This shows the category name, two spaces, then the price and unit joined by "/".
        tv_tags.setText(String.format("%s  %s/%s", Catagory.name(preview.catagory), preview.price, preview.unit));
    }

    public void bindPreview(PreviewProject preview) {
        img_logo.setImageURI(ToastUtil.getImageUri(false, new String[]{preview.logo}));
        tv_title.setText(preview.title);
        tv_subtitle.setText(String.format("%s", preview.brief));
        tv_tags.setText(String.format("%s  %s", preview.getState(), Industry.name(preview.industry)));
        tv_tags.setVisibility(View.VISIBLE);
    }

    public void bindPreview(PreviewServe preview) {
        img_logo.setImageURI(ToastUtil.getImageUri(false, new String[]{preview.logo}));
        tv_title.setText(preview.title);
        tv_subtitle.setText(String.format("%s", Industry.name(preview.industry)));
        // Serve results have no tags line, so it is removed from the layout instead of left blank.
        tv_tags.setVisibility(View.GONE);
    }

}
