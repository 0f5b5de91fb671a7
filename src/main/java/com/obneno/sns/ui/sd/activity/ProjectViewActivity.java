/*
 * Shows one project in detail, building on BaseDetailActivity with Project as its entity type. The
 * overrides tie this screen to kind 3, its layout, lookup by id through sdApi.findProjectById,
 * removal through sdApi.removeSd, and navigation to the edit and cooperation screens. bindData
 * fills the bound views from a loaded Project. It uses the isOwn detail parameter to choose
 * between showing the owner's request counts and showing the profile section.
 */
package com.obneno.sns.ui.sd.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.obneno.sns.R;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.util.block.BlockCreator;
import com.obneno.sns.model.Project;
import com.obneno.sns.model.Success;
import com.obneno.sns.model.Tag;
import com.obneno.sns.ui.common.fragment.GalleryFragment;
import com.obneno.sns.ui.sd.block.ProjectBlock;
import com.obneno.sns.ui.sd.block.SdSocialBlock;

import rx.Observable;

public class ProjectViewActivity extends BaseDetailActivity<Project> {

    @Bind(R.id.img_logo)
    SimpleDraweeView img_logo;

    @Bind(R.id.ll_preview_project)
    RelativeLayout ll_preview_project;
    @Bind(R.id.tv_butt_title)
    TextView tv_butt_title;
    @Bind(R.id.tv_butt_in_count)
    TextView tv_butt_in_count;
    @Bind(R.id.ll_butt_in)
    LinearLayout ll_butt_in;
    @Bind(R.id.tv_butt_out_count)
    TextView tv_butt_out_count;
    @Bind(R.id.ll_butt_out)
    LinearLayout ll_butt_out;
    @Bind(R.id.ll_company)
    LinearLayout ll_company;
    @Bind(R.id.tv_site)
    TextView tv_site;
    @Bind(R.id.tv_description_expandable)
    ExpandableTextView tv_description_expandable;
    @Bind(R.id.ll_images)
    LinearLayout ll_images;

    @Bind(R.id.tv_user_label)
    TextView tv_user_label;
    @Bind(R.id.ll_profile)
    LinearLayout ll_profile;

    /**
     * The id and the isOwn flag go into the intent through createIntent.
     */
    public static void start(Context context, String id, boolean isOwn) {
        context.startActivity(createIntent(context, ProjectViewActivity.class, id, isOwn));
    }

    @Override
    public int getKind() {
        // The kind value 3 is also passed as a literal to removeSd in remove. Change both
        // together.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_view;
    }

    @Override
    public int getParentId() {
        return R.id.ll_parent;
    }


    @Override
    public Observable<Success> remove(String id) {
        return sdApi.removeSd(3, id);
    }

    @Override
    public Observable<Project> findById(String id) {
        return sdApi.findProjectById(id);
    }

    @Override
    public void openEdit(String id) {
        ProjectEditActivity.start(this, id);
    }

    @Override
    public String getTitleText() {
        return "项目";
    }

    /**
     * The social block's button gets the label "对接", and a tap on it opens the cooperation screen
     * for the current entity id.
     */
    @Override
    public void setupButton(SdSocialBlock buttBlock) {
        buttBlock.setButtText("对接");
        buttBlock.setOnButtClick(this::openCooperation);
    }

    final void openCooperation() {
        ProjectButtActivity.start(this, getEntityId());
    }

    public void buttIn(View view) {
        // buttIn and buttOut differ only in the code they pass to ButtListActivity, 1001 versus
        // 1002. Both use the same entity id.
        ButtListActivity.start(this, 1001, getEntityId());
    }

    public void buttOut(View view) {
        ButtListActivity.start(this, 1002, getEntityId());
    }


    @Override
    public void setupTitle() {
        super.setupTitle();
        // super.setupTitle runs first, and then the social block's button text is replaced with
        // "合作".
        getSocialBlock().setButtText("合作");
    }

    static void openSite(Project project, View view) {
        // The view argument is not used. The site text is shown as a long toast.
        ToastUtil.showLong(project.site);
    }


    @Override
    public void bindData(Project data) {
        // With isOwn true, the profile is hidden and the title and both count rows are shown. With
        // isOwn false, the reverse applies.
        ll_profile.setVisibility(getDetailParams().getIsOwn() ? View.GONE : View.VISIBLE);
        tv_butt_title.setVisibility(getDetailParams().getIsOwn() ? View.VISIBLE : View.GONE);
        ll_butt_in.setVisibility(getDetailParams().getIsOwn() ? View.VISIBLE : View.GONE);
        ll_butt_out.setVisibility(getDetailParams().getIsOwn() ? View.VISIBLE : View.GONE);

        // The preview area is filled by a ProjectBlock that is created on ll_preview_project and
        // bound to data.getPreview().
        BlockCreator.create(ProjectBlock.class, ll_preview_project)
                .bind(data.getPreview());

        // A null site or description is shown as the placeholder "未填" instead of the text "null".
        tv_site.setText(String.format("网址：%s", (data.site == null ? "未填" : data.site)));
        // The listener captures this call's data, so each bindData replaces the listener with one
        // that shows the newest site.
        tv_site.setOnClickListener(view -> openSite(data, view));
        tv_description_expandable.setText(String.format("%s", (data.description == null ? "未填" : data.description)));
        // The incoming and outgoing counts are written as plain decimal text.
        tv_butt_in_count.setText(String.valueOf(data.count_butt_in));
        tv_butt_out_count.setText(String.valueOf(data.count_butt_out));

        // add the gallery only once
        if (ll_images.getChildCount() == 0) {
            // Images pass through Tag.convert before they reach the gallery. Because of the
            // child-count guard, a later bindData leaves any existing gallery in ll_images
            // untouched.
            GalleryFragment.addTo(this, R.id.ll_images, Tag.convert(data.imgs));
        }
    }

}
