/*
 * Collects an inquiry about one service and submits it. onCreate copies the service id from the
 * launch intent into the inquiry, shares one initially empty ArrayAdapter between the kind label's
 * click listener and the company spinner, and routes description edits into the inquiry. submit
 * refuses to send until inquiry.kind is set, and it disables the button while the request runs. A
 * success shows a toast and finishes the screen; an error re-enables the button.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.model.ServeInquiry;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.TextViewHelper;
import com.obneno.sns.widget.CountEditText;

import java.util.ArrayList;

public class ServeInquiryActivity extends HomeUpToolbarActivity {

    /**
     * This one key is used both by start to write the service id and by getServeId to read it
     * back.
     */
    private static String serveIdKey = "serve_id";

    @Bind(R.id.tv_kind)
    TextView tv_kind;
    @Bind(R.id.sp_company)
    Spinner sp_company;
    @Bind(R.id.ll_company)
    LinearLayout ll_company;
    @Bind(R.id.et_description)
    CountEditText et_description;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    /**
     * A single inquiry lives for the whole activity; the listeners change it in place, and submit
     * sends it as it stands.
     */
    ServeInquiry inquiry = new ServeInquiry();

    public static void start(Context context, String serveId) {
        Intent starter = new Intent(context, ServeInquiryActivity.class);
        starter.putExtra(serveIdKey, serveId);
        context.startActivity(starter);
    }

    void onSubmitSuccess(Success success) {
        AppUtils.showToastSafely("提交成功");
        finish();
    }
    void onSubmitError(Throwable throwable) {
        FlatHandler.handleError(throwable);
        // Re-enabling lets the user retry after a failed request.
        btn_submit.setEnabled(true);
    }

    final void setDescription(String description) {
        inquiry.description = description;
    }

    public String getServeId() {
        // The value is read from the intent on each call and is null if the activity was started
        // without the extra.
        return getIntent().getStringExtra(serveIdKey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serve_inquiry);
        ButterKnife.bind(this);
        setTitle("提交服务询价");
        inquiry.serve_id = getServeId();

        // Kind Field
        ArrayAdapter<String> kindArrayAdaper = new ArrayAdapter<>(this, R.layout.item_dropdown_1line, new ArrayList<String>());
        // The adapter starts empty, and the same instance is given to both listeners so that they
        // work on shared contents.
        tv_kind.setOnClickListener(new ServeKindClickListener(this, kindArrayAdaper));

        // Selector Field
        sp_company.setAdapter(kindArrayAdaper);
        sp_company.setOnItemSelectedListener(new CompanySelectListener(this, kindArrayAdaper));

        TextViewHelper.of(et_description.getEditText()).addTextChangedListener(ServeInquiryStringCallback.create(this));
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // When no kind is chosen, nothing is sent: the user gets a toast and the kind label turns
        // red.
        if (inquiry.kind == null) {
            AppUtils.showToastSafely("请选择发布类型");
            tv_kind.setTextColor(ContextCompat.getColor(this, R.color.md_red_400));
        } else {
            // The button is disabled before the request so it cannot be submitted twice; only
            // onSubmitError turns it back on.
            btn_submit.setEnabled(false);
            RxSchedulers.applySchedulers(
                    api.updateServeInquiry(inquiry)
            )
                    .subscribe(ServeInquirySuccessAction.create(this),
                            ServeInquiryErrorAction.create(this));
        }
    }
}
