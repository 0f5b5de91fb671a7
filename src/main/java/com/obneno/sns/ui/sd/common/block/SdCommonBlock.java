/*
 * Binds one supply-and-demand entry into a list item. bindData asks SdPreviewFactory for a typed
 * preview and passes it to the matching bindPreview overload, which fills the logo, title,
 * subtitle and tags. bindData then sets the type label, its colour and the date itself. A click
 * opens a detail screen chosen by the entry's kind.
 */
package com.obneno.sns.ui.sd.common.block;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.ISdPreview;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.PreviewBuy;
import com.obneno.sns.model.PreviewProduct;
import com.obneno.sns.model.PreviewProject;
import com.obneno.sns.model.PreviewServe;
import com.obneno.sns.model.SdCommon;
import com.obneno.sns.ui.sd.common.SdPreviewFactory;
import com.obneno.sns.ui.sd.deprecated.buy.BuyViewActivity;
import com.obneno.sns.ui.sd.deprecated.product.ProductViewActivity;
import com.obneno.sns.ui.sd.deprecated.project.ProjectViewActivity;
import com.obneno.sns.ui.sd.deprecated.serve.ServeViewActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.binding.BaseViewHolder;

public class SdCommonBlock extends BaseViewHolder<SdCommon> {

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

    public SdCommonBlock(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(SdCommon data) {
        // If the preview is none of the four classes below, the logo, title, subtitle and tags are
        // left untouched.
        final ISdPreview preview = SdPreviewFactory.create(data);

        if (preview instanceof PreviewProduct) {
            bindPreview(((PreviewProduct) preview));
        }
        if (preview instanceof PreviewProject) {
            bindPreview(((PreviewProject) preview));
        }
        if (preview instanceof PreviewServe) {
            bindPreview(((PreviewServe) preview));
        }
        if (preview instanceof PreviewBuy) {
            bindPreview(((PreviewBuy) preview));
        }

        tv_type.setText(String.format("%s%s", data.getType(), data.getKind()));
        // Type 1 gets one background colour; every other type gets the second.
        tv_type.setBackgroundColor(data.type == 1 ? 0xffedc277 : 0xffa6dd91);
        tv_date.setText(DateUtils.formatDate(data.update_at));

        getRootView().setOnClickListener(v -> {
            // Kind 1 opens buy, 2 product, 3 project and 4 serve; any other kind makes the click
            // do nothing. Each screen receives the entry id and false.
            switch (data.kind) {
                case 4:
                    ServeViewActivity.start(getContext(), data.id, false);
                    break;
                case 1:
                    BuyViewActivity.startActivity(getContext(), data.id,false);
                    break;
                case 2:
                    ProductViewActivity.start(getContext(), data.id,false);
                    break;
                case 3:
                    ProjectViewActivity.start(getContext(), data.id,false);
                    break;
            }
        });
    }

    /**
     * The logo is a bundled drawable: kind 0 gives the personal icon and any other kind the
     * enterprise one. The subtitle joins quantity, unit and budget, so num 5, unit "kg" and budget
     * 200 give "5kg/￥200".
     */
    public void bindPreview(PreviewBuy preview) {
        img_logo.setImageURI(AppUtils.resourceUri(
                preview.kind == 0 ?
                        R.drawable.ic_sd_personal_100px :
                        R.drawable.ic_sd_enterprise_100px
        ));
        tv_title.setText(preview.title);
        tv_subtitle.setText(String.format("%s%s/￥%s", preview.num, preview.unit, preview.budget));
        tv_tags.setText(com.obneno.sns.model.Catagory.name(preview.catagory));
        tv_tags.setVisibility(View.VISIBLE);
    }

    public void bindPreview(PreviewProduct preview) {
        // The single image string is wrapped in a one-element array for getTagImageUri.
        img_logo.setImageURI(AppUtils.getTagImageUri(false, new String[]{preview.imgs}));
        tv_title.setText(String.format("%s", preview.title));
        // Picks one of two labels by is_new, with 1 giving the first, then adds two spaces and the
        // brand.
        tv_subtitle.setText(
                String.format("%s  %s", preview.is_new == 1 ? "全新" : "二手", preview.brand)
        );
        tv_tags.setVisibility(View.VISIBLE);
        // Tags read the category name, two spaces, then price/unit; for example, price 30 and unit
        // "set" give "<category>  30/set".
        tv_tags.setText(String.format("%s  %s/%s", com.obneno.sns.model.Catagory.name(preview.catagory),
                preview.price, preview.unit));
    }

    public void bindPreview(PreviewProject preview) {
        img_logo.setImageURI(AppUtils.getTagImageUri(false, new String[]{preview.logo}));
        tv_title.setText(preview.title);
        tv_subtitle.setText(String.format("%s", preview.brief));
        tv_tags.setVisibility(View.VISIBLE);
        // Tags join the project state and its raw industry value with two spaces.
        tv_tags.setText(String.format("%s  %s", preview.getState(), preview.industry));
    }

    public void bindPreview(PreviewServe preview) {
        img_logo.setImageURI(AppUtils.getTagImageUri(false, new String[]{preview.logo}));
        tv_title.setText(preview.title);
        // Services hide the tags line. The other overloads set it VISIBLE again, so the same views
        // bound later by another kind show tags once more.
        tv_tags.setVisibility(View.GONE);
        tv_subtitle.setText(Industry.name(preview.industry));
    }

}
