/*
 * Edits a Serve on top of SdEditActivity, writing every form change straight into the shared
 * entity cast to Serve. initViews connects the text fields and two image pickers so that edits and
 * finished uploads update site, addr, description, logo and imgs. loadData fetches the user by
 * stored phone to preset the industry, and takes the session address to fill an empty address
 * field. fillForm copies an existing entity into the views, and it needs initViews to have created
 * logoPicker and imagesPicker first. submit sends the entity through sdApi.updateServe, and
 * checkBeforeSave first makes sure addr is set.
 */
package com.obneno.sns.ui.sd.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.api.ImageUploader;
import com.obneno.sns.app.AppPreferences;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.util.ApiTransformer;
import com.obneno.sns.util.IndustryUtils;
import com.obneno.sns.util.RxViewBinder;
import com.obneno.sns.util.UserSession;
import com.obneno.sns.model.ISdEntity;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.Serve;
import com.obneno.sns.model.Success;
import com.obneno.sns.model.Tag;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.dialog.SelectDialogBuilder;
import com.obneno.sns.widget.CountEditText;
import com.norbevex.img_util.ImagePickerFragment;
import com.norbevex.img_util.model.Picture;

import java.util.List;

import rx.Observable;

public class ServeEditActivity extends SdEditActivity {

    /**
     * Starts with request code 0 and puts the id under "extra_id".
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, ServeEditActivity.class);
        intent.putExtra("extra_id", id);
        activity.startActivityForResult(intent, 0);
    }

    @Bind(R.id.tv_industry)
    TextView tv_industry;
    @Bind(R.id.et_site)
    EditText et_site;
    @Bind(R.id.et_address)
    EditText et_address;
    @Bind(R.id.et_description)
    CountEditText et_description;

    @Bind(R.id.btn_submit)
    Button btn_submit;

    /**
     * The logo and the image list each use their own uploader, so their upload streams stay
     * separate.
     */
    private ImageUploader logoUploader = new ImageUploader();
    private ImageUploader imagesUploader = new ImageUploader();

    private ImagePickerFragment logoPicker;
    private ImagePickerFragment imagesPicker;


    /**
     * A null industry, for example one findIndustry could not match, leaves both the entity and
     * the label unchanged.
     */
    private void showIndustry(Industry industry) {
        if (industry == null) {
            return;
        }
        ((Serve) entity).industry = industry.id;
        tv_industry.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        tv_industry.setText(industry.name);
    }

    /**
     * oldIndustry is ignored. newIndustry must be non-null, because its name and id are read
     * directly.
     */
    private void showIndustryChange(Industry oldIndustry, Industry newIndustry) {
        tv_industry.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        tv_industry.setText(newIndustry.name);
        ((Serve) entity).industry = newIndustry.id;
    }

    /**
     * Each emission replaces imgs completely. The "PIC_ID" parameter of every picture is collected
     * in picker order and then converted with Tag.convert.
     */
    private void saveImages(List<Picture> ps) {
        List<String> result = Stream.of(ps)
                .map(ServeEditActivity::picIdFrom)
                .collect(Collectors.toList());
        ((Serve) entity).imgs = Tag.convert(result);
    }

    /**
     * Despite its name, this opens the industry selection dialog, and the chosen value goes to
     * showIndustryChange.
     */
    private void pickAddress(View v) {
        SelectDialogBuilder.with(this)
                .onSelected(this::showIndustryChange)
                .show();
    }

    /**
     * Copies the user's raw industry value without looking it up, so the entity is set even when
     * no Industry matches.
     */
    private void applyUserIndustry(User data) {
        ((Serve) entity).industry = data.industry;
    }

    /**
     * Like saveImages, except that the result goes to the logo.
     */
    private void saveLogo(List<Picture> ps) {
        List<String> result = Stream.of(ps).map(ServeEditActivity::picIdOf).collect(Collectors.toList());
        ((Serve) entity).logo = Tag.convert(result);
    }

    /**
     * setAddr and setAddress both write addr. setAddr is used by checkAddress and setAddress by
     * the address text watcher.
     */
    final void setAddr(String value) {
        ((Serve) entity).addr = value;
    }

    final void setDescription(String value) {
        ((Serve) entity).description = value;
    }

    final void setAddress(String value) {
        ((Serve) entity).addr = value;
    }

    final void setSite(String value) {
        ((Serve) entity).site = value;
    }

    /**
     * Reads the "PIC_ID" picture parameter as a String. A picture without that parameter
     * contributes null to the list.
     */
    private static String picIdOf(Picture p) {
        return (String) p.params.get("PIC_ID");
    }

    private static Industry findIndustry(User data) {
        return IndustryUtils.find(Industry.class, data.industry);
    }

    private static String picIdFrom(Picture p) {
        return (String) p.params.get("PIC_ID");
    }

    /**
     * Ignores its argument, and lets checkAddress turn the fetched address into a true result.
     */
    static Boolean alwaysTrue(String s) {
        return Boolean.TRUE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_serve_edit;
    }

    @Override
    public int getKindId() {
        return R.id.tv_kind;
    }

    @Override
    public int getCompanyId() {
        return R.id.sp_company;
    }

    @Override
    public int getCompanyLayoutId() {
        return R.id.ll_company;
    }

    @Override
    public int getSubmitId() {
        return R.id.btn_submit;
    }

    @Override
    public int getOptionsId() {
        return R.id.rl_options;
    }

    @Override
    public int getTitleId() {
        return R.id.et_title;
    }

    @Override
    public CountEditText getDescriptionView() {
        return et_description;
    }

    @Override
    public Observable submit(ISdEntity entity) {
        // The entity must be a Serve, otherwise the cast throws before anything is sent.
        return updateServe((Serve) entity);
    }

    @Override
    public String getIdKey() {
        return null;
    }

    @Override
    public void initViews() {
        // The industry label is clickable and opens the selection dialog.
        tv_industry.setOnClickListener(this::pickAddress);

        // Each watcher writes its text into the matching entity field.
        RxViewBinder.of(et_site)
                .onTextChanged(this::setSite);
        RxViewBinder.of(et_address)
                .onTextChanged(this::setAddress);
        RxViewBinder.of(et_description.getEditText())
                .onTextChanged(this::setDescription);


        // init logo upload button
        logoPicker = ImagePickerFragment.inject(R.id.ll_logo, this, logoUploader, 56);
        // The logo picker holds one picture and crops it.
        logoPicker.setSinglePictureWithCrop();
        // Upload results replace the logo through saveLogo. Errors are only printed.
        logoPicker.observeUploaded().subscribe(this::saveLogo,
                Throwable::printStackTrace);

        // init image upload button
        imagesPicker = ImagePickerFragment.inject(R.id.ll_images, this, imagesUploader);
        // The image list accepts up to five pictures, and each finished upload replaces imgs
        // through saveImages.
        imagesPicker.setMaxPicture(5);
        imagesPicker.observeUploaded().subscribe(this::saveImages,
                Throwable::printStackTrace);
    }

    @Override
    public void loadData() {
        // The base loading runs before the user and address lookups below.
        super.loadData();

        // load last chosen industry
        String phone = AppPreferences.getString(PrefKey.PHONE, "");
        // The user is looked up by the stored phone, and the user's industry is mapped to an
        // Industry so the label can show its name.
        ApiTransformer.apply(sdApi.findUser(phone))
                .map(ServeEditActivity::findIndustry)
                .subscribe(this::showIndustry,
                        Throwable::printStackTrace);

        // copy the user's industry into the serve
        String phoneX = AppPreferences.getString(PrefKey.PHONE, "");
        // A second, separate request for the same user. Its completion order relative to the first
        // is not fixed, and both write entity.industry.
        ApiTransformer.apply(sdApi.findUser(phoneX))
                .subscribe(this::applyUserIndustry,
                        Throwable::printStackTrace);

        // Fills an empty address field from the session. The text watcher set in initViews then copies
        // it into addr.
        ApiTransformer.apply(UserSession.getAddress())
                .subscribe(address -> {
                            // Only an empty field is filled, so an address that was loaded or
                            // already typed is kept.
                            if (TextUtils.isEmpty(et_address.getText())) {
                                et_address.setText(address);
                            }
                        },
                        Throwable::printStackTrace);

        checkAddress((Serve) entity);
    }

    @Override
    public void bindEntity(ISdEntity entity) {
        // Filling the form reads from the activity's entity field, not from this parameter.
        fillForm((Serve) entity);
    }

    public void fillForm(Serve serve) {
        // Reads the entity field, not the serve argument. When no Industry matches, the label
        // keeps its default colour and text.
        Industry selectedIndustry = IndustryUtils.find(Industry.class, ((Serve) entity).industry);
        if (selectedIndustry != null) {
            tv_industry.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
            tv_industry.setText(selectedIndustry.name);
        }
        et_site.setText(((Serve) entity).site);
        et_address.setText(((Serve) entity).addr);
        et_description.setText(((Serve) entity).description);

        // Stored logo and image strings become picker entries through mapStringToUploaded. This
        // needs the pickers that initViews creates.
        logoPicker.addPictures(ImageUploader.mapStringToUploaded(((Serve) entity).logo));
        imagesPicker.addPictures(ImageUploader.mapStringToUploaded(((Serve) entity).imgs));

    }

    @Override
    public String getEntityName() {
        return "服务";
    }

    @Override
    public Class<Serve> getEntityClass() {
        return Serve.class;
    }

    public Observable<Success> updateServe(Serve serve) {
        return sdApi.updateServe(serve);
    }

    @Override
    public Observable<Serve> findById(String id) {
        return sdApi.findServeById(id);
    }

    /**
     * With an empty addr, the session address is fetched, stored with setAddr, and mapped to true.
     * With addr already set, true is emitted at once. For example, addr "" fetches the address and
     * then emits true, while addr "X" emits true with no request. Both branches emit only true.
     */
    public Observable<Boolean> checkAddress(Serve serve) {
        // without an address, fill it from the current address first
        if (TextUtils.isEmpty(((Serve) entity).addr)) {
            return ApiTransformer.apply(UserSession.getAddress())
                    .doOnNext(this::setAddr)
                    .map(ServeEditActivity::alwaysTrue);
        } else {
            return Observable.just(true);
        }
    }


    @Override
    public Observable checkBeforeSave(ISdEntity entity) {
        // The only check before saving is the address fill from checkAddress.
        return checkAddress((Serve) entity);
    }
}
