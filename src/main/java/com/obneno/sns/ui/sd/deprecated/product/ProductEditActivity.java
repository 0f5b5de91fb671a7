/*
 * Creates or edits a product listing by filling hooks of a generic publish activity: fetchEntity
 * and fillEntity load a product into the form, createNewEntity prepares a new one, and
 * validateEntity and updateEntity check it and send it. initViews wires each widget to write back
 * into the shared entity. It also builds the image picker and number keyboard, so it must run
 * before fillForm, which uses the picker. Price, unit, minimum quantity and freight are entered on
 * a separate panel that swaps visibility with the main scroll view.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.api.ImageUploader;
import com.obneno.sns.model.Catagory;
import com.obneno.sns.model.ISdEntity;
import com.obneno.sns.model.Product;
import com.obneno.sns.model.Success;
import com.obneno.sns.model.Tag;
import com.obneno.sns.ui.picker.CategoryPicker;
import com.obneno.sns.ui.sd.common.activity.BasePublishActivity2;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.LocationHelper;
import com.obneno.sns.util.NumberKeyboardHelper;
import com.obneno.sns.util.RawDataImporter;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.TextViewHelper;
import com.obneno.sns.util.img_util.ImagePickerFragment;
import com.obneno.sns.util.img_util.image.PickedImage;
import com.obneno.sns.widget.CountEditText;
import com.obneno.sns.widget.PriceInputFilter;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class ProductEditActivity extends BasePublishActivity2<Product> {
    /**
     * This uploader is handed to the image picker in initViews, and the picker emits the upload
     * tokens of chosen images.
     */
    private ImageUploader imageUploader = new ImageUploader();
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.et_title)
    EditText et_title;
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
    @Bind(R.id.ll_catagory)
    LinearLayout ll_catagory;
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
    @Bind(R.id.tv_freight)
    TextView tv_freight;
    @Bind(R.id.tv_new)
    TextView tv_new;
    @Bind(R.id.ll_price_select)
    LinearLayout ll_price_select;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.scrollView_main)
    ScrollView scrollView_main;
    /**
     * This stays null until initViews runs, so fillForm and the photo subscription depend on that
     * call coming first.
     */
    private ImagePickerFragment imagePicker;
    /**
     * This is created in initViews; onSelectPrice and the touch listeners call it and would fail
     * if it were used earlier.
     */
    private NumberKeyboardHelper keyboardHelper;

    @Override
    public Observable<Success> updateEntity(ISdEntity entity) {
        // The entity must be a Product, or the cast throws ClassCastException.
        return updateProduct((Product) entity);
    }

    public Observable<Success> updateProduct(Product product) {
        return api.updateProduct(product);
    }

    @Override
    public Observable<Boolean> validateEntity(ISdEntity entity) {
        return checkProduct((Product) entity);
    }


    /**
     * The checks run in a fixed order: freight, then condition, then address. A missing freight or
     * condition emits false after a toast and a red label, and the later checks are not reached.
     * freight and is_new are read from the argument, while the address is read and written on the
     * activity's entity.
     */
    public Observable<Boolean> checkProduct(Product product) {
        if (product.freight == null) {
            // Observable.create defers the work, so the toast and the highlight happen each time
            // the result is subscribed, not when checkProduct returns.
            return Observable.create(subscriber -> showFreightRequired(subscriber));
        } else if (product.is_new == null) {
            return Observable.create(subscriber -> showNewRequired(subscriber));
        } else if (TextUtils.isEmpty(entity.address)) {
            // With no address, the city lookup supplies one and stores it before the result maps
            // to true. A lookup error reaches the subscriber as an error instead of a value.
            return RxSchedulers.applySchedulers(LocationHelper.getCityAddress())
                    .doOnNext(s -> entity.address = s)
                    .map(s -> true);
        }
        return Observable.just(true);
    }

    @Override
    public Observable<Product> fetchEntity(String productId) {
        return api.findProductById(productId);
    }

    public void fillForm(Product model) {

        // The stored category id is resolved to its name. An id with no match leaves the label
        // text and colour untouched.
        Catagory catagory = RawDataImporter.findById(Catagory.class, entity.catagory);
        if (catagory != null) {
            tv_catagory.setText(catagory.name);
            tv_catagory.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        }

        // The lookup writes into the address field only while no address is stored, so a stored
        // address is kept.
        RxSchedulers.applySchedulers(LocationHelper.getCityAddress())
                .filter(s -> TextUtils.isEmpty(entity.address))
                .subscribe(et_address::setText, AppUtils::handleError);
        et_brand.setText(entity.brand);
        et_price.setText(entity.price);
        et_unit.setText(entity.unit);
        et_min_num.setText(entity.min_num);
        et_address.setText(entity.address);
        et_description.setText(entity.description);

        // Price input is limited by PriceInputFilter from here on, so only later typing is
        // filtered, not the text set just above.
        et_price.setFilters(new InputFilter[]{new PriceInputFilter()});
        // Stored image references are turned into picked images so the picker shows them.
        // imagePicker must already exist from initViews.
        imagePicker.addPhotos(ImageUploader.mapStringToPicked(entity.imgs));

        // The summary is built from the field text, for example price 12, unit kg and minimum 5
        // give "原价:12/kg  5kg起售" followed by the freight name. entity.freight must be a valid
        // index into freightNames.
        if (model.freight != null) {
            tv_freight.setText(freightNames[entity.freight]);
            tv_freight.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
            tv_price.setText("原价:" + et_price.getText().toString() + "/" + et_unit.getText().toString() + "  " + et_min_num.getText().toString()
                    + et_unit.getText().toString() + "起售" + "  " + freightNames[entity.freight]);
            tv_price.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        }
        if (model.is_new != null) {
            // is_new is used as an index into conditionNames, so it must lie within that array.
            tv_new.setText(conditionNames[entity.is_new]);
            tv_new.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        }
    }

    @Override
    public Class<Product> getEntityClass() {
        return Product.class;
    }

    @Override
    public void fillEntity(ISdEntity entity) {
        fillForm((Product) entity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_edit;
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
        return "商品说明";
    }

    @Override
    public void initViews() {
        // The category picker's child selection updates the label and stores the child's id, which
        // fillForm later resolves back to a name.
        ll_catagory.setOnClickListener(v -> {
            CategoryPicker.create(ProductEditActivity.this)
                    .setListener((root, child) -> {
                        tv_catagory.setText(child.name);
                        tv_catagory.setTextColor(ContextCompat.getColor(ProductEditActivity.this, R.color.text_color_dark));
                        entity.catagory = child.id;
                    })
                    .show3();
        });

        tv_freight.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(ProductEditActivity.this);
            builder.setTitle("请选择运费详情");
            // The current freight is preselected, and -1 means nothing is checked. Picking an item
            // stores its index as entity.freight and closes the dialog.
            builder.setSingleChoiceItems(freightNames, entity.freight == null ? -1 : entity.freight, (dialog, which) -> {
                tv_freight.setText(freightNames[which]);
                tv_freight.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_dark));
                entity.freight = which;
                dialog.dismiss();
            });
            builder.create().show();
        });

        tv_new.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(ProductEditActivity.this);
            builder.setTitle("请选商品成色");
            // This works the same way as freight: the selected index becomes entity.is_new, and
            // null preselects nothing.
            builder.setSingleChoiceItems(conditionNames, entity.is_new == null ? -1 : entity.is_new, (dialog, which) -> {
                tv_new.setText(conditionNames[which]);
                tv_new.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_dark));
                entity.is_new = which;
                dialog.dismiss();
            });
            builder.create().show();
        });

        // These listeners copy each edit into the entity as it happens, so the entity already
        // holds the form values when validation and submit read it.
        TextViewHelper.of(et_brand).addTextChangedListener(s -> entity.brand = s);
        TextViewHelper.of(et_price).addTextChangedListener(s -> entity.price = s);
        TextViewHelper.of(et_min_num).addTextChangedListener(s -> entity.min_num = s);
        TextViewHelper.of(et_address).addTextChangedListener(s -> entity.address = s);
        TextViewHelper.of(et_description.getEditText()).addTextChangedListener(s -> entity.description = s);
        // The unit is also mirrored into tv_unit, so the unit label follows what is typed.
        TextViewHelper.of(et_unit).addTextChangedListener(s -> {
            entity.unit = s;
            tv_unit.setText(s);
        });
        //初始化选择图片
        imagePicker = ImagePickerFragment.newInstance(R.id.ll_images, this, imageUploader, itemWidth);
        imagePicker.setMaxCount(5);
        imagePicker.setEmptyHint("添加配图");
        // Each emission replaces entity.imgs with every current image's PIC_ID, so removals are
        // reflected as well as additions.
        imagePicker.getPhotosObservable().subscribe(uploadTokens -> {
            List<String> list = Stream.of(uploadTokens).map(ProductEditActivity::getPicId).collect(Collectors.toList());
            entity.imgs = Tag.convert(list);
        }, AppUtils::handleError);

        // 初始化数字键盘
        keyboardHelper = new NumberKeyboardHelper(this, this);
        // Price, unit, minimum quantity and freight are checked in that order, and the first gap
        // shows a toast and keeps the panel open. Only when all four are set is the summary
        // written and the main form shown again.
        keyboardHelper.setOnConfirmListener(() -> {
            if (et_price.getText().toString().equals("")) {
                AppUtils.showToastSafely("价格不能为空");
            } else if (et_unit.getText().toString().equals("")) {
                AppUtils.showToastSafely("单位不能为空");
            } else if (et_min_num.getText().toString().equals("")) {
                AppUtils.showToastSafely("起售量不能为空");
            } else if (entity.freight == null) {
                AppUtils.showToastSafely("请选择运费详情");
                tv_freight.setTextColor(ContextCompat.getColor(ProductEditActivity.this, R.color.md_red_400));
            } else {
                tv_price.setText("原价:" + et_price.getText().toString() + "/" + et_unit.getText().toString() + "  " + et_min_num.getText().toString()
                        + et_unit.getText().toString() + "起售" + "  " + freightNames[entity.freight]);
                tv_price.setTextColor(ContextCompat.getColor(ProductEditActivity.this, R.color.text_color_dark));
                ll_price_select.setVisibility(View.GONE);
                scrollView_main.setVisibility(View.VISIBLE);
            }
        });
        // Cancel closes the panel without validating, and the typed values stay in their fields.
        keyboardHelper.setOnCancelListener(() -> {
            ll_price_select.setVisibility(View.GONE);
            scrollView_main.setVisibility(View.VISIBLE);
        });
        // Returning false lets the EditText still handle the touch after the custom keyboard is
        // attached to it.
        et_price.setOnTouchListener((v, event) -> {
            keyboardHelper.attachTo(et_price);
            return false;
        });
        et_min_num.setOnTouchListener((v, event) -> {
            keyboardHelper.attachTo(et_min_num);
            return false;
        });
    }

    /**
     * This emits false but never completes, so subscribers get a single value.
     */
    void showFreightRequired(Subscriber<? super Boolean> subscriber) {
        AppUtils.showToastSafely("请选择运费详情");
        tv_freight.setTextColor(ContextCompat.getColor(ProductEditActivity.this, R.color.md_red_400));
        subscriber.onNext(false);
    }

    void showNewRequired(Subscriber<? super Boolean> subscriber) {
        AppUtils.showToastSafely("请选择商品成色");
        tv_new.setTextColor(ContextCompat.getColor(ProductEditActivity.this, R.color.md_red_400));
        subscriber.onNext(false);
    }

    /**
     * The extras entry must be a String, or the cast throws ClassCastException.
     */
    static String getPicId(PickedImage image) {
        return (String) image.extras.get("PIC_ID");
    }

    @Override
    public void createNewEntity() {
        // The base class is called first so that entity is set before the category and address are
        // touched.
        super.createNewEntity();
        // Unlike fillForm, this lookup fills the address field without checking whether an address
        // already exists.
        RxSchedulers.applySchedulers(LocationHelper.getCityAddress())
                .subscribe(et_address::setText, AppUtils::handleError);
        // A fixed category id is preset before fillForm, so the category label shows its name from
        // the start.
        entity.catagory = "160000";

        fillForm(entity);
    }

    @Override
    public void onBackPressed() {
        // Back closes the price panel first, and only a second press reaches the default
        // behaviour.
        if (ll_price_select.getVisibility() == View.VISIBLE) {
            ll_price_select.setVisibility(View.GONE);
            scrollView_main.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, ProductEditActivity.class);
        // The product id travels under "extra_id", and the activity is started for a result with
        // request code 0.
        intent.putExtra("extra_id", id);
        activity.startActivityForResult(intent, 0);
    }

    @OnClick(R.id.ll_price_btn)
    void onSelectPrice() {
        // INVISIBLE hides the main form but keeps its layout space while the panel is shown.
        scrollView_main.setVisibility(View.INVISIBLE);
        // 自动弹出
        keyboardHelper.attachTo(et_price);
        // 把焦点放到价格输入框上
        et_price.setFocusable(true);
        et_price.setFocusableInTouchMode(true);
        et_price.requestFocus();
        ll_price_select.setVisibility(View.VISIBLE);
    }

    /**
     * This is left empty on purpose. Its binding gives the panel a click listener, so taps inside
     * it are consumed.
     */
    @OnClick(R.id.ll_price_select)
    void onStopEvent() {

    }

    @OnClick(R.id.view_hide)
    void onHide() {
        // This closes the panel the same way as cancel, without checking the price fields.
        ll_price_select.setVisibility(View.GONE);
        scrollView_main.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTypeSuffix() {
        return "商品";
    }

    @Override
    public void submit() {
        // These are the same four conditions as the keyboard's confirm, so a product missing any
        // price detail is never passed to the base submit.
        if (et_price.getText().toString().equals("") || et_unit.getText().toString().equals("")
                || et_min_num.getText().toString().equals("") || entity.freight == null) {
            AppUtils.showToastSafely("价格相关不能为空");
            tv_price.setTextColor(ContextCompat.getColor(ProductEditActivity.this, R.color.md_red_400));
        } else {
            super.submit();
        }
    }

}
