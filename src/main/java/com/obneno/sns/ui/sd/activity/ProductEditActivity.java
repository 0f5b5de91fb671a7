/*
 * Form for creating or editing a Product, built on SdEditActivity, which supplies the inherited
 * entity, api and the freightOptions and newOptions arrays. Text watchers, a category picker and
 * two single-choice dialogs write user input straight into entity, while bindProduct copies entity
 * back into the views. checkEntity gates submission on a freight choice and an is_new choice, and
 * fills a blank address from the current location. Images chosen in the embedded picker are stored
 * in entity.imgs as tags built from their uploaded ids.
 */
package com.obneno.sns.ui.sd.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.obneno.sns.model.Catagory;
import com.obneno.sns.model.Product;
import com.obneno.sns.model.Success;
import com.obneno.sns.model.Tag;
import com.obneno.sns.ui.dialog.CatagoryPicker;
import com.obneno.sns.util.AddressUtil;
import com.obneno.sns.util.DbUtil;
import com.obneno.sns.util.LocationUtil;
import com.obneno.sns.util.TextWatchers;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.widget.CountEditText;
import com.obneno.sns.widget.PriceInputFilter;
import com.norbevex.img_util.ImagePickerFragment;
import com.norbevex.img_util.model.Picture;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * 发布/修改商品供应的界面
 */
public class ProductEditActivity extends SdEditActivity<Product> {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.et_title)
    EditText et_title;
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
    @Bind(R.id.tv_catagory)
    TextView tv_catagory;
    @Bind(R.id.et_brand)
    EditText et_brand;
    @Bind(R.id.et_price)
    EditText et_price;
    @Bind(R.id.et_unit)
    EditText et_unit;
    @Bind(R.id.et_min_num)
    EditText et_min_num;
    @Bind(R.id.et_address)
    EditText et_address;
    @Bind(R.id.et_description)
    CountEditText et_description;
    @Bind(R.id.ll_images)
    LinearLayout ll_images;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.tv_unit)
    TextView tv_unit;

    private ImagePickerFragment imagePicker;
    private ImageUploader imageUploader = new ImageUploader();
    @Bind(R.id.tv_freight)
    TextView tv_freight;
    @Bind(R.id.tv_new)
    TextView tv_new;

    /**
     * Starts the activity for a result with request code 0, passing the product id under extra_id.
     */
    public static void start(Activity context, String productId) {
        Intent starter = new Intent(context, ProductEditActivity.class);
        starter.putExtra("extra_id", productId);
        context.startActivityForResult(starter, 0);
    }

    /**
     * Runs on every change to the unit field, keeping entity.unit and the tv_unit label in step
     * with what is typed.
     */
    final void setUnit(String unit) {
        entity.unit = unit;
        tv_unit.setText(unit);
    }

    /**
     * which is the chosen row index and is stored as entity.is_new. bindProduct later uses it to
     * index newOptions again, so the stored value depends on that array's order.
     */
    private void applyNewOption(DialogInterface dialog, int which) {
        tv_new.setText(newOptions[which]);
        tv_new.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_dark));
        entity.is_new = which;
        dialog.dismiss();
    }

    /**
     * Emits false without completing, and turns the label red until applyNewOption restores the
     * dark colour.
     */
    private void showNewError(Subscriber<? super Boolean> subscriber) {
        ToastUtil.show("请选择商品成色");
        tv_new.setTextColor(ContextCompat.getColor(this, R.color.md_red_400));
        subscriber.onNext(false);
    }

    final void applyFreightOption(DialogInterface dialog, int which) {
        tv_freight.setText(freightOptions[which]);
        tv_freight.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_dark));
        entity.freight = which;
        dialog.dismiss();
    }

    private void showFreightError(Subscriber<? super Boolean> subscriber) {
        ToastUtil.show("请选择运费详情");
        tv_freight.setTextColor(ContextCompat.getColor(this, R.color.md_red_400));
        subscriber.onNext(false);
    }

    /**
     * A missing freight maps to -1, which leaves every row unchecked. Otherwise the stored index
     * pre-selects its row; for example, freight 1 checks the second row.
     */
    private void showFreightDialog(View v) {
        final Integer selected = entity.freight == null ? -1 : entity.freight;
        new AlertDialog.Builder(this)
                .setTitle("请选择运费详情")
                .setSingleChoiceItems(freightOptions, selected, this::applyFreightOption)
                .create()
                .show();
    }

    private void showNewDialog(View v) {
        final Integer selected = entity.is_new == null ? -1 : entity.is_new;
        new AlertDialog.Builder(this)
                .setTitle("请选商品成色")
                .setSingleChoiceItems(newOptions, selected, this::applyNewOption)
                .create()
                .show();
    }

    /**
     * Reads the id stored in the picture's params under PIC_ID. The cast throws if that value is
     * not a String.
     */
    private static String getPictureId(Picture picture) {
        return (String) picture.params.get("PIC_ID");
    }

    /**
     * Replaces entity.imgs rather than appending to it, so the field mirrors the latest list the
     * picker emitted.
     */
    private void applyImages(List<Picture> uploaded) {
        List<String> ids = Stream.of(uploaded).map(ProductEditActivity::getPictureId).collect(Collectors.toList());
        entity.imgs = Tag.convert(ids);
    }

    final void setPrice(String obj) {
        entity.price = obj;
    }

    final void setMinNum(String obj) {
        entity.min_num = obj;
    }

    /**
     * Only the second category passed to applyCatagory is kept: its name is shown and its id is
     * stored, while from is ignored.
     */
    private void showCatagoryPicker(View v) {
        CatagoryPicker.with(this)
                .onPicked(this::applyCatagory)
                .show();
    }

    private void applyCatagory(Catagory from, Catagory to) {
        tv_catagory.setText(to.name);
        tv_catagory.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        entity.catagory = to.id;
    }

    final void setDescription(String description) {
        entity.description = description;
    }

    final void setAddress(String s) {
        entity.address = s;
    }

    final void setBrand(String s) {
        entity.brand = s;
    }

    /**
     * Maps any resolved address to a passing check, whatever its text.
     */
    static Boolean alwaysValid(String s) {
        return true;
    }

    final void updateAddress(String address) {
        entity.address = address;
    }

    @Override
    public Observable<Success> updateEntity(Product product) {
        return api.updateProduct(product);
    }

    /**
     * Checks run in order and report only the first failure: freight, then is_new, then address.
     * For example, a product with neither freight nor is_new shows only the freight error.
     */
    @Override
    public Observable<Boolean> checkEntity(Product product) {
        if (product.freight == null) {
            // Observable.create defers the toast and red label until subscription, and each new
            // subscription repeats them.
            return Observable.create(this::showFreightError);
        } else if (product.is_new == null) {
            return Observable.create(this::showNewError);
        } else if (TextUtils.isEmpty(entity.address)) {
            // no address entered yet: fill it from the current location
            return AddressUtil.resolve(LocationUtil.current())
                    .doOnNext(this::updateAddress)
                    .map(ProductEditActivity::alwaysValid);
        } else {
            // Every required choice is present, so the check passes at once without a location
            // lookup.
            return Observable.just(true);
        }
    }

    @Override
    public Observable<Product> findEntityById(String id) {
        return api.findProductById(id);
    }

    /**
     * Most views are filled from the entity field. Only freight and is_new come from the product
     * argument.
     */
    public void bindProduct(Product product) {
        // A category id not found in the local database leaves the label's text and colour
        // unchanged.
        final Catagory catagory = DbUtil.findById(Catagory.class, entity.catagory);
        if (catagory != null) {
            tv_catagory.setText(catagory.name);
            tv_catagory.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        }
        // When no address is stored, this resolves one in the background, so it can arrive after
        // the setText below. Once listeners are bound, setAddress copies it into the
        // entity.
        if (TextUtils.isEmpty(entity.address)) {
            AddressUtil.resolve(LocationUtil.current())
                    .subscribe(et_address::setText, Throwable::printStackTrace);
        }

        et_brand.setText(entity.brand);
        et_price.setText(entity.price);
        et_unit.setText(entity.unit);
        et_min_num.setText(entity.min_num);
        et_address.setText(entity.address);
        et_description.setText(entity.description);
        // The filter is installed after setText, so the loaded price bypasses it and only later
        // edits are filtered.
        et_price.setFilters(new InputFilter[]{new PriceInputFilter()});

        // imagePicker is created in bindListeners, so that method must run before this one or this
        // line throws.
        imagePicker.addPictures(ImageUploader.mapStringToUploaded(entity.imgs));

        if (product.freight != null) {
            // freight is an index into freightOptions; for example, 0 shows the first option, and
            // an index outside the array throws.
            tv_freight.setText(freightOptions[product.freight]);
            tv_freight.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        }

        if (product.is_new != null) {
            tv_new.setText(newOptions[product.is_new]);
            tv_new.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        }
    }

    @Override
    public Class<Product> getEntityClass() {
        return Product.class;
    }

    @Override
    public void bindEntity(Product entity) {
        bindProduct(entity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_edit;
    }

    /**
     * tv_kind is handed over by id only and has no field bound in this class.
     */
    @Override
    public int getKindViewId() {
        return R.id.tv_kind;
    }

    /**
     * This id and those returned below it name views already bound to fields, so the base class
     * and this class share them.
     */
    @Override
    public int getCompanySpinnerId() {
        return R.id.sp_company;
    }

    @Override
    public int getCompanyLayoutId() {
        return R.id.ll_company;
    }

    @Override
    public int getSubmitButtonId() {
        return R.id.btn_submit;
    }

    @Override
    public int getOptionsLayoutId() {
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
        return "商品说明";
    }

    @Override
    public void bindListeners() {
        // Each click opens a chooser whose callback writes the choice into entity and recolours
        // the label.
        tv_catagory.setOnClickListener(this::showCatagoryPicker);
        tv_freight.setOnClickListener(this::showFreightDialog);
        tv_new.setOnClickListener(this::showNewDialog);

        // Each watcher copies the field's text into entity on change, so entity stays current
        // without a read step before submit.
        TextWatchers.watch(et_brand).onChanged(this::setBrand);
        TextWatchers.watch(et_price).onChanged(this::setPrice);
        TextWatchers.watch(et_min_num).onChanged(this::setMinNum);
        TextWatchers.watch(et_address).onChanged(this::setAddress);
        TextWatchers.watch(et_description.getEditText()).onChanged(this::setDescription);
        TextWatchers.watch(et_unit).onChanged(this::setUnit);

        // The picker is placed inside ll_images, shares this activity's uploader and is capped at
        // 5 pictures.
        imagePicker = ImagePickerFragment.inject(R.id.ll_images, this, imageUploader);
        imagePicker.setMaxPicture(5);
        // Upload errors are only printed, and entity.imgs keeps the last list it received.
        imagePicker
                .observeUploaded()
                .subscribe(this::applyImages, Throwable::printStackTrace);
    }

    /**
     * Seeds the form with an address from the current location and the fixed category 160000, then
     * shows the result through bindProduct.
     */
    @Override
    public void loadDefaults() {
        super.loadDefaults();
        AddressUtil.resolve(LocationUtil.current())
                .subscribe(et_address::setText, Throwable::printStackTrace);
        entity.catagory = "160000";
        bindProduct(entity);
    }

    @Override
    public String getEntityName() {
        return "商品";
    }
}
