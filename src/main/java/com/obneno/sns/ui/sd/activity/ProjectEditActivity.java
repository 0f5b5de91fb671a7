/*
 * An edit screen for a Project, built on SdEditActivity. It supplies the layout and view ids,
 * loads the project by id, fills the form from it and writes every edit back into entity.
 * setupViews creates two image pickers, one for a single cropped logo and one for up to five
 * images, and subscribes to text changes so that entity follows the form as the user types.
 * setupViews must run before bindEntity, because bindEntity adds pictures to those pickers. Before
 * saving, validateEntity blocks a project that has no stage, and updateEntity sends the project
 * with SdApi.updateProject.
 */
package com.obneno.sns.ui.sd.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.api.ImageUploader;
import com.obneno.sns.app.AppPreferences;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.Project;
import com.obneno.sns.model.Success;
import com.obneno.sns.model.Tag;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.dialog.SelectDialogBuilder;
import com.obneno.sns.util.ApiTransformer;
import com.obneno.sns.util.IndustryUtils;
import com.obneno.sns.util.RxViewBinder;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.widget.CountEditText;
import com.norbevex.img_util.ImagePickerFragment;
import com.norbevex.img_util.model.Picture;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class ProjectEditActivity extends SdEditActivity<Project> {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.et_title)
    EditText et_title;
    @Bind(R.id.et_brief)
    EditText et_brief;
    @Bind(R.id.sp_company)
    Spinner sp_company;
    @Bind(R.id.ll_company)
    LinearLayout ll_company;
    @Bind(R.id.tag_push)
    TextView tag_push;
    @Bind(R.id.tag_anonymous)
    TextView tag_anonymous;
    @Bind(R.id.tag_spread)
    TextView tag_spread;
    @Bind(R.id.ll_tags)
    LinearLayout ll_tags;
    @Bind(R.id.tv_options)
    TextView tv_options;
    @Bind(R.id.rl_options)
    LinearLayout rl_options;
    @Bind(R.id.ll_logo)
    LinearLayout ll_logo;
    @Bind(R.id.tv_industry)
    TextView tv_industry;
    @Bind(R.id.et_description)
    CountEditText et_description;
    @Bind(R.id.et_site)
    EditText et_site;
    @Bind(R.id.ll_images)
    LinearLayout ll_images;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.tv_stage)
    TextView tv_stage;
    /**
     * Each picker has its own uploader, so logo uploads and gallery uploads are tracked apart.
     */
    private ImageUploader logoUploader = new ImageUploader();
    private ImageUploader imagesUploader = new ImageUploader();
    private ImagePickerFragment logoPicker;
    private ImagePickerFragment imagesPicker;

    /**
     * The activity is started for a result with request code 0, and the project id is passed under
     * the "extra_id" extra.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, ProjectEditActivity.class);
        intent.putExtra("extra_id", id);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_edit;
    }

    @Override
    public int getKindViewId() {
        return R.id.tv_kind;
    }

    @Override
    public int getCompanySpinnerId() {
        return R.id.sp_company;
    }

    @Override
    public int getCompanyLayoutId() {
        return R.id.ll_company;
    }

    @Override
    public int getSubmitViewId() {
        return R.id.btn_submit;
    }

    @Override
    public int getOptionsViewId() {
        return R.id.rl_options;
    }

    @Override
    public int getTitleViewId() {
        return R.id.et_title;
    }

    @Override
    public CountEditText getDescriptionView() {
        return et_description;
    }

    @Override
    public String getDescriptionHint() {
        return "项目说明";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_draft, menu);
        return true;
    }

    @Override
    public String getTitleText() {
        return "项目";
    }

    @Override
    public void setupViews() {
        logoPicker = ImagePickerFragment.inject(R.id.ll_logo, this, logoUploader, 56);
        imagesPicker = ImagePickerFragment.inject(R.id.ll_images, this, imagesUploader);
        // The logo picker holds one cropped picture and the gallery picker holds at most five.
        logoPicker.setSinglePictureWithCrop();
        imagesPicker.setMaxPicture(5);

        // Each emission replaces entity.imgs or entity.logo with the picker's whole current list,
        // not just the change.
        imagesPicker.observeUploaded().subscribe(this::setImages, Throwable::printStackTrace);
        logoPicker.observeUploaded().subscribe(this::setLogo, Throwable::printStackTrace);

        tv_industry.setOnClickListener(this::showIndustryPicker);
        // Every edit is written into entity as it happens, so entity already holds the current
        // form values when it is submitted.
        RxViewBinder.textChanges(et_brief).subscribe(this::setBrief);
        RxViewBinder.textChanges(et_site).subscribe(this::setSite);
        RxViewBinder.textChanges(et_description.getEditText()).subscribe(this::setDescription);
    }

    @Override
    public void loadData() {
        // The user's industry, when it matches a known Industry, replaces entity.industry and the
        // label, even if the project already had an industry of its own.
        super.loadData();
        // take the industry of the signed-in user
        ApiTransformer.transform(SdApi.findUser(AppPreferences.getString(PrefKey.PHONE, "")))
                .map(ProjectEditActivity::findIndustry)
                .subscribe(this::setIndustry, Throwable::printStackTrace);
        bindEntity(entity);
    }

    @Override
    public Observable<Project> loadProject(String id) {
        return SdApi.findProjectById(id);
    }

    @Override
    public void bindEntity(Project project) {
        // The text fields are read from entity, while the pictures, industry and stage are read
        // from the project argument; loadData passes entity for both, so they agree there.
        et_title.setText(entity.title);
        et_brief.setText(entity.brief);
        et_description.setText(entity.description);
        et_site.setText(entity.site);

        // An empty logo string or image string adds no pictures, so a project without them shows
        // empty pickers.
        if (!TextUtils.isEmpty(project.logo)) {
            logoPicker.addPicture(ImageUploader.mapUploaded(project.logo));
        }

        if (!TextUtils.isEmpty(project.imgs)) {
            imagesPicker.addPictures(ImageUploader.mapStringToUploaded(project.imgs));
        }

        // If the id matches no known Industry, the label keeps its default text and colour.
        Industry industry = IndustryUtils.findById(Industry.class, project.industry);
        if (industry != null) {
            tv_industry.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
            tv_industry.setText(industry.name);
        }

        // The listener is attached even when stage is null, so a project with no stage can still
        // pick its first one.
        tv_stage.setOnClickListener(view -> showStagePicker(project, view));
        if (project.stage != null) {
            // stage is used directly as an index into stageNames, so it must lie within that
            // array's bounds.
            tv_stage.setText(stageNames[project.stage]);
            tv_stage.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        }
    }

    @Override
    public Observable<Boolean> validateEntity(Project entity) {
        // A missing stage produces an Observable that warns the user and emits false instead of an
        // error; any stage that is set passes.
        return entity.stage == null ? Observable.create(this::rejectStage) : Observable.just(true);
    }

    @Override
    public Observable<Success> updateEntity(Project entity) {
        return SdApi.updateProject(entity);
    }

    @Override
    public Class<Project> getEntityClass() {
        return Project.class;
    }

    private void showStagePicker(Project entity, View view) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("请选择项目阶段");
        // Passing -1 leaves no item checked when no stage is set; otherwise the current stage is
        // preselected.
        dialog.setSingleChoiceItems(stageNames, entity.stage == null ? -1 : entity.stage, this::onStageSelected);
        dialog.create().show();
    }

    /**
     * i is the position of the tapped item and is stored as the stage itself, so stage numbers
     * equal positions in stageNames; for example, tapping the third name sets stage 2.
     */
    private void onStageSelected(DialogInterface dialog, int i) {
        tv_stage.setText(stageNames[i]);
        tv_stage.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_dark));
        entity.stage = i;
        dialog.dismiss();
    }

    private void rejectStage(Subscriber subscriber) {
        ToastUtil.show("选择项目阶段");
        // The stage label turns red to mark the field that blocked saving; onStageSelected
        // restores the dark colour.
        tv_stage.setTextColor(ContextCompat.getColor(this, R.color.md_red_400));
        subscriber.onNext(false);
    }

    private static Industry findIndustry(User response) {
        return IndustryUtils.findById(Industry.class, response.industry);
    }

    /**
     * A null industry, meaning the user's id matched nothing, leaves both entity and the label
     * unchanged.
     */
    private void setIndustry(Industry industry) {
        if (industry == null) {
            return;
        }
        entity.industry = industry.id;
        tv_industry.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        tv_industry.setText(industry.name);
    }

    private void showIndustryPicker(View view) {
        SelectDialogBuilder.with(this).setOnSelectListener(this::onIndustryChanged).show();
    }

    /**
     * Only the new selection is used; oldIndustry is ignored.
     */
    private void onIndustryChanged(Industry oldIndustry, Industry newIndustry) {
        tv_industry.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        tv_industry.setText(newIndustry.name);
        entity.industry = newIndustry.id;
    }

    /**
     * This helper and getPictureIdOf both read the same "PIC_ID" parameter; setLogo uses this one
     * and setImages uses the other.
     */
    private static String getPictureId(Picture picture) {
        return (String) picture.params.get("PIC_ID");
    }

    private static String getPictureIdOf(Picture picture) {
        return (String) picture.params.get("PIC_ID");
    }

    private void setImages(List<Picture> uploaded) {
        // The ids keep the picker's order, and Tag.convert produces the value stored in
        // entity.imgs.
        List<String> list = Stream.of(uploaded).map(ProjectEditActivity::getPictureIdOf).collect(Collectors.toList());
        entity.imgs = Tag.convert(list);
    }

    private void setLogo(List<Picture> uploaded) {
        // The logo goes through the same list conversion as the gallery, although its picker holds
        // a single picture.
        List<String> list = Stream.of(uploaded).map(ProjectEditActivity::getPictureId).collect(Collectors.toList());
        entity.logo = Tag.convert(list);
    }

    /**
     * This runs on every text change of et_site, so entity.site follows the field as it is edited.
     */
    final void setSite(String text) {
        entity.site = text;
    }

    final void setBrief(String text) {
        entity.brief = text;
    }

    private void setDescription(String text) {
        entity.description = text;
    }
}
