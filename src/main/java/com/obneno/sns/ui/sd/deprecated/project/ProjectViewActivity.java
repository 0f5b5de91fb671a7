/*
 * Shows one project inside the SdDetailActivity frame through overrides. requestEntity loads the
 * Project by id from the API, and bindDetail fills the views bound by the ViewBinder: the owner
 * sees the in and out counts, other users see the profile block. deleteRequest and closeRequest
 * send kind 3 with the id. The social block's button opens ProjectButt1Activity for the intent's
 * id, and buttIn and buttOut open ButtListActivity with the codes 1001 and 1002. Both static start
 * helpers build their intent through createIntent.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.obneno.sns.R;
import com.obneno.sns.model.Project;
import com.obneno.sns.model.Success;
import com.obneno.sns.model.Tag;
import com.obneno.sns.ui.common.fragment.GalleryFragment;
import com.obneno.sns.ui.sd.common.activity.ButtListActivity;
import com.obneno.sns.ui.sd.common.activity.SdDetailActivity;
import com.obneno.sns.ui.sd.common.block.SdSocialBlock;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.binding.ViewHolderCreator;

import rx.Observable;

public class ProjectViewActivity extends SdDetailActivity<Project> {
    /**
     * Launches without waiting for a result; the id and is_own flag travel inside the intent built
     * by createIntent.
     */
    public static void start(final Context context, final String id, boolean is_own) {
        context.startActivity(createIntent(context, ProjectViewActivity.class, id, is_own));
    }

    /**
     * Request code 1024 identifies this screen's result in the fragment's onActivityResult. The
     * intent is built from fragment.getActivity(), so the fragment must be attached when this is
     * called.
     */
    public static void startForResult(final Fragment fragment, final String id, boolean is_own) {
        fragment.startActivityForResult(createIntent(fragment.getActivity(), ProjectViewActivity.class, id, is_own), 1024);
    }

    /**
     * Only project.site is read, at the moment of the click, through the Project captured by
     * SiteClickListener.
     */
    static void openSite(final Project project, final View v) {
        AppUtils.openUrl(project.site);
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.activity_project_view;
    }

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

    @Override
    public void initViews() {
        super.initViews();
        // super.initViews runs first. bindSocialBlock also sets this button's text, to "对接", and
        // whichever of the two runs last decides the label that is shown.
        getSocialBlock().setButtText("合作");
    }

    /**
     * The same kind code 3 is passed to removeSd and offSd below, so all three values must be
     * changed together.
     */
    @Override
    public int getKind() {
        return 3;
    }

    @Override
    public String getKindName() {
        return "项目";
    }

    @Override
    public int getDelayedViewId() {
        return R.id.ll_parent;
    }

    @Override
    public void editEntity(final String id) {
        ProjectEditActivity.start(this, id);
    }

    @Override
    public Observable<Project> requestEntity(final String id) {
        return api.findProjectById(id);
    }

    @Override
    public void bindDetail(final Project project) {
        // Ownership is read from getEntity(), not from the project argument, so getEntity must
        // already return the loaded entity. The owner sees the title and both count rows with the
        // profile hidden; other users see the reverse.
        ll_profile.setVisibility(getEntity().getIsOwn() ? View.GONE : View.VISIBLE);
        tv_butt_title.setVisibility(getEntity().getIsOwn() ? View.VISIBLE : View.GONE);
        ll_butt_in.setVisibility(getEntity().getIsOwn() ? View.VISIBLE : View.GONE);
        ll_butt_out.setVisibility(getEntity().getIsOwn() ? View.VISIBLE : View.GONE);

        ViewHolderCreator.create(ProjectBlock.class, ll_preview_project).bind(project.getPreview());

        // A null site shows a placeholder, for example "网址：未填"; the click listener is attached
        // either way.
        tv_site.setText(String.format("网址：%s", (project.site == null) ? "未填" : project.site));
        tv_site.setOnClickListener(SiteClickListener.create(project));

        // A null description shows "未填" in the expandable text.
        tv_description_expandable.setText(String.format("%s", (project.description == null) ? "未填" : project.description));
        // The count fields are turned into text with String.valueOf, so a count of 0 is shown as
        // "0".
        tv_butt_in_count.setText(String.valueOf(project.count_butt_in));
        tv_butt_out_count.setText(String.valueOf(project.count_butt_out));

        // the gallery fragment is only added once
        if (ll_images.getChildCount() == 0) {
            // If ll_images already has children, a later bindDetail does not add a gallery again,
            // so new image lists from later binds are not shown here.
            GalleryFragment.show(this, R.id.ll_images, Tag.convert(project.imgs));
        }
    }

    public void buttIn(final View v) {
        // 1001 here and 1002 in buttOut are passed unchanged to ButtListActivity. The id comes
        // from the screen's intent, not from the bound entity.
        ButtListActivity.start(this, 1001, readIdFromIntent());
    }

    public void buttOut(final View v) {
        // Works the same way as buttIn, with code 1002 and the intent's id.
        ButtListActivity.start(this, 1002, readIdFromIntent());
    }

    @Override
    public void bindSocialBlock(final SdSocialBlock socialBlock) {
        // Each press is handled by ProjectViewButtClick, which calls closeEntity.
        socialBlock.setButtText("对接");
        socialBlock.setOnButtClick(ProjectViewButtClick.create(this));
    }

    final void closeEntity() {
        // Opens ProjectButt1Activity for the intent's id. It does not call closeRequest itself.
        ProjectButt1Activity.start(this, readIdFromIntent());
    }

    @Override
    public Observable<Success> deleteRequest(final String id) {
        // Kind 3 matches getKind; the result type is Success, as for closeRequest.
        return api.removeSd(3, id);
    }

    @Override
    public Observable<Success> closeRequest(final String id) {
        // Uses the same kind 3 and id as deleteRequest, but calls offSd instead of removeSd.
        return api.offSd(3, id);
    }
}
