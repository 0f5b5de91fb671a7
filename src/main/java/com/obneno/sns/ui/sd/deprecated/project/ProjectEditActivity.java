/*
 * Edits a Project through the BasePublishActivity2 framework. The overrides supply the fetch and
 * update API calls, the layout, the view ids the base class uses, and hooks for validation,
 * new-entity setup and filling the form. Every edit flows one way into the shared entity field:
 * the text watchers, both image pickers, the industry picker and the stage dialog each write one
 * property. updateEntity then sends that same object. fillEntity copies the entity's values into
 * the views, and validateEntity blocks submission while no stage is chosen.
 */
package com.obneno.sns.ui.sd.deprecated.project;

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
import android.widget.TextView;

import butterknife.Bind;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.api.ImageUploader;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.ISdEntity;
import com.obneno.sns.model.Project;
import com.obneno.sns.model.Success;
import com.obneno.sns.model.Tag;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.picker.IndustryPicker;
import com.obneno.sns.ui.sd.common.activity.BasePublishActivity2;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RawDataImporter;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.TextViewHelper;
import com.obneno.sns.util.img_util.ImagePickerFragment;
import com.obneno.sns.util.img_util.image.PickedImage;
import com.obneno.sns.widget.CountEditText;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class ProjectEditActivity extends BasePublishActivity2<Project> {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.ll_industry)
    LinearLayout ll_industry;
    @Bind(R.id.et_description)
    CountEditText et_description;
    @Bind(R.id.et_site)
    EditText et_site;
    @Bind(R.id.tv_industry)
    TextView tv_industry;
    @Bind(R.id.ll_logo)
    LinearLayout ll_logo;
    @Bind(R.id.ll_images)
    LinearLayout ll_images;
    @Bind(R.id.et_title)
    EditText et_title;
    @Bind(R.id.et_brief)
    EditText et_brief;
    @Bind(R.id.ll_tags)
    LinearLayout ll_tags;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.tv_stage)
    TextView tv_stage;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.tv_options)
    TextView tv_options;
    @Bind(R.id.rl_options)
    LinearLayout rl_options;

    @Bind(R.id.tag_push)
    TextView tag_push;
    @Bind(R.id.tag_anonymous)
    TextView tag_anonymous;
    @Bind(R.id.tag_spread)
    TextView tag_spread;


    /**
     * Each picker gets its own uploader, so logo and gallery images are uploaded and tracked
     * separately.
     */
    private ImageUploader logoUploader = new ImageUploader();
    private ImageUploader imagesUploader = new ImageUploader();

    private ImagePickerFragment logoPicker;
    private ImagePickerFragment imagesPicker;

    /**
     * Opens the editor for a result with request code 0, passing the project id under the key
     * "extra_id".
     */
    public static void start(Activity activity, String project_id) {
        Intent intent = new Intent(activity, ProjectEditActivity.class);
        intent.putExtra("extra_id", project_id);
        activity.startActivityForResult(intent, 0);
    }


    /**
     * which is the checked position in stageNames and is stored unchanged, so entity.stage is
     * always an index into stageNames. For example, picking the third item stores 2 and shows
     * stageNames[2]. The dialog is dismissed explicitly because single-choice items do not close
     * it.
     */
    void onKindSelected(DialogInterface dialog, int which) {
        tv_stage.setText(stageNames[which]);
        tv_stage.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_dark));
        entity.stage = which;
        dialog.dismiss();
    }

    @SuppressWarnings("ConstantConditions")
    void setIndustry(final Industry industry) {
        if (industry == null) {
            return;
        }
        entity.industry = industry.id;
        tv_industry.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        tv_industry.setText(industry.name);
    }

    /**
     * Listener for IndustryPicker. Only result is used, and the first argument is ignored.
     */
    void updateIndustry(final Industry industry, final Industry result) {
        tv_industry.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        tv_industry.setText(result.name);
        entity.industry = result.id;
    }

    /**
     * These setters run on every text change, so the entity always mirrors the current field text.
     */
    final void setBrief(final String brief) {
        entity.brief = brief;
    }

    final void setSite(final String site) {
        entity.site = site;
    }

    void setDescription(final String description) {
        entity.description = description;
    }

    @Override
    public Observable<Project> fetchEntity(final String id) {
        return api.findProjectById(id);
    }

    //提交项目信息
    @Override
    public Observable<Success> updateEntity(final ISdEntity iSdEntity) {
        // The iSdEntity argument is ignored, and the activity's own entity is sent.
        return api.updateProject(entity);
    }

    @Override
    public Class<Project> getEntityClass() {
        return Project.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_edit;
    }

    /**
     * Both pickers use the base class's itemWidth. The logo picker allows one image and the
     * gallery picker up to five. Each emission from a picker replaces the matching entity field
     * with the full current list.
     */
    @Override
    public void initViews() {
        logoPicker = ImagePickerFragment.newInstance(
                R.id.ll_logo, this, logoUploader, itemWidth);
        imagesPicker = ImagePickerFragment.newInstance(
                R.id.ll_images, this, imagesUploader, itemWidth);
        logoPicker.setSingleChoice();
        logoPicker.setEmptyHint("添加logo");
        logoPicker.setHint("logo");
        imagesPicker.setMaxCount(5);
        imagesPicker.setEmptyHint("添加配图");
        imagesPicker.getPhotosObservable()
                .subscribe(this::onScopeLoaded, ProjectEditErrorAction.getInstance());
        logoPicker.getPhotosObservable()
                .subscribe(this::onLogoLoaded, ProjectErrorAction.getInstance());


        ll_industry.setOnClickListener(view -> openTagPicker(view));


        //项目描述
        TextViewHelper viewHelper = TextViewHelper.of(et_description.getEditText());
        viewHelper.addTextChangedListener(editText -> setDescription(editText.toString()));

        //项目简介
        TextViewHelper.of(et_brief).addTextChangedListener(editText -> setBrief(editText.toString()));
        TextViewHelper.of(et_site).addTextChangedListener(editText -> setSite(editText.toString()));
    }

    @Override
    public int getOptionsGroupId() {
        return R.id.rl_options;
    }

    @Override
    public int getSubmitViewId() {
        return R.id.btn_submit;
    }

    @Override
    public int getKindViewId() {
        return R.id.tv_kind;
    }

    @Override
    public int getTitleViewId() {
        return R.id.et_title;
    }

    @Override
    public CountEditText getContentEdit() {
        return et_description;
    }

    @Override
    public String getTypeName() {
        return "项目说明";
    }

    /**
     * Emits false through rejectStage when no stage is set, and true otherwise. The other fields
     * are not checked here.
     */
    @Override
    public Observable<Boolean> validateEntity(final ISdEntity iSdEntity) {
        if (entity.stage == null) {
            return Observable.create(subscriber -> rejectStage(subscriber));
        } else {
            return Observable.just(true);
        }
    }


    /**
     * Resolves the user's industry id against the locally imported Industry data. The result may
     * be null.
     */
    static Industry findIndustry(User user) {
        return RawDataImporter.findById(Industry.class, user.industry);
    }

    @Override
    public String getTypeSuffix() {
        return "项目";
    }

    /**
     * super.createNewEntity must run first, because setIndustry writes into entity. The user
     * lookup is asynchronous, so showEntity renders the new entity before the industry arrives,
     * and setIndustry then updates the label and entity.industry.
     */
    @Override
    public void createNewEntity() {
        super.createNewEntity();
        RxSchedulers.applySchedulers(
                api.findUser(Prefs.getString2(PrefKey.PHONE, "")))
                .map(ProjectEditActivity::findIndustry)
                .subscribe(this::setIndustry, ProjectButtErrorAction.getInstance());
        showEntity(entity);
    }

    /**
     * Reads from this.entity rather than the parameter. logo and imgs are stored strings that are
     * turned back into picked images. An industry id that is not found leaves the label untouched,
     * and the stage label is set only when a stage exists.
     */
    @Override
    public void fillEntity(final ISdEntity iSdEntity) {
        et_title.setText(this.entity.title);
        et_brief.setText(this.entity.brief);
        et_description.setText(this.entity.description);
        et_site.setText(this.entity.site);
        if (!TextUtils.isEmpty(entity.logo)) {
            logoPicker.addPhotos(ImageUploader.mapStringToPicked(entity.logo));
        }
        if (!TextUtils.isEmpty(entity.imgs)) {
            imagesPicker.addPhotos(ImageUploader.mapStringToPicked(entity.imgs));
        }
        final Industry industry = RawDataImporter.findById(Industry.class, entity.industry);
        if (industry != null) {
            tv_industry.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
            tv_industry.setText(industry.name);
        }
        // The stage click listener is attached here, so the dialog preselects whatever stage the
        // entity holds when it is tapped.
        tv_stage.setOnClickListener(view -> showStageDialog(entity, view));

        if (entity.stage != null) {
            tv_stage.setText(stageNames[this.entity.stage]);
            tv_stage.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        }
    }

    /**
     * Shows a toast and turns the stage label red. onKindSelected restores the dark color once a
     * stage is picked.
     */
    void rejectStage(final Subscriber<? super Boolean> subscriber) {
        AppUtils.showToastSafely("选择项目阶段");
        tv_stage.setTextColor(ContextCompat.getColor(this, R.color.md_red_400));
        subscriber.onNext(false);
    }

    /**
     * Collects each picked image's "PIC_ID" extra in picker order and stores them through
     * Tag.convert. For example, two picked logos yield a two-id list. Items without that extra
     * contribute null.
     */
    private void onLogoLoaded(final List<PickedImage> items) {
        final List<String> ids = Stream.of(items)
                .map(item -> (String) item.extras.get("PIC_ID"))
                .collect(Collectors.toList());
        entity.logo = Tag.convert(ids);
    }

    /**
     * Same mapping as onLogoLoaded, but it fills entity.imgs from the gallery picker.
     */
    void onScopeLoaded(final List<PickedImage> items) {
        final List<String> ids = Stream.of(items)
                .map(item -> (String) item.extras.get("PIC_ID"))
                .collect(Collectors.toList());
        entity.imgs = Tag.convert(ids);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_draft, menu);
        return true;
    }

    /**
     * The clicked view is unused, and the picker's result arrives through updateIndustry.
     */
    private void openTagPicker(View view) {
        IndustryPicker.newInstance(this)
                .setListener(this::updateIndustry)
                .show3();
    }

    /**
     * A null stage passes -1 to the dialog, so no item starts checked. The entity parameter is the
     * same object as the field when the dialog is called from fillEntity.
     */
    void showStageDialog(final Project entity, final View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择项目阶段");
        builder.setSingleChoiceItems(stageNames, entity.stage == null ? -1 : entity.stage,
                this::onKindSelected);
        builder.create().show();
    }
}
