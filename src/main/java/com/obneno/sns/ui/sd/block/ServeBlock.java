/*
 * Shows a service preview card. initView binds the views and sets one click listener that opens
 * the service detail screen. bindData fills the logo, title and industry name from the bound
 * PreviewServe.
 */
package com.obneno.sns.ui.sd.block;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.util.base.BaseBlock;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.PreviewServe;
import com.obneno.sns.ui.sd.activity.ServeViewActivity;

/**
 * 服务预览
 */
public class ServeBlock extends BaseBlock<PreviewServe> {

    @Bind(R.id.img_logo)
    SimpleDraweeView img_logo;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_subtitle)
    TextView tv_subtitle;
    @Bind(R.id.rl_preview_serve)
    RelativeLayout rl_preview_serve;

    public ServeBlock(View rootView) {
        super(rootView);
    }

    @Override
    protected void bindData(PreviewServe data) {
        // Both logo and images are handed to getImageUri, which decides which one becomes the
        // displayed image.
        img_logo.setImageURI(ToastUtil.getImageUri(false, new String[]{data.logo, data.images}));
        tv_title.setText(data.title);
        tv_subtitle.setText(Industry.name(data.industry));
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // The listener reads getData() at click time instead of capturing a record. It is set once
        // here and still opens whichever record was bound last.
        getRootView().setOnClickListener(v -> ServeViewActivity.start(getRootView().getContext(), getData().id, false));
    }

    @Override
    protected int provideLayout() {
        return R.layout.include_preview_serve;
    }

}
