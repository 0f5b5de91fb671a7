/*
 * Renders one PreviewServe as a list row and opens its detail screen on tap. initView binds the
 * row's views and sets the click listener once; bindData then fills the logo image, the title and
 * the industry name each time data is assigned. The click handler reads the current data when the
 * tap happens.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.PreviewServe;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.binding.BaseViewHolder;

public class ServeBlock extends BaseViewHolder<PreviewServe> {

    @Bind(R.id.img_logo)
    SimpleDraweeView img_logo;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_subtitle)
    TextView tv_subtitle;
    @Bind(R.id.rl_preview_serve)
    RelativeLayout rl_preview_serve;

    public ServeBlock(View view) {
        super(view);
    }

    final void onBlockClick(View view) {
        // The id is read with getData at click time, so a reused row opens whatever item it
        // currently shows; the false flag is passed to ServeViewActivity as given.
        ServeViewActivity.start(getRootView().getContext(), getData().id, false);
    }

    @Override
    protected void bindData(PreviewServe serve) {
        // The URI is chosen by AppUtils.getTagImageUri from both the logo and the images strings.
        img_logo.setImageURI(AppUtils.getTagImageUri(false, new String[]{serve.logo, serve.images}));
        tv_title.setText(serve.title);
        // The industry id is turned into display text by Industry.name rather than being shown
        // raw.
        String sub = Industry.name(serve.industry);
        tv_subtitle.setText(sub);
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        getRootView().setOnClickListener(ServeBlockClickListener.create(ServeBlock.this));
    }

}
