/*
 * Edits a purchase request (a Buy) in a form screen built on BasePublishActivity2, which holds the
 * entity being edited in the inherited entity field. The form is filled from that entity by
 * showBuy. The listeners attached in initViews, plus the category picker, the freight dialog and
 * the sample checkbox, write each edit straight back into it. validateBuy gates submission on a
 * chosen freight option and, when no destination was typed, fills it from a city lookup. updateBuy
 * then sends the entity through api.updateBuy, and fetchEntity loads an existing one by id.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obneno.sns.R;
import com.obneno.sns.model.Buy;
import com.obneno.sns.model.Catagory;
import com.obneno.sns.model.ISdEntity;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.picker.CategoryPicker;
import com.obneno.sns.ui.picker.SelectionListener;
import com.obneno.sns.util.OnTextChangedListener;
import com.obneno.sns.ui.sd.common.activity.BasePublishActivity2;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.LocationHelper;
import com.obneno.sns.util.RawDataImporter;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.TextViewHelper;
import com.obneno.sns.widget.CountEditText;
import com.obneno.sns.widget.PriceInputFilter;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class BuyEditActivity extends BasePublishActivity2 {

    @Bind(R.id.tv_catagory)
    TextView  tv_catagory;
    @Bind(R.id.ll_catagory)
    LinearLayout ll_cataroty;
    @Bind(R.id.et_price)
    EditText et_price;
    @Bind(R.id.et_unit)
    EditText et_unit;
    @Bind(R.id.et_min_num)
    EditText et_min_num;
    @Bind(R.id.tv_unit)
    TextView tv_unit;
    @Bind(R.id.et_address)
    EditText et_address;
    @Bind(R.id.cb_sample)
    CheckBox cb_sample;
    @Bind(R.id.et_description)
    CountEditText et_description;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.tv_freight)
    TextView tv_freight;

    /**
     * Opens this editor for an existing entity, passing its id under "extra_id" with request code
     * 0, so the calling activity gets the outcome in onActivityResult.
     */
    public static void start(Activity context, String entityId) {
        Intent intent = new Intent(context, BuyEditActivity.class);
        intent.putExtra("extra_id", entityId);
        context.startActivityForResult(intent, 0);
    }

    public Observable<Success> updateBuy(Buy buy) {
        return api.updateBuy(buy);
    }

    /**
     * Copies the entity into the form. The text fields and the category come from the inherited
     * entity, while the buy argument is read only for is_sample and the freight null check. An
     * unknown category id leaves the category label unchanged.
     */
    public void showBuy(Buy buy) {
        Catagory buy_catagory = RawDataImporter.findById(Catagory.class, ((Buy) entity).catagory);
        if (buy_catagory != null) {
            tv_catagory.setText(buy_catagory.name);
            tv_catagory.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        }
        // Only the value 1 checks the box, which matches the 1/0 written by onSampleChecked.
        cb_sample.setChecked(buy.is_sample == 1);
        et_price.setText(((Buy) entity).price);
        et_unit.setText(((Buy) entity).unit);
        et_min_num.setText(((Buy) entity).num);
        et_address.setText(((Buy) entity).dest);
        et_description.setText(((Buy) entity).description);

        // Installed after setText, so the loaded price is not passed through the filter; only
        // later typing is.
        et_price.setFilters(new InputFilter[]{new PriceInputFilter()});

        if (buy.freight != null) {
            // freight is an index into freightNames, the same index onFreightPositiveClick stores,
            // e.g. choosing row 2 stores 2 and shows freightNames[2].
            tv_freight.setText(freightNames[((Buy) entity).freight]);
            tv_freight.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        }
    }

    @Override
    public int getOptionsGroupId() {
        return R.id.rl_options;
    }

    @Override
    public Observable updateEntity(ISdEntity entity) {
        return updateBuy((Buy) entity);
    }

    @Override
    public Observable validateEntity(ISdEntity entity) {
        return validateBuy((Buy) entity);
    }

    /**
     * Gives one of three streams. With no freight chosen, it gives one that warns and emits false.
     * With a destination already set, it gives one that emits true at once. Otherwise it gives a
     * city lookup whose result becomes the destination and then maps to true. The destination is
     * checked on the inherited entity, not on the buy argument.
     */
    public Observable<Boolean> validateBuy(Buy buy) {
        // Work inside OnSubscribe runs only when someone subscribes, so the toast and the red
        // label appear only when validation is actually consumed. It emits false without calling
        // onCompleted.
        Observable<Boolean> VALIDATED_BUY = Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                final Subscriber<Boolean> subscriber = (Subscriber<Boolean>) o;
                AppUtils.showToastSafely("请选择运费详情");
                tv_freight.setTextColor(ContextCompat.getColor(BuyEditActivity.this, R.color.md_red_400));
                subscriber.onNext(false);
            }
        });

        if (buy.freight == null) {
            return VALIDATED_BUY;
        }

        if (!TextUtils.isEmpty(((Buy) entity).dest)) {
            return Observable.just(true);
        }

        // No address entered: fill it in from the current location
        Observable<Boolean> locationObservable = RxSchedulers.applySchedulers(LocationHelper.getCityAddress())
                .doOnNext(new Action1<String>() {
                    // Runs before map, so entity.dest is already set when true is emitted. No
                    // error handler is attached, so a failed lookup reaches the subscriber as
                    // onError.
                    @Override
                    public void call(String s) {
                        setDest(s);
                    }
                })
                .map(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        // acceptAddress returns TRUE for any string, so any address the lookup
                        // yields passes validation.
                        return acceptAddress(s);
                    }
                });
        return locationObservable;
    }

    @Override
    public Observable<Buy> fetchEntity(String entityId) {
        return api.findBuyById(entityId);
    }

    @Override
    public Class<Buy> getEntityClass() {
        return Buy.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_edit;
    }

    @Override
    public void fillEntity(ISdEntity entity) {
        showBuy((Buy) entity);
    }

    @Override
    public String getTypeSuffix() {
        return "采购";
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
    public String getTypeName() {
        return "需求说明";
    }

    @Override
    public int getTitleViewId() {
        return R.id.et_title;
    }

    @Override
    public CountEditText getContentEdit() {
        return et_description;
    }

    /**
     * Every text listener writes its field into the entity on each change, so the entity tracks
     * the form without a separate read-back step before submit.
     */
    @Override
    public void initViews() {
        ll_cataroty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCatagoryClick(v);
            }
        });
        tv_freight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFreightDialog(v);
            }
        });
        cb_sample.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onSampleChecked(buttonView, isChecked);
            }
        });
        TextViewHelper.of(et_price).addTextChangedListener(new OnTextChangedListener() {
            @Override
            public void onTextChanged(String s) {
                setPrice(s);
            }
        });
        TextViewHelper.of(et_min_num).addTextChangedListener(new OnTextChangedListener() {
            @Override
            public void onTextChanged(String s) {
                setMinNum(s);
            }
        });
        TextViewHelper.of(et_address).addTextChangedListener(new OnTextChangedListener() {
            @Override
            public void onTextChanged(String s) {
                setAddress(s);
            }
        });
        TextViewHelper.of(et_description.getEditText()).addTextChangedListener(new OnTextChangedListener() {
            @Override
            public void onTextChanged(String s) {
                setDescription(s);
            }
        });
        // Besides storing the unit, it mirrors it into tv_unit, so the unit label follows what is
        // typed.
        TextViewHelper.of(et_unit).addTextChangedListener(new OnTextChangedListener() {
            @Override
            public void onTextChanged(String s) {
                setUnit(s);
            }
        });
    }

    /**
     * super.createNewEntity must run first because the lines after it cast and write into the
     * entity it provides. The category is preset to "160000". showEntity runs at once, before the
     * asynchronous city lookup returns, so the form first appears without an address.
     */
    @Override
    public void createNewEntity() {
        super.createNewEntity();
        ((Buy) entity).catagory = "160000";
        final EditText addressView = et_address;
        // The lookup result goes into the address view, not the entity; the text listener from
        // initViews carries it into dest. Errors are swallowed so a failed lookup leaves the field
        // empty.
        RxSchedulers.applySchedulers(LocationHelper.getCityAddress()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                addressView.setText(s);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // the address is optional, a failed lookup leaves it empty
            }
        });
        showEntity(entity);
    }

    /**
     * which is the tapped row index. It is stored as the freight value and the dialog closes on
     * the first tap, since no confirm button exists.
     */
    private void onFreightPositiveClick(DialogInterface dialog, int which) {
        tv_freight.setText(freightNames[which]);
        tv_freight.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_dark));
        ((Buy) entity).freight = which;
        dialog.dismiss();
    }

    void onSampleChecked(CompoundButton buttonView, boolean isChecked) {
        ((Buy) entity).is_sample = isChecked ? 1 : 0;
    }

    private void onCatagoryClick(View v) {
        CategoryPicker.create(this)
                .setListener(new SelectionListener<Catagory, Catagory>() {
                    @Override
                    public void onSelected(Catagory catagory, Catagory item) {
                        onCatagoryChanged(catagory, item);
                    }
                }).show();
    }

    /**
     * Only the second argument is used; its id becomes the entity's category and its name the
     * label.
     */
    void onCatagoryChanged(Catagory catagory, Catagory item) {
        tv_catagory.setText(item.name);
        tv_catagory.setTextColor(ContextCompat.getColor(BuyEditActivity.this, R.color.text_color_dark));
        ((Buy) entity).catagory = item.id;
    }

    void showFreightDialog(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BuyEditActivity.this);
        builder.setTitle("请选择运费详情");
        // -1 tells setSingleChoiceItems to preselect no row when freight has not been chosen yet.
        int selectItem = ((Buy) entity).freight == null ? -1 : ((Buy) entity).freight;
        builder.setSingleChoiceItems(freightNames, selectItem, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                onFreightPositiveClick(dialog, which);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Used as the map step of the address lookup in validateBuy; it accepts every address,
     * including an empty string.
     */
    static Boolean acceptAddress(String address) {
        return Boolean.TRUE;
    }

    final void setPrice(String price) {
        ((Buy) entity).price = price;
    }

    final void setMinNum(String min_num) {
        ((Buy) entity).num = min_num;
    }

    final void setAddress(String address) {
        ((Buy) entity).dest = address;
    }

    final void setDescription(String description) {
        ((Buy) entity).description = description;
    }

    final void setUnit(String unit) {
        ((Buy) entity).unit = unit;
        tv_unit.setText(unit);
    }

    /**
     * Writes the same dest field as setAddress but leaves et_address untouched, so an address from
     * validation is stored without showing in the form.
     */
    final void setDest(String dest) {
        ((Buy) entity).dest = dest;
    }
}
