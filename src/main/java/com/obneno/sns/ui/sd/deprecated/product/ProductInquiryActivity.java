/*
 * Screen for sending a price inquiry about one product. start puts the product id into the Intent
 * under productKey, and onCreate reads it back into a new ProductInquiry that the whole screen
 * shares. onCreate then passes this activity to the listeners on the kind picker, the company
 * spinner and the three text fields. submit checks the form and sends the inquiry through
 * api.updateProductInquiry. onSubmitSuccess shows a toast and closes the screen; onSubmitError
 * passes the error to FlatHandler.
 */
package com.obneno.sns.ui.sd.deprecated.product;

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
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.TextViewHelper;
import com.obneno.sns.widget.CountEditText;

import java.util.ArrayList;

public class ProductInquiryActivity extends HomeUpToolbarActivity {

    /**
     * The extra name that both start and getProductKey use; changing it on one side only would
     * lose the product id.
     */
    private static String productKey="product";
    /**
     * Null until onCreate creates it, so the setters below must not run before onCreate.
     */
    ProductInquiry inquiry;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.sp_company)
    Spinner sp_company;
    @Bind(R.id.ll_company)
    LinearLayout ll_company;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.et_budget)
    EditText et_budget;
    @Bind(R.id.et_num)
    EditText et_num;
    @Bind(R.id.et_description)
    CountEditText et_description;
    @Bind(R.id.tv_kind)
    TextView tv_kind;

    public static void start(Context context,String productId){
        Intent intent=new Intent(context,ProductInquiryActivity.class);
        intent.putExtra(productKey,productId);
        context.startActivity(intent);
    }

    /**
     * Closes the screen only after a toast confirming the submission.
     */
    void onSubmitSuccess(Success result) {
        AppUtils.showToastSafely("提交成功");
        this.finish();
    }

    void onSubmitError(Throwable t) {
        FlatHandler.handleError(t);
        btn_submit.setEnabled(true);
    }

    /**
     * Like setDescription and setBudget, this writes straight into the shared inquiry, which is
     * what submit later sends.
     */
    final void setNum(String num){
        inquiry.num=num;
    }

    /**
     * Returns null when the screen was opened without the extra, and that null becomes
     * inquiry.product_id.
     */
    private String getProductKey(){
        return getIntent().getStringExtra(productKey);
    }

    final void setDescription(String description){
        inquiry.description=description;
    }

    final void setBudget(String budget){
        inquiry.budget=budget;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_inquiry);
        // Must come right after setContentView so the bound fields exist before the listeners
        // below use them.
        ButterKnife.bind(this);
        setTitle("提交商品询价");

        // Created before any listener is registered, so text-change callbacks always find a
        // non-null inquiry.
        inquiry=new ProductInquiry();
        inquiry.product_id=getProductKey();

        // A single adapter, starting empty, is shared by the kind dialog listener and the spinner,
        // so both work on the same list.
        final ArrayAdapter adapter=new ArrayAdapter<>(this,R.layout.item_dropdown_1line, new ArrayList());
        tv_kind.setOnClickListener(new KindDialogClickListener(this,adapter));
        sp_company.setAdapter(adapter);
        sp_company.setOnItemSelectedListener(new CompanySelectedListener(this,adapter));
        TextViewHelper.from(et_budget).addTextChangedListener(ProductInquiryStringCallback.create(this));
        TextViewHelper.from(et_description.getEditText()).addTextChangedListener(ProductInquiryStringCallback2.create(this));
        TextViewHelper.from(et_num).addTextChangedListener(InquiryMessageCallback.create(this));

    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // Checks run in order budget, quantity, kind, and only the first failure is shown. Because
        // only length is tested, a budget of "  " passes.
        if(et_budget.length()==0){
            AppUtils.showToastSafely("预算不能为空");
        }else if(et_num.length()==0){
            AppUtils.showToastSafely("数量不能为空");
        }else if(inquiry.kind==null){
            AppUtils.showToastSafely("请选择发布类型");
            // Turns the kind label red. Nothing here sets the colour back once a kind is chosen.
            tv_kind.setTextColor(ContextCompat.getColor(this,R.color.md_red_400));
        }else{
            // re-enabled by onSubmitError
            btn_submit.setEnabled(false);
            RxSchedulers.applySchedulers(api.updateProductInquiry(inquiry))
                    .subscribe(InquirySuccessAction.create(this),InquiryErrorAction.create(this));
        }

    }


}
