/*
 * Screen for publishing a new Offer or editing an existing one, built by overriding the hooks of
 * BasePublishActivity, which supplies the shared title, description, price editor, price panel,
 * entity, editId and api. fetchEntity loads an existing offer and fillForm copies its price and
 * unit into the form. onReady checks the price panel input and writes it into entity, and
 * submitEntity sends entity with api.updateOffer. On success the activity returns RESULT_OK and
 * closes; on failure it stays open with the error passed to FlatHandler.
 */
package com.obneno.sns.ui.sd.offer;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.model.Offer;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.sd.common.activity.BasePublishActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.widget.RegexInputFilter;

import java.util.regex.Pattern;

import rx.Observable;

/**
 * 提供发布 编辑页面
 */
public class OfferEditActivity extends BasePublishActivity<Offer> {

    @Bind(R.id.scrollView_main)
    ScrollView scrollView_main;

    /**
     * 单位
     */
    @Bind(R.id.et_unit)
    EditText et_unit;

    /**
     * 价格_展示
     */
    @Bind(R.id.tv_price)
    TextView tv_price;

    /**
     * The id travels under "extra_id", and request code 0 lets the caller receive RESULT_OK in
     * onActivityResult after a successful submit.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, OfferEditActivity.class);

        intent.putExtra("extra_id", id);

        activity.startActivityForResult(intent, 0);
    }

    @Override
    public void fillForm(Offer entity) {
        // Fills the fields only when both a nonzero price and a non-empty unit are stored. For
        // example, price 12.5 with unit "次" shows "12.5元/次" in the dark text colour.
        if (entity.price != 0.0 && !entity.unit.equals("")) {
            priceEdit.setText(String.valueOf(entity.price));
            et_unit.setText(entity.unit);
            tv_price.setText(priceEdit.getText().toString() + "元/" + et_unit.getText().toString());
            tv_price.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_offer_edit;
    }

    @Override
    public String getKindName() {
        return "能提供";
    }

    @Override
    public Observable<Offer> fetchEntity(String editId) {
        return api.findOwnOfferById(editId);
    }

    @Override
    public void initData() {
        titleEdit.setHint("你现在可以提供什么服务？");
        descriptionEdit.getEditText().setHint("请详细描述你能提供的服务，以便让更多人感兴趣。");
        // 单位只允许输入中文或英文字母
        et_unit.setFilters(new InputFilter[]{new RegexInputFilter(Pattern.compile("([\\u4e00-\\u9fa5]|[A-Za-z])+"))});
    }

    @Override
    public void hideOtherPanels() {
        // INVISIBLE hides the main content but keeps its layout space; collapsePanel makes it
        // visible again.
        scrollView_main.setVisibility(View.INVISIBLE);
    }

    @Override
    public void collapsePanel() {
        scrollView_main.setVisibility(View.VISIBLE);
    }

    @Override
    public Class<Offer> getEntityClass() {
        return Offer.class;
    }

    @Override
    public void onReady() {
        // Checks run in order and only the first failure is shown. The format check comes before
        // both Double.valueOf calls, so only strings AppUtils.isNumber accepts are parsed. For
        // example, "0.05" fails the 0.1 bound and "1500" fails the 1000 bound.
        if (priceEdit.getText().toString().equals("")) {
            AppUtils.showToastSafely("价格不能为空");
        } else if (!AppUtils.isNumber(priceEdit.getText().toString())) {
            AppUtils.showToastSafely("价格格式不正确");
        } else if (Double.valueOf(priceEdit.getText().toString()) < 0.1) {
            AppUtils.showToastSafely("价格小于0.1不太好哦");
        } else if (Double.valueOf(priceEdit.getText().toString()) > 1000) {
            AppUtils.showToastSafely("价格不能大于1000");
        } else if (priceEdit.getText().toString().equals("0")||priceEdit.getText().toString().equals("0.0")||priceEdit.getText().toString().equals("0.00")) {
            AppUtils.showToastSafely("价格不能为0");
        } else if (et_unit.getText().toString().equals("")) {
            AppUtils.showToastSafely("单位不能为空");
        } else {
            // Reached only when every check passes. For example, "25" with unit "小时" shows
            // "25元/小时", stores 25.0 and the unit in entity, then closes the price panel.
            tv_price.setText(priceEdit.getText().toString() + "元/" + et_unit.getText().toString());
            tv_price.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
            entity.price = Double.parseDouble(priceEdit.getText().toString());
            entity.unit = et_unit.getText().toString();
            priceSelectLayout.setVisibility(View.GONE);
            scrollView_main.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void submitEntity() {
        // Only checks that both fields are non-empty. The red price summary marks the row the user
        // still has to fill.
        if (priceEdit.getText().toString().equals("") || et_unit.getText().toString().equals("")) {
            AppUtils.showToastSafely("价格相关不能为空");
            tv_price.setTextColor(ContextCompat.getColor(this, R.color.md_red_400));
        } else {
            // Both new and edited offers go through api.updateOffer; editId only changes the
            // progress message.
            if (editId == null) {
                showProgressWithMessage(true, "发布中……");
            } else {
                showProgressWithMessage(true, "更新中……");
            }
            subscribeWithError(api.updateOffer(entity), this::onSuccess, this::onError);
        }
    }

    /**
     * The progress dialog is dismissed and the toast is queued through AppUtils.runDelayed before
     * finish() closes the screen.
     */
    void onSuccess(Success success) {
        showProgress(false);

        if (editId == null) {
            AppUtils.runDelayed(0L, OfferEditActivity::showPublishedToast, true);
        } else {
            AppUtils.runDelayed(0L, OfferEditActivity::showUpdatedToast, true);
        }

        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * The screen stays open after an error so the user can submit again.
     */
    void onError(Throwable error) {
        showProgress(false);
        FlatHandler.handleError(error);
    }

    @Override
    public void setupListeners() {

    }

    /**
     * Static so that runDelayed can take it as a method reference without an instance.
     */
    static void showUpdatedToast() {
        AppUtils.showToastSafely("更新成功,您的提供稍后更新到鱼场");
    }

    static void showPublishedToast() {
        AppUtils.showToastSafely("发布成功,您的提供稍后上架到鱼场");
    }


    @Override
    public void onEntityCreated() {

    }
}
