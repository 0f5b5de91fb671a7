/*
 * Lets the user edit a Buy record by moving data between form views and the shared sdEntity held
 * by SdEditActivity, which every method here casts to Buy. The overridden hooks give the base
 * class its layout and view ids, load a Buy by id through SdApi, fill the form with fillForm,
 * validate with checkBeforeSubmit and save with updateBuy. bindListeners wires each input to a
 * setter or callback that writes the matching Buy field, so sdEntity tracks what is typed or
 * picked. Freight and category are chosen through dialogs rather than typed.
 */
package com.obneno.sns.ui.sd.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.obneno.sns.R;
import com.obneno.sns.utils.ApiTransformer;
import com.obneno.sns.utils.IndustryUtils;
import com.obneno.sns.utils.RxViewBinder;
import com.obneno.sns.utils.ToastUtil;
import com.obneno.sns.utils.UserSession;
import com.obneno.sns.model.Buy;
import com.obneno.sns.model.Catagory;
import com.obneno.sns.model.ISdEntity;
import com.obneno.sns.model.Success;
import com.obneno.sns.widget.CountEditText;
import com.obneno.sns.widget.PriceInputFilter;
import com.obneno.sns.ui.dialog.DialogHelper;

import rx.Observable;
import rx.Subscriber;

/**
 * 采购编辑页
 */
public class BuyEditActivity extends SdEditActivity {

    @Bind(R.id.tv_catagory)
    TextView tv_catagory;
    @Bind(R.id.tv_freight)
    TextView tv_freight;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.et_address)
    EditText et_address;
    @Bind(R.id.et_price)
    EditText et_price;
    @Bind(R.id.et_min_num)
    EditText et_min_num;
    @Bind(R.id.et_unit)
    EditText et_unit;
    @Bind(R.id.cb_sample)
    CheckBox cb_sample;
    @Bind(R.id.et_description)
    CountEditText et_description;
    @Bind(R.id.tv_unit)
    TextView tv_unit;

    /**
     * Passes the record id under "extra_id" and starts with request code 0, so the calling
     * activity receives a result callback with that code.
     */
    public static void start(Activity context, String id) {
        Intent intent = new Intent(context, BuyEditActivity.class);
        intent.putExtra("extra_id", id);
        context.startActivityForResult(intent, 0);
    }

    /**
     * The chosen index serves both to look up the label in freightOptions and as the stored
     * freight value, so Buy.freight holds a position in freightOptions that fillForm later uses to
     * index the array; picking the third option stores 2. The dark colour replaces the red that
     * rejectFreight may have set.
     */
    private void onFreightSelected(DialogInterface dialog, int which) {
        tv_freight.setText(freightOptions[which]);
        tv_freight.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_dark));
        ((Buy) sdEntity).freight = which;
        dialog.dismiss();
    }

    /**
     * Stores 1 when checked and 0 otherwise, matching fillForm, which treats only 1 as checked.
     */
    private void onSampleChanged(CompoundButton buttonView, boolean checked) {
        ((Buy) sdEntity).is_sample = checked ? 1 : 0;
    }

    /**
     * The previous category is ignored; only the new one's id goes into the Buy and its name into
     * the label.
     */
    private void onCatagorySelected(Catagory oldCatagory, Catagory catagory) {
        tv_catagory.setText(catagory.name);
        tv_catagory.setTextColor(ContextCompat.getColor(BuyEditActivity.this, R.color.text_color_dark));
        ((Buy) sdEntity).catagory = catagory.id;
    }

    /**
     * Source for the Observable that checkBeforeSubmit returns when freight is unset: it shows a
     * prompt, turns the freight label red and emits false.
     */
    private void rejectFreight(Subscriber<? super Boolean> subscriber) {
        ToastUtil.show("请选择运费详情");
        tv_freight.setTextColor(ContextCompat.getColor(BuyEditActivity.this, R.color.md_red_400));
        subscriber.onNext(false);
    }

    /**
     * Passes freightOptions, the stored freight index (or -1 when freight is null) and
     * onFreightSelected to the builder, so the dialog reflects the current Buy state.
     */
    private void showFreightDialog(View v) {
        //运费提示
        android.support.v7.a.v builder = new android.support.v7.a.v(this);
        builder.a("请选择运费详情");
        builder.a(freightOptions,
                ((Buy) sdEntity).freight == null ? -1 : ((Buy) sdEntity).freight.intValue(),
                this::onFreightSelected);
        builder.b().show();
    }

    /**
     * Shows the DialogHelper category picker; the selection arrives in onCatagorySelected, which
     * updates both tv_catagory and the Buy.
     */
    private void openLocationPicker(View v) {
        DialogHelper.with(BuyEditActivity.this).setOnCatagorySelected(
                this::onCatagorySelected
        ).show();
    }

    /**
     * Maps any value to true; checkBeforeSubmit uses it to turn a fetched address into a passing
     * validation result.
     */
    static Boolean alwaysTrue(String n) {
        return true;
    }

    /**
     * Called by checkBeforeSubmit for each address UserSession.getAddress emits, and only when
     * dest was empty; setDestination writes the same field from the address input.
     */
    final void setDest(String dest) {
        ((Buy) sdEntity).dest = dest;
    }

    /**
     * Unlike the other setters, this one also mirrors the typed unit into tv_unit.
     */
    final void setUnit(String unit) {
        ((Buy) sdEntity).unit = unit;
        tv_unit.setText(unit);
    }

    final void setDescription(String description) {
        ((Buy) sdEntity).description = description;
    }

    final void setDestination(String destination) {
        ((Buy) sdEntity).dest = destination;
    }

    final void setNum(String num) {
        ((Buy) sdEntity).num = num;
    }

    /**
     * Receives et_price text, which the PriceInputFilter installed in fillForm constrains as it is
     * typed.
     */
    final void setPrice(String price) {
        ((Buy) sdEntity).price = price;
    }

    @Override
    public Observable saveEntity(ISdEntity entity) {
        return updateBuy((Buy) entity);
    }

    public void fillForm(Buy buy) {
        // Looks up the category by the id already in sdEntity; if nothing matches, the label keeps
        // its layout text and colour.
        Catagory buyCatagory = IndustryUtils.findById(Catagory.class, ((Buy) sdEntity).catagory);
        if (buyCatagory != null) {
            tv_catagory.setText(buyCatagory.name);
            tv_catagory.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        }

        //option
        cb_sample.setChecked(buy.is_sample == 1);
        //price input
        et_price.setText(((Buy) sdEntity).price);
        //unit
        et_unit.setText(((Buy) sdEntity).unit);
        //num input
        et_min_num.setText(((Buy) sdEntity).num);
        //address
        et_address.setText(((Buy) sdEntity).dest);
        //描述
        et_description.setText(((Buy) sdEntity).description);

        // amount
        et_price.setFilters(new InputFilter[]{new PriceInputFilter()});
        // freight is an index into freightOptions, as onFreightSelected stores it; a null freight
        // leaves the label untouched.
        if (null != buy.freight) {
            tv_freight.setText(freightOptions[buy.freight.intValue()]);
            tv_freight.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        }
    }

    public Observable<Success> updateBuy(Buy newSd) {
        return SdApi.updateBuy(newSd);
    }

    @Override
    public Observable validateEntity(ISdEntity entity) {
        return checkBeforeSubmit((Buy) entity);
    }

    @Override
    public Observable<Buy> loadEntity(String id) {
        return SdApi.findBuyById(id);
    }

    /**
     * Resolves to a Boolean: false through rejectFreight when freight is unset; otherwise, if dest
     * is empty, the session address is fetched, stored in dest and mapped to true; else true at
     * once. Freight is checked first, so a missing freight is reported even when dest is also
     * empty.
     */
    public Observable<Boolean> checkBeforeSubmit(Buy new_sd) {
        if (new_sd.freight == null) {
            return Observable.<Boolean>create(this::rejectFreight);
        }
        if (TextUtils.isEmpty(((Buy) sdEntity).dest)) {
            return ApiTransformer.apply(UserSession.getAddress())
                    .doOnNext(this::setDest)
                    .map(BuyEditActivity::alwaysTrue);
        }
        return Observable.just(true);
    }

    @Override
    public Class<Buy> entityClass() {
        return Buy.class;
    }

    @Override
    public void bindEntity(ISdEntity entity) {
        fillForm((Buy) entity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_edit;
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
    public String getDescriptionHint() {
        return "需求说明";
    }

    /**
     * Each text change writes straight into sdEntity, so the Buy already holds the form values
     * when validateEntity and saveEntity receive it.
     */
    @Override
    public void bindListeners() {
        tv_catagory.setOnClickListener(this::openLocationPicker);
        tv_freight.setOnClickListener(this::showFreightDialog);
        cb_sample.setOnCheckedChangeListener(this::onSampleChanged);
        RxViewBinder.bind(et_price).onTextChanged(this::setPrice);
        RxViewBinder.bind(et_min_num).onTextChanged(this::setNum);
        RxViewBinder.bind(et_address).onTextChanged(this::setDestination);
        RxViewBinder.bind(et_description.getEditText()).onTextChanged(this::setDescription);
        RxViewBinder.bind(et_unit).onTextChanged(this::setUnit);
    }

    /**
     * After base setup, sets the category to a fixed id and puts the session address into
     * et_address. Errors from the address fetch are dropped by the empty handler, and the fixed
     * category does not update tv_catagory here.
     */
    @Override
    public void onPostInit() {
        super.onPostInit();
        ((Buy) sdEntity).catagory = "160000";
        ApiTransformer.apply(UserSession.getAddress()).subscribe(et_address::setText, throwable -> {
        });
        checkBeforeSubmit((Buy) sdEntity);
    }

    @Override
    public String getPageTitle() {
        return "采购";
    }
}
