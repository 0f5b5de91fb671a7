/*
 * Edits a service record that is held in the inherited entity field and cast to Serve wherever it
 * is used. The text fields, the industry picker and the two image pickers write their values
 * straight into that record through callbacks. The record is exchanged with the base class through
 * overridden hooks: fetchEntity loads by id, fillEntity copies it into the form, validateEntity
 * may fill in a missing address, and updateEntity saves it through the api. createNewEntity
 * prefills industry and city for a new record.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.obneno.sns.model.ISdEntity;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.Serve;
import com.obneno.sns.model.Success;
import com.obneno.sns.model.Tag;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.picker.IndustryPicker;
import com.obneno.sns.ui.sd.common.activity.BasePublishActivity2;
import com.obneno.sns.util.LocationHelper;
import com.obneno.sns.util.RawDataImporter;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.TextViewHelper;
import com.obneno.sns.util.img_util.ImagePickerFragment;
import com.obneno.sns.util.img_util.image.PickedImage;
import com.obneno.sns.widget.CountEditText;

import java.util.List;

import rx.Observable;

public class ServeEditActivity extends BasePublishActivity2 {

    @Bind(R.id.et_address)
    EditText et_address;
    @Bind(R.id.et_description)
    CountEditText et_description;
    @Bind(R.id.et_site)
    EditText et_site;
    @Bind(R.id.ll_industry)
    LinearLayout ll_industry;
    @Bind(R.id.tv_industry)
    TextView tv_industry;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    /**
     * Both pickers stay null until initViews creates them, and fillForm dereferences them, so
     * initViews has to run before any fill.
     */
    private ImagePickerFragment logoUploadView;
    private ImagePickerFragment imagesUploadView;

    /**
     * Each picker is given its own uploader instance, so logo uploads and gallery uploads are
     * tracked separately.
     */
    private ImageUploader logoUploader = new ImageUploader();
    private ImageUploader imagesUploader = new ImageUploader();

    /**
     * The activity is started for a result with request code 0, and the id travels under the key
     * "extra_id".
     */
    public static void start(Activity activity, String serveId) {
        Intent starter = new Intent(activity, ServeEditActivity.class);
        starter.putExtra("extra_id", serveId);
        activity.startActivityForResult(starter, 0);
    }
    void showIndustry(Industry industry) {
        // A null industry leaves both the record and the label untouched.
        if (industry == null) {
            return;
        }
        ((Serve) entity).industry = industry.id;
        tv_industry.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        tv_industry.setText(industry.name);
    }
    void updateIndustry(Industry current, Industry selected) {
        // Only selected is read, and a null selected would throw on selected.name.
        tv_industry.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        tv_industry.setText(selected.name);
        ((Serve) entity).industry = selected.id;
    }

    /**
     * Each emission replaces imgs entirely: the picked list is mapped element by element with
     * ServeEditImageMapper and then merged with Tag.convert.
     */
    void onScopeLoaded(List<PickedImage> list) {
        ((Serve) entity).imgs = Tag.convert(Stream.of(list).map(ServeEditImageMapper.getInstance()).collect(Collectors.toList()));
    }

    void showOptionsDialog(View view) {
        IndustryPicker.newInstance(this).setListener(ServeEditIndustryPairConsumer.create(this)).show3();
    }
    void applyUserIndustry(User user) {
        ((Serve) entity).industry = user.industry;
    }
    /**
     * Works like onScopeLoaded, but writes the converted list into logo; the logo picker is
     * limited to a single choice.
     */
    void setJobs(List<PickedImage> list) {
        ((Serve) entity).logo = Tag.convert(Stream.of(list).map(ServeEditImageMapper.getInstance()).collect(Collectors.toList()));
    }

    /**
     * The user's industry id is looked up in the imported raw data, and showIndustry accepts a
     * null result without changes.
     */
    static Industry resolveIndustry(User user) {
        return RawDataImporter.findById(Industry.class, user.industry);
    }
    static String extractPicId(PickedImage pickedImage) {
        // The extras value is cast to String, which throws ClassCastException if something other
        // than a String is stored under "PIC_ID".
        return (String) pickedImage.extras.get("PIC_ID");
    }
    private static String extractPicIdFromResult(PickedImage pickedImage) {
        return (String) pickedImage.extras.get("PIC_ID");
    }

    static Boolean returnTrue(String str) {
        // The argument is ignored and the result is always true.
        return true;
    }

    /**
     * This and setAddress both write addr, so the last caller wins.
     */
    final void setAddrFromInput(String address) {
        ((Serve) entity).addr = address;
    }
    final void setDescription(String description) {
        ((Serve) entity).description = description;
    }
    final void setAddress(String address) {
        ((Serve) entity).addr = address;
    }
    final void setSite(String name) {
        ((Serve) entity).site = name;
    }

    @Override
    public Observable updateEntity(ISdEntity iSdEntity) {
        // A non-Serve argument throws ClassCastException in this cast.
        return saveServe((Serve) iSdEntity);
    }

    public void fillForm(Serve entity) {
        // The form is filled from the activity's own entity field; the label changes only when the
        // stored id resolves to an industry.
        Industry industry = RawDataImporter.findById(Industry.class, ((Serve) this.entity).industry);
        if (industry != null) {
            tv_industry.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
            tv_industry.setText(industry.name);
        }

        et_site.setText(((Serve) this.entity).site);
        et_address.setText(((Serve) this.entity).addr);
        et_description.setText(((Serve) this.entity).description);

        // Stored image strings are converted back into picked images, so existing photos show up
        // in the pickers.
        logoUploadView.addPhotos(ImageUploader.mapStringToPicked(((Serve) this.entity).logo));
        imagesUploadView.addPhotos(ImageUploader.mapStringToPicked(((Serve) this.entity).imgs));
    }

    @Override
    public Observable validateEntity(ISdEntity entity) {
        // Validation consists of the address check: it either emits true or first fetches a city
        // address.
        return resolveAddress((Serve) entity);
    }

    public Observable<Success> saveServe(Serve serve) {
        return api.updateServe(serve);
    }
    public Observable<Boolean> resolveAddress(Serve serve) {
        // TextUtils.isEmpty treats null and "" alike, so either one triggers the location lookup.
        if (TextUtils.isEmpty(((Serve) entity).addr)) {
            // The city lookup runs through the shared schedulers; ServeEditTextAction receives
            // each address before ServeEditStringMapper turns it into the Boolean result.
            return RxSchedulers.applySchedulers(LocationHelper.getCityAddress())
                    .doOnNext(ServeEditTextAction.create(this)).map(ServeEditStringMapper.getInstance());
        }
        // An address that is already set skips the location lookup and emits true at once.
        return Observable.just(true);
    }
    @Override
    public Observable<Serve> fetchEntity(String id) {
        return api.findServeById(id);
    }
    @Override
    public Class<Serve> getEntityClass() {
        return Serve.class;
    }
    @Override
    public void fillEntity(ISdEntity entity) {
        fillForm((Serve) entity);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_serve_edit;
    }
    @Override
    public int getKindViewId() {
        return R.id.tv_kind;
    }
    @Override
    public int getSubmitViewId() {
        return R.id.btn_submit;
    }
    @Override
    public int getOptionsGroupId() {
        return R.id.rl_options;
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
        // No type name is supplied; getTypeSuffix carries the label text instead.
        return null;
    }
    @Override
    public void initViews() {
        ll_industry.setOnClickListener(ServeEditClickListener.create(this));

        TextViewHelper.of(et_site).addTextChangedListener(ServeEditTitleCallback.create(this));
        TextViewHelper.of(et_address).addTextChangedListener(ServeEditDescriptionCallback.create(this));
        TextViewHelper.of(et_description.getEditText()).addTextChangedListener(ServeEditNameCallback.create(this));

        // itemWidth is inherited and sizes the thumbnails of both pickers.
        logoUploadView = ImagePickerFragment.newInstance(R.id.ll_logo, this, logoUploader, itemWidth);
        logoUploadView.setSingleChoice();
        logoUploadView.setHint("logo");
        logoUploadView.setEmptyHint("添加logo");
        // Photo changes go to ServeEditListRefreshAction, and picker errors go to
        // ServeListErrorAction.
        logoUploadView.getPhotosObservable().subscribe(ServeEditListRefreshAction.create(this), ServeListErrorAction.getInstance());

        imagesUploadView = ImagePickerFragment.newInstance(R.id.ll_images, this, imagesUploader, itemWidth);
        // The gallery accepts at most 5 images.
        imagesUploadView.setMaxCount(5);
        imagesUploadView.setEmptyHint("添加配图");
        imagesUploadView.getPhotosObservable().subscribe(ServeEditListAction.create(this), ServeUploadErrorAction.getInstance());
    }
    @Override
    public void createNewEntity() {
        // The base implementation runs before the lookups below and before resolveAddress reads
        // entity.
        super.createNewEntity();
        // The user is looked up by the phone number stored in prefs, with "" when none is stored;
        // the result is mapped and then passed to IndustrySelectAction.
        RxSchedulers.applySchedulers(api.findUser(Prefs.getString2(PrefKey.PHONE, "")))
                .map(ServeEditUserMapper.getInstance())
                .subscribe(IndustrySelectAction.create(this), ServeDefaultErrorAction.getInstance());

        // This is a second, separate findUser request with the same phone, and its result goes to
        // ServeEditUserAction.
        RxSchedulers.applySchedulers(api.findUser(Prefs.getString2(PrefKey.PHONE, ""))).subscribe(ServeEditUserAction.create(this), ServeFetchErrorAction.getInstance());
        // 自动获取城市
        RxSchedulers.applySchedulers(LocationHelper.getCityAddress()).subscribe(TextSetAction.create(et_address), ServeSaveErrorAction.getInstance());

        resolveAddress((Serve) entity);
    }
    @Override
    public String getTypeSuffix() {
        // Returned as the type suffix in place of a type name.
        return "服务";
    }
}
