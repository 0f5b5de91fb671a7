/*
 * Collects a price inquiry for one product and sends it to the server. onCreate reads the product
 * id from the launching intent into a fresh ProductInquiry, then keeps its budget, num and
 * description in step with the text boxes as the user types. submit checks the inputs, disables
 * the button and sends the inquiry. On success it shows a toast and closes the screen; on failure
 * it passes the error on and re-enables the button. start is the way in, because it stores the
 * product id under the extra key that getProductId reads.
 */
package com.obneno.sns.ui.sd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.model.ProductInquiry;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.activity.BaseActivity;
import com.obneno.sns.util.ApiTransformer;
import com.obneno.sns.util.RxViewBinder;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.widget.CountEditText;

import java.util.ArrayList;

public class ProductInquiryActivity extends BaseActivity {

    /**
     * Created in onCreate and filled by the text listeners, so it is only valid once onCreate has
     * run.
     */
    ProductInquiry inquiry;

    @Bind(R.id.btn_submit) Button btn_submit;

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.sp_company) Spinner sp_company;
    @Bind(R.id.ll_company) LinearLayout ll_company;
    @Bind(R.id.et_budget) EditText et_budget;
    @Bind(R.id.et_num) EditText et_num;
    @Bind(R.id.et_description) CountEditText et_description;
    @Bind(R.id.tv_kind) TextView tv_kind;

    private static String productExtra = "product";

    /**
     * The checks run in order and stop at the first failure: an empty budget is reported before an
     * empty quantity, which is reported before a missing kind. Budget and quantity are read from
     * the boxes themselves, while kind is only read from inquiry.
     */
    @OnClick(R.id.btn_submit)
    public void submit() {
        if (et_budget.length() == 0) {
            ToastUtil.show("预算不能为空");
        } else if (et_num.length() == 0) {
            ToastUtil.show("数量不能为空");
        } else if (inquiry.kind == null) {
            ToastUtil.show("请选择发布类型");
            // Besides the toast, the kind label turns red to point at the field still to be
            // filled.
            tv_kind.setTextColor(ContextCompat.getColor(this, R.color.md_red_400));
        } else {
            // Disabled before the request so a second tap cannot send the inquiry again while the
            // first one is pending.
            btn_submit.setEnabled(false);
            ApiTransformer.apply(SdApi.updateProductInquiry(inquiry)).subscribe(success -> onSubmitSuccess(success), error -> onSubmitError(error));
        }
    }

    public static void start(Context context, String productId) {
        Intent intent = new Intent(context, ProductInquiryActivity.class);
        intent.putExtra(productExtra, productId);
        context.startActivity(intent);
    }

    private void onSubmitSuccess(Success success) {
        ToastUtil.show("提交成功");
        finish();
    }

    private void onSubmitError(Throwable error) {
        FlatHandler.handleError(error);
        // Enables the button again so the user can submit again after an error.
        btn_submit.setEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_inquiry);
        ButterKnife.bind(this);

        // inquiry must exist before the text listeners below are attached, because every one of
        // them writes into it.
        inquiry = new ProductInquiry();
        inquiry.product_id = getProductId();

        // A single adapter, empty at first, backs the spinner and is handed to both listeners, so
        // all three work on the same list object.
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.item_dropdown_1line, new ArrayList());
        tv_kind.setOnClickListener(new KindClickListener(this, adapter));
        sp_company.setAdapter(adapter);
        sp_company.setOnItemSelectedListener(new CompanySelectedListener(this, adapter));

        // Each change overwrites the matching inquiry field with the whole current text, so the
        // model always holds the latest input.
        RxViewBinder.bind(et_budget).onTextChanged(s -> setBudget(s.toString()));
        RxViewBinder.bind(et_description.getEditText()).onTextChanged(s -> setDescription(s.toString()));
        RxViewBinder.bind(et_num).onTextChanged(s -> setNum(s.toString()));
    }

    final void setBudget(String budget) {
        inquiry.budget = budget;
    }

    final void setDescription(String description) {
        inquiry.description = description;
    }

    final void setNum(String num) {
        inquiry.num = num;
    }

    private String getProductId() {
        return getIntent().getStringExtra(productExtra);
    }
}
